/*
 * Touch handler that, on release, performs the view's click and then logs out through the
 * activity's login manager; other touch actions are consumed and do nothing.
 */
package app.main;

import android.view.MotionEvent;
import android.view.View;

public final class ResumeTouchListener implements View.OnTouchListener {
  public final TouchController controller;

  public ResumeTouchListener(TouchController touchController) {
    this.controller = touchController;
  }

  @Override // android.view.View.OnTouchListener
  public final boolean onTouch(View view, MotionEvent motionEvent) {
    TouchController touchController = this.controller;
    if (motionEvent.getAction() != 1) {
      return true;
    }
    view.performClick();
    touchController.activity.getLoginManager().logout();
    return false;
  }
}
