/*
 * Media scan completion listener that ignores the scanned path and URI it receives.
 */
package app.main;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class NoOpScanListener implements MediaScannerConnection.OnScanCompletedListener {
  @Override // android.media.MediaScannerConnection.OnScanCompletedListener
  public final void onScanCompleted(String str, Uri uri) {
  }
}
