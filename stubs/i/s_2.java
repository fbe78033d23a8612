// Stand-in for the transport runtime's backend context: carries nothing.
package i;

public class s_2 {
}
