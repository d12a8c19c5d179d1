// Stand-in for Glide's RequestOptions under its shrunk name (i2.h_2): the same options as com.bumptech.glide.request.RequestOptions.
package i2;

public class h_2 extends com.bumptech.glide.request.RequestOptions {
}
