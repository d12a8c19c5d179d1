/*
 * Settings touch handler that, on release, either opens the privacy policy through a VIEW intent
 * (type 0) or shows a dialog with a quality slider (any other type). Both branches click the view
 * first and return false on release, while other actions are consumed.
 */
package app.main;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AlertController;

import app.login.FacebookLoginHelper;
import app.login.QualityDialogListener;
import com.jaltemex.partytown.MainActivity;
import com.jaltemex.partytown.vm.fb.R;
import format.QualityFormatter;

public final class SettingsTouchListener implements View.OnTouchListener {
  public final int type;
  public final TouchController controller;

  public SettingsTouchListener(TouchController touchController, int i) {
    this.type = i;
    this.controller = touchController;
  }

  @Override // android.view.View.OnTouchListener
  public final boolean onTouch(View view, MotionEvent motionEvent) {
    TouchController touchController = this.controller;
    switch (this.type) {
      case 0:
        // Action 1 is ACTION_UP; every other action is consumed.
        if (motionEvent.getAction() != 1) {
          return true;
        }
        view.performClick();
        Context context = touchController.activity;
        Uri uri = Uri.parse(context.getString(R.string.privacy_policies_url));
        // A VIEW intent on the privacy_policies_url resource, with a new_window extra set to true,
        // is started from the activity.
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        Bundle bundle = new Bundle();
        bundle.putBoolean("new_window", true);
        intent.putExtras(bundle);
        context.startActivity(intent);
        return false;
      default:
        if (motionEvent.getAction() != 1) {
          return true;
        }
        view.performClick();
        FacebookLoginHelper loginManager = touchController.activity.getLoginManager();
        MainActivity activity = loginManager.activity;
        y5.e_2 slider = new y5.e_2(activity);
        // The slider runs from 1 to 6 in whole steps and starts at the stored quality, so a stored
        // 4 shows as 4.0.
        slider.setValueFrom(1.0f);
        slider.setValueTo(6.0f);
        slider.setStepSize(1.0f);
        slider.setValue((float) loginManager.quality);
        slider.setTrackHeight(35);
        slider.setLabelBehavior(1);
        // QualityFormatter receives the login manager and the same 6 used as the slider's top
        // value.
        slider.setLabelFormatter(new QualityFormatter(loginManager, 6));
        k5.b_2 builder = new k5.b_2(activity);
        AlertController.b_2 params = builder.a;
        params.d = params.a.getText(R.string.quality_title);
        params.p = slider;
        // The confirm listener gets both the login manager and the slider instance shown in the
        // dialog.
        QualityDialogListener qualityDialogListener = new QualityDialogListener(loginManager, slider);
        params.g = params.a.getText(R.string.confirm);
        params.h = qualityDialogListener;
        builder.a().show();
        return false;
    }
  }
}
