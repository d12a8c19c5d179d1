/*
 * Dialog button listener that ignores which dialog and button fired and calls retry on the
 * RetryCallback it was built with.
 */
package app.main;

import android.content.DialogInterface;

import callbacks.RetryCallback;

public final class RetryClickListener implements DialogInterface.OnClickListener {
  public final RetryCallback callback;

  public RetryClickListener(RetryCallback retryCallback) {
    this.callback = retryCallback;
  }

  @Override // android.content.DialogInterface.OnClickListener
  public final void onClick(DialogInterface dialogInterface, int which) {
    RetryCallback retryCallback = this.callback;
    retryCallback.retry();
  }
}
