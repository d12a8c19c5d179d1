/*
 * Three feature switches, all true, each initialized from the one declared above it.
 */
package app.main;

public final class BoolFlags {
  public static final Boolean UseGoogleUpdater = Boolean.TRUE;
  public static final Boolean UseFBLogin = UseGoogleUpdater;
  public static final Boolean UseGoogleIAP = UseFBLogin;
}
