// Stand-in for the transport runtime's uploader: holds the task it runs.
package o;

public class i_2 {
    public interface a_2 {
        void a();
    }

    public final a_2 i_3;

    public i_2(a_2 i_3) {
        this.i_3 = i_3;
    }
}
