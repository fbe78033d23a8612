// Stand-in for the lucky wheel's item model: slice label and colour.
package g5;

public class a_2 {
    public String a;
    public int b;
}
