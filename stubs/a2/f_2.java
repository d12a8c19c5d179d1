// Stand-in for Glide's transform option (shrunk a2.f_2): kept in the options with its required flag.
package a2;

public interface f_2 {
}
