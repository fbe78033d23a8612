// Stand-in for a transport event-store operation that yields a result.
package p;

public interface c_2 {
    Object h();
}
