/*
 * An immutable bundle of views: the constructor stores its nineteen arguments once, in declaration
 * order, and nothing reassigns them. Six parameters are ConstraintLayouts, five are ImageViews and
 * four are TextViews. Swapping two of the same type at the call site still compiles and wires the
 * wrong view.
 */
package com.jaltemex.partytown.databinding;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.login.widget.LoginButton;

/**
 * The views of activity_main that the app keeps, in the order MainActivity passes them.
 */
public final class ActivityMainBinding {
  public final ConstraintLayout root;
  public final ConstraintLayout alreadyLogin;
  public final ImageView avatar;
  public final ImageView bg;
  public final TextView chooseLanguage;
  public final TextView chooseQuality;
  /**
   * The language row is this ConstraintLayout, which is the view that gets the touch listener.
   * chooseLanguage is the separate TextView that shows the chosen name, and quality and
   * chooseQuality pair up the same way.
   */
  public final ConstraintLayout language;
  public final LoginButton loginButton;
  public final ConstraintLayout loginLayout;
  public final ImageView logo;
  public final LinearLayout logoLayout;
  public final ImageView logout;
  public final TextView name;
  public final ImageView play;
  public final TextView privacyText;
  public final ConstraintLayout quality;
  public final RelativeLayout rootLayout;
  /**
   * Login state is read from visibility: shouldLogin hidden with loginLayout shown means logged
   * in. Play hides loginLayout and bg and shows rootLayout, which holds the game's webView.
   */
  public final ConstraintLayout shouldLogin;
  public final WebView webView;

  public ActivityMainBinding(ConstraintLayout root, ConstraintLayout alreadyLogin, ImageView avatar,
      ImageView bg, TextView chooseLanguage, TextView chooseQuality, ConstraintLayout language,
      LoginButton loginButton, ConstraintLayout loginLayout, ImageView logo, LinearLayout logoLayout,
      ImageView logout, TextView name, ImageView play, TextView privacyText, ConstraintLayout quality,
      RelativeLayout rootLayout, ConstraintLayout shouldLogin, WebView webView) {
    this.root = root;
    this.alreadyLogin = alreadyLogin;
    this.avatar = avatar;
    this.bg = bg;
    this.chooseLanguage = chooseLanguage;
    this.chooseQuality = chooseQuality;
    this.language = language;
    this.loginButton = loginButton;
    this.loginLayout = loginLayout;
    this.logo = logo;
    this.logoLayout = logoLayout;
    this.logout = logout;
    this.name = name;
    this.play = play;
    this.privacyText = privacyText;
    this.quality = quality;
    this.rootLayout = rootLayout;
    this.shouldLogin = shouldLogin;
    this.webView = webView;
  }
}
