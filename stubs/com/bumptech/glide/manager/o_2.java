// Stand-in for Glide's RequestTracker (shrunk com.bumptech.glide.manager.o_2): a type the request manager is built with; loads here run at once.
package com.bumptech.glide.manager;

public class o_2 {
}
