// Stand-in for a transport event-store operation that yields a result.
package p;

public interface d_2 {
    Object c();
}
