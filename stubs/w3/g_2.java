// Stand-in for a shrunk Firebase type (w3.g_2), the second provider's type argument: only named.
package w3;

public class g_2 {
}
