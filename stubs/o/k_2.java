// Stand-in for the transport runtime's work initializer: an event store and a scheduler.
package o;

import i.s_2;

public class k_2 {
    public interface a_2 {
        Iterable<s_2> k();
    }

    public interface b_2 {
        void b(s_2 type, int attempt);
    }

    public final a_2 b;
    public final b_2 c;

    public k_2(a_2 b, b_2 c) {
        this.b = b;
        this.c = c;
    }
}
