/*
 * Global static state. currentActivity stays null until something assigns it, and ImageSaver,
 * ToastRunnable and FileDownloadListener read it, so it must be set before they run.
 */
package app.main;

import android.app.Activity;

/**
 * The activity in front, for code that runs off it (network callbacks, bridge calls), and the saver
 * of shared images.
 */
public final class ActivityHolder {
  public static Activity currentActivity;
  public static final ImageSaver imageSaver = new ImageSaver();
}
