// Stand-in for Glide's model type (shrunk p1.a_2): a model this stand-in cannot decode, so its load fails.
package p1;

public interface a_2 {
}
