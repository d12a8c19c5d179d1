// Stand-in for Firebase Performance's shrunk session state (w7.e_2): only held and handed out.
package w7;

public class e_2 {
}
