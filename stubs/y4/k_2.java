// Stand-in for Kotlin's internal range-to-substring function.
package y4;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

public final class k_2 implements Function1<IntRange, String> {
    public final CharSequence text;

    public k_2(CharSequence text) {
        this.text = text;
    }

    @Override
    public String invoke(IntRange range) {
        return text.subSequence(range.getStart(), range.getEndInclusive() + 1).toString();
    }
}
