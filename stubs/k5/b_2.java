// Stand-in for appcompat's AlertDialog.Builder (shrunk name k5.b_2): builds a framework AlertDialog
// from the params in field a.
package k5;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

public class b_2 {
  public final AlertController.b_2 a;

  public b_2(Context context) {
    a = new AlertController.b_2(context);
  }

  public AlertDialog a() {
    AlertController.b_2 p = a;
    // Only these params carry over; appcompat's builder also applies the icon, neutral button and
    // dismiss listeners.
    AlertDialog.Builder builder = new AlertDialog.Builder(p.a)
        .setTitle(p.d)
        .setMessage(p.f)
        .setPositiveButton(p.g, p.h)
        .setNegativeButton(p.i, p.j)
        .setCancelable(p.k)
        .setView(p.p);
    if (p.m != null) {
      if (p.q) {
        builder.setSingleChoiceItems(p.m, p.r, p.o);
      } else {
        builder.setItems(p.m, p.o);
      }
    }
    return builder.create();
  }
}
