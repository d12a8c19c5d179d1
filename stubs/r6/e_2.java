// Stand-in for Firebase's shrunk remote config (r6.e_2): only held and handed out.
package r6;

public class e_2 {
}
