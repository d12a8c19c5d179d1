// Stand-in for Glide's Option (shrunk r1.f_2): the key of a value kept in the options.
package r1;

public interface f_2 {
}
