// Stand-in for material's SnackbarContentLayout: the inflated row holding the message and the
// action button.
package com.google.android.material.snackbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaltemex.partytown.vm.fb.R;

/**
 * Unlike material's class, no onMeasure override, so a long message never moves the action below
 * it.
 */
public class SnackbarContentLayout extends LinearLayout {
  private TextView messageView;
  private Button actionView;

  public SnackbarContentLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    messageView = findViewById(R.id.snackbar_text);
    actionView = findViewById(R.id.snackbar_action);
  }

  public TextView getMessageView() {
    return messageView;
  }

  public Button getActionView() {
    return actionView;
  }
}
