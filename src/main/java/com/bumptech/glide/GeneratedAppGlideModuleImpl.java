/*
 * Glide calls a whenever it needs a request manager, and it always gets back an AppRequestManager
 * built from the same four arguments. That is why tests can cast Glide.with(activity) to
 * AppRequestManager. The package and class name must stay as they are.
 */
package com.bumptech.glide;

import android.content.Context;
import app.main.AppRequestManager;
import com.jaltemex.partytown.CustomGlideModule;

/**
 * What Glide's annotation processor generates from CustomGlideModule: it holds the app's module and
 * builds the app's request managers, AppRequestManagers. Glide finds it by name.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final CustomGlideModule appGlideModule = new CustomGlideModule();

  @Override
  o_2 a(c_2 glide, com.bumptech.glide.manager.h_2 treeNode,
      com.bumptech.glide.manager.o_2 requestTracker, Context context) {
    return new AppRequestManager(glide, treeNode, requestTracker, context);
  }
}
