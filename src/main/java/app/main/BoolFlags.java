package app.main;

/**
 * All three constants hold the same Boolean.TRUE instance.
 */
public final class BoolFlags {
  public static final Boolean flagTrue = Boolean.TRUE;
  public static final Boolean flagCopy = flagTrue;
  public static final Boolean flagCopyOfCopy = flagCopy;
}
