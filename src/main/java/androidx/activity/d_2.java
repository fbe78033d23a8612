package androidx.activity;

/** String joins. */
public final class d_2 {
    public static StringBuilder j(String start) {
        return new StringBuilder(start);
    }

    public static String i(StringBuilder builder, String value, String end) {
        return builder.append(value).append(end).toString();
    }

    public static String e(String start, int value, String end) {
        return start + value + end;
    }
}
