// Stand-in for an obfuscated library base class: empty.
package l1;

public class c_2 {
}
