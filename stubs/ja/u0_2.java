// Stand-in for a kotlin-reflect declaration descriptor (shrunk name ja.u0_2).
package ja;

public class u0_2 {
}
