// Stand-in for material's Snackbar: a FrameLayout (i) around the content layout, added to the
// parent when the manager (g_2) shows it and removed when dismissed. No animations, so the
// content-view callback goes unused.
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jaltemex.partytown.vm.fb.R;

public class Snackbar {
  // Theme attributes that pick the mtrl layout when both resolve.
  public static final int[] B = R.styleable.Snackbar;

  private final ViewGroup parent;
  public final FrameLayout i;
  public int k; // duration: ms when positive, -1 short, 0 long, -2 indefinite
  public boolean A; // has an action
  public final g_2.Callback s = new g_2.Callback() {
    @Override
    public void a() {
      if (i.getParent() == null) {
        parent.addView(i, new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
      }
      g_2.b().shown(this);
    }

    @Override
    public void b(int event) {
      parent.removeView(i);
      g_2.b().dismissed(this);
    }
  };

  public Snackbar(Context context, ViewGroup parent, SnackbarContentLayout content,
      SnackbarContentLayout contentViewCallback) {
    this.parent = parent;
    i = new FrameLayout(context);
    i.addView(content);
  }

  public int g() {
    return k;
  }

  public void dismiss(int event) {
    g_2.b().dismiss(s, event);
  }
}
