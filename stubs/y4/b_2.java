// Stand-in for Kotlin's internal delimited-ranges sequence: the ranges of text between delimiter matches.
package y4;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlin.sequences.Sequence;

public final class b_2 implements Sequence<IntRange> {
    public final CharSequence input;
    public final int startIndex;
    public final int limit;
    public final Function2<CharSequence, Integer, Pair<Integer, Integer>> getNextMatch;

    public b_2(CharSequence input, int startIndex, int limit, Function2<CharSequence, Integer, Pair<Integer, Integer>> getNextMatch) {
        this.input = input;
        this.startIndex = startIndex;
        this.limit = limit;
        this.getNextMatch = getNextMatch;
    }

    @Override
    public Iterator<IntRange> iterator() {
        return new Iterator<IntRange>() {
            int start = startIndex;
            int count;
            boolean done;

            @Override
            public boolean hasNext() {
                return !done;
            }

            @Override
            public IntRange next() {
                if (done) {
                    throw new NoSuchElementException();
                }
                count++;
                Pair<Integer, Integer> match = limit > 0 && count >= limit ? null : getNextMatch.invoke(input, start);
                if (match == null) {
                    done = true;
                    return new IntRange(start, input.length() - 1);
                }
                IntRange range = new IntRange(start, match.getFirst() - 1);
                // A zero-length match leaves start in place here, whereas Kotlin's sequence begins
                // the next search one character further on.
                start = match.getFirst() + match.getSecond();
                return range;
            }
        };
    }
}
