// Stand-in for Glide's Transformation (shrunk t1.l_2): a transformation kept in the options.
package t1;

public interface l_2 {
}
