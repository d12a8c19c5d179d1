/*
 * Touch handler whose type field picks one of three behaviors on release: type 0 swaps the login
 * screen for the game layout and loads the game URL after clearing cookies, type 1 opens a
 * language picker, and any other type drives a ClickDebouncer. target is cast to TouchController
 * for types 0 and 1 and to ClickDebouncer otherwise, so the object passed in must match the type.
 */
package app.main;

import android.view.MotionEvent;
import android.view.View;
import android.webkit.CookieManager;

import androidx.appcompat.app.AlertController;

import app.login.FacebookLoginHelper;
import app.login.LanguageDialogListener;
import com.facebook.AccessToken;
import com.jaltemex.partytown.MainActivity;
import com.jaltemex.partytown.vm.fb.R;

import input.ClickDebouncer;
import js.bridge.CookieClearCallback;
import js.bridge.JsBridge;
import util.UrlUtils;

import java.util.Date;
import java.util.HashMap;

import kotlin.collections.ArraysKt;

public final class ModeTouchListener implements View.OnTouchListener {
  public final int type;
  public final Object target;

  public ModeTouchListener(Object obj, int i) {
    this.type = i;
    this.target = obj;
  }

  @Override // android.view.View.OnTouchListener
  public final boolean onTouch(View view, MotionEvent motionEvent) {
    switch (this.type) {
      case 0: {
        TouchController touchController = (TouchController) this.target;
        if (motionEvent.getAction() != 1) {
          return true;
        }
        view.performClick();
        MainActivity gameActivity = touchController.activity;
        // 8 and 0 are View.GONE and View.VISIBLE: the login layout and background are hidden, and
        // the root layout is shown and redrawn.
        gameActivity.getBinding().loginLayout.setVisibility(8);
        gameActivity.getBinding().bg.setVisibility(8);
        gameActivity.getBinding().rootLayout.setVisibility(0);
        gameActivity.getBinding().rootLayout.invalidate();
        JsBridge jsBridge = gameActivity.gameWebViewManager;
        MainActivity mainActivity = jsBridge.activity;
        String buildUrl = UrlUtils.buildUrl(mainActivity.getString(R.string.host), "fbwd_index.php");
        AccessToken token = AccessToken.getCurrentAccessToken();
        // The session counts as active only with a token present, a() false, and the current time
        // not past the token's q date.
        boolean active = token != null && !token.a() && !new Date().after(token.q);
        FacebookLoginHelper loginManager = mainActivity.getLoginManager();
        // Stays null when there is no active session, so nothing is loaded.
        String url = null;
        if (!active) {
          loginManager.resetUi();
        } else {
          String locale = loginManager.locale;
          if (locale == null) {
            locale = "en_US";
          }
          int i = loginManager.quality;
          String tokenValue = null;
          if (token != null) {
            tokenValue = token.l;
          }
          // With locale null and quality 3 this gives the fbwd_index.php address followed by
          // ?access_token=<token>&l=en_US&quality=3.
          url = buildUrl + "?access_token=" + tokenValue + "&l=" + locale + "&quality=" + i;
        }
        if (url == null) {
          return false;
        }
        // The URL is given to the completion callback of removeAllCookies, so it is only handed on
        // after the cookie store has been cleared.
        CookieManager.getInstance().removeAllCookies(new CookieClearCallback(jsBridge, url));
        return false;
      }
      case 1: {
        TouchController touchController = (TouchController) this.target;
        if (motionEvent.getAction() != 1) {
          return true;
        }
        view.performClick();
        FacebookLoginHelper loginManager = touchController.activity.getLoginManager();
        HashMap locales = FacebookLoginHelper.LOCALE_NAMES;
        // Keys and names come from two views of the same unchanged HashMap, which iterate in
        // matching order, so index n in both arrays is one locale.
        String[] localeKeys = (String[]) locales.keySet().toArray(new String[0]);
        // indexOf gives -1 when the current locale is null or not among the keys.
        int checkedIndex = ArraysKt.indexOf(localeKeys, loginManager.locale);
        String[] localeNames = (String[]) locales.values().toArray(new String[0]);
        k5.b_2 builder = new k5.b_2(loginManager.activity);
        AlertController.b_2 params = builder.a;
        params.d = params.a.getText(R.string.language_title);
        LanguageDialogListener languageDialogListener = new LanguageDialogListener(loginManager, localeKeys, localeNames);
        params.m = localeNames;
        params.o = languageDialogListener;
        params.r = checkedIndex;
        params.q = true;
        builder.a().show();
        return false;
      }
      default: {
        ClickDebouncer clickDebouncer = (ClickDebouncer) this.target;
        // Unlike the other types, non-release events return false here, so they are not consumed.
        if (motionEvent.getAction() != 1) {
          return false;
        }
        long elapsed = System.currentTimeMillis() - clickDebouncer.lastTouchTime;
        // Touches more than 300 ms after the previous one clear the flag before dispatching.
        boolean outsideWindow = !(elapsed >= 0 && elapsed <= 300L);
        if (outsideWindow) {
          clickDebouncer.ready = false;
        }
        clickDebouncer.dispatchClick();
        clickDebouncer.ready = true;
        clickDebouncer.lastTouchTime = System.currentTimeMillis();
        return false;
      }
    }
  }
}
