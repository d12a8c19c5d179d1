// Stand-in for Firebase's shrunk Provider<T> (v7.b_2): held and handed out, never asked for its value.
package v7;

public class b_2<T> {
}
