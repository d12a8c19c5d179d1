/*
 * Dialog button listener with an empty body; NetworkErrorDialogRunnable attaches it to the cancel
 * button.
 */
package app.main;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
  @Override // android.content.DialogInterface.OnClickListener
  public final void onClick(DialogInterface dialogInterface, int which) {
  }
}
