// Stand-in for appcompat's AlertController, holding only its params class (shrunk name b_2),
// which k5.b_2 turns into a dialog.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class AlertController {
  public static class b_2 {
    public final Context a;
    // Title, message, positive button text and listener, negative button text and listener.
    public CharSequence d, f, g, i;
    public DialogInterface.OnClickListener h, j;
    public boolean k = true; // cancelable
    public CharSequence[] m; // list items, clicks go to o
    public DialogInterface.OnClickListener o;
    public View p; // custom view
    public boolean q; // items are single-choice, r is the checked index
    public int r = -1;

    public b_2(Context context) {
      a = context;
    }
  }
}
