// Stand-in for the transport runtime's synchronization guard: only its unit-of-work type.
package q;

public interface b_2 {
    interface a_2 {
        Object execute();
    }
}
