// Stand-in for Firebase's shrunk dependency provider interface (i9.a_2).
package i9;

public interface a_2 {
    Object get();
}
