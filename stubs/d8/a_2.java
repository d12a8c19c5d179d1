// Stand-in for a shrunk Firebase Performance singleton (d8.a_2): only its shared instance is used.
package d8;

public class a_2 {
    private static final a_2 INSTANCE = new a_2();

    public static a_2 e() {
        return INSTANCE;
    }
}
