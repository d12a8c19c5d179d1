// Stand-in for material's snackbar action listener (shrunk name z5.i_2): runs the given listener,
// then dismisses the snackbar.
package z5;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public class i_2 implements View.OnClickListener {
  private final Snackbar snackbar;
  private final View.OnClickListener listener;

  public i_2(Snackbar snackbar, View.OnClickListener listener) {
    this.snackbar = snackbar;
    this.listener = listener;
  }

  @Override
  public void onClick(View view) {
    listener.onClick(view);
    snackbar.dismiss(1); // 1: dismissed by the action
  }
}
