// Stand-in for Kotlin's internal identity line transform.
package y4;

import kotlin.jvm.functions.Function1;

public final class d_2 implements Function1<String, String> {
    public static final d_2 c = new d_2();

    @Override
    public String invoke(String line) {
        return line;
    }
}
