// Stand-in for Glide's RequestManagerTreeNode (shrunk com.bumptech.glide.manager.h_2): a type the request manager is built with.
package com.bumptech.glide.manager;

public class h_2 {
}
