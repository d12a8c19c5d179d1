// Stand-in for a shrunk Firebase type (p8.h_2), the first provider's type argument: only named.
package p8;

public class h_2 {
}
