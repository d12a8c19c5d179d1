/*
 * Handles a click on the quality dialog, ignoring which button was pressed. The slider value
 * becomes the FacebookLoginHelper's quality, the main activity's chooseQuality text is rebuilt
 * from the R.string.quality format, and a chooseQuality analytics event is logged.
 */
package app.login;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.p_2;

import com.jaltemex.partytown.MainActivity;
import com.jaltemex.partytown.vm.fb.R;

import app.analytics.AnalyticsManager;
import com.jaltemex.partytown.databinding.ActivityMainBinding;

import kotlin.jvm.internal.Intrinsics;

public final class QualityDialogListener implements DialogInterface.OnClickListener {
    public final FacebookLoginHelper owner;
    public final y5.e_2 slider;

    public QualityDialogListener(FacebookLoginHelper owner, y5.e_2 slider) {
        this.owner = owner;
        this.slider = slider;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        FacebookLoginHelper facebookLoginHelper = this.owner;
        // These checks throw on a null captured reference before the quality is changed.
        Intrinsics.checkNotNullParameter(facebookLoginHelper, "this$0");
        y5.e_2 slider = this.slider;
        Intrinsics.checkNotNullParameter(slider, "$slider");
        // The int cast truncates toward zero, so a slider at 72.9 stores 72; the stored int, not
        // the raw slider value, feeds both the label and the event.
        facebookLoginHelper.quality = (int) slider.getValue();
        MainActivity mainActivity = facebookLoginHelper.activity;
        ActivityMainBinding binding = mainActivity.getBinding();
        // The stored quality goes through FacebookLoginHelper.formatPercent and fills the single
        // argument of the R.string.quality format.
        String string = mainActivity.getString(R.string.quality, FacebookLoginHelper.formatPercent(facebookLoginHelper.quality));
        TextView textView = binding.chooseQuality;
        textView.setText(string);
        AnalyticsManager analytics = mainActivity.getAnalyticsManager();
        String value = String.valueOf(facebookLoginHelper.quality);
        // The event is logged as chooseQuality under the quality key, with the quality number as
        // text, e.g. "72".
        p_2 params = new p_2(9);
        params.i("quality", value);
        analytics.firebaseAnalytics.logEvent("chooseQuality", (Bundle) params.i);
    }
}
