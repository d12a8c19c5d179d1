// Stand-in for Glide's BitmapTransformation (shrunk a2.l_2): a transformation kept in the options.
package a2;

public interface l_2 {
}
