// Stand-in for Glide's Key (shrunk l2.b_2): a signature kept in the options.
package l2;

/**
 * Empty, unlike Glide's Key, which declares updateDiskCacheKey, equals and hashCode.
 */
public interface b_2 {
}
