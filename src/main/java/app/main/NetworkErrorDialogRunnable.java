/*
 * Builds and shows a network error alert on the activity held in ActivityHolder, with a retry
 * button that calls the given RetryCallback and, when showCancel is set, a cancel button whose
 * listener does nothing.
 */
package app.main;

import android.app.Activity;

import androidx.appcompat.app.AlertController;

import callbacks.RetryCallback;
import com.jaltemex.partytown.vm.fb.R;

public final class NetworkErrorDialogRunnable implements Runnable {
  public final RetryCallback callback;
  public final boolean showCancel;

  public NetworkErrorDialogRunnable(RetryCallback retryCallback) {
    this.showCancel = false;
    this.callback = retryCallback;
  }

  @Override
  public final void run() {
    RetryCallback retryCallback = this.callback;
    Activity activity = ActivityHolder.currentActivity;
    k5.b_2 builder = new k5.b_2(activity);
    AlertController.b_2 params = builder.a;
    params.d = params.a.getText(R.string.network_error_title);
    params.f = params.a.getText(R.string.network_error_message);
    if (this.showCancel) {
      NoOpClickListener noOpClickListener = new NoOpClickListener();
      params.i = params.a.getText(R.string.cancel);
      params.j = noOpClickListener;
    }
    Activity currentActivity = ActivityHolder.currentActivity;
    // The dialog is shown only while the current activity is not finishing, since showing a window
    // on a finishing activity can fail.
    if (!currentActivity.isFinishing()) {
      RetryClickListener retryClickListener = new RetryClickListener(retryCallback);
      params.g = params.a.getText(R.string.retry);
      params.h = retryClickListener;
      params.k = false;
      builder.a().show();
    }
  }
}
