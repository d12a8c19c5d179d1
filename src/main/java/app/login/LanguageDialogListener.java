/*
 * Handles a pick in a language list dialog. The picked index selects entries from two parallel
 * arrays, stores the locale on the FacebookLoginHelper and shows the language name in the
 * activity's chooseLanguage view. It then closes the dialog and logs a chooseLanguage analytics
 * event.
 */
package app.login;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.lifecycle.p_2;

import app.main.BaseActivity;

import app.analytics.AnalyticsManager;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageDialogListener implements DialogInterface.OnClickListener {
    public final String[] locales;
    public final String[] languages;
    public final FacebookLoginHelper owner;

    public LanguageDialogListener(FacebookLoginHelper owner, String[] locales, String[] languages) {
        this.owner = owner;
        this.locales = locales;
        this.languages = languages;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        FacebookLoginHelper facebookLoginHelper = this.owner;
        // These checks throw if a captured reference is null, before any state changes.
        Intrinsics.checkNotNullParameter(facebookLoginHelper, "this$0");
        String[] locales = this.locales;
        Intrinsics.checkNotNullParameter(locales, "$locales");
        String[] languages = this.languages;
        Intrinsics.checkNotNullParameter(languages, "$languages");
        // which indexes both arrays, so they must match in length and order; e.g. which = 2 stores
        // locales[2] and shows languages[2]. An index past only the languages array throws after
        // the locale is already stored.
        facebookLoginHelper.locale = locales[which];
        BaseActivity baseActivity = facebookLoginHelper.activity;
        baseActivity.getBinding().chooseLanguage.setText(languages[which]);
        dialog.cancel();
        AnalyticsManager analytics = baseActivity.getAnalyticsManager();
        String language = languages[which];
        // The event carries one language entry holding the display name, not the locale; the
        // object read from params.i is cast to Bundle for logEvent.
        p_2 params = new p_2(9);
        params.i("language", language);
        analytics.firebaseAnalytics.logEvent("chooseLanguage", (Bundle) params.i);
    }
}
