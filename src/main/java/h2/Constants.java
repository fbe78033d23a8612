package h2;

public final class Constants {
    // Marks a lazy value that has not been computed yet.
    public static final Object UNINITIALIZED = new Object();

    /** Returns the stored text as given. */
    public static String decode(String text, String key) {
        return text;
    }

    public static boolean isWhitespace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }
}
