/*
 * A plain holder of the activity's collaborators: each getter returns null until its setter runs.
 * Kotlin code reaches these as properties such as activity.binding and activity.loginManager.
 * Order matters: binding must be set before a TouchController is built, because its init reads the
 * views at once.
 */
package app.main;

import android.app.Activity;

import app.analytics.AnalyticsManager;
import app.login.FacebookLoginHelper;
import app.store.AppUpdater;
import app.store.PurchaseManager;
import com.jaltemex.partytown.databinding.ActivityMainBinding;
import js.bridge.JsBridge;

/**
 * Holds the parts MainActivity sets up in onCreate, for the listeners and handlers that reach them
 * through the activity.
 */
public class BaseActivity extends Activity {
  private ActivityMainBinding binding;
  private AnalyticsManager analyticsManager;
  /**
   * Unlike the other fields, this one is public with no accessor, so callers read and assign it
   * directly.
   */
  public JsBridge gameWebViewManager;
  private PurchaseManager billingManager;
  private AppUpdater appUpdater;
  /**
   * The TouchController, whose callback managers LoginScreenTest reaches through getEventManager.
   */
  private TouchController eventManager;
  private FacebookLoginHelper loginManager;

  public ActivityMainBinding getBinding() {
    return binding;
  }

  public void setBinding(ActivityMainBinding binding) {
    this.binding = binding;
  }

  public AnalyticsManager getAnalyticsManager() {
    return analyticsManager;
  }

  public void setAnalyticsManager(AnalyticsManager analyticsManager) {
    this.analyticsManager = analyticsManager;
  }

  public PurchaseManager getBillingManager() {
    return billingManager;
  }

  public void setBillingManager(PurchaseManager billingManager) {
    this.billingManager = billingManager;
  }

  public AppUpdater getAppUpdater() {
    return appUpdater;
  }

  public void setAppUpdater(AppUpdater appUpdater) {
    this.appUpdater = appUpdater;
  }

  public TouchController getEventManager() {
    return eventManager;
  }

  public void setEventManager(TouchController eventManager) {
    this.eventManager = eventManager;
  }

  public FacebookLoginHelper getLoginManager() {
    return loginManager;
  }

  public void setLoginManager(FacebookLoginHelper loginManager) {
    this.loginManager = loginManager;
  }
}
