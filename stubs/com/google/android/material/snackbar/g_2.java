// Stand-in for material's SnackbarManager (shrunk name g_2): one snackbar shown at a time, the
// next one waiting; a shown one is dismissed when its timeout runs out unless it is indefinite (-2).
package com.google.android.material.snackbar;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

public class g_2 {
  // What a snackbar hands the manager: a() shows it, b(event) dismisses it.
  public interface Callback {
    void a();

    void b(int event);
  }

  // A snackbar's record: its callback and its duration.
  public static class c_2 {
    public final WeakReference<Callback> a;
    public int b;

    public c_2(int duration, Callback callback) {
      a = new WeakReference<>(callback);
      b = duration;
    }
  }

  private static g_2 instance;

  public final Object a = new Object();
  public c_2 c; // shown
  public c_2 d; // waiting
  public final Handler b = new Handler(Looper.getMainLooper(), message -> {
    c_2 record = (c_2) message.obj;
    synchronized (a) {
      if (c == record || d == record) {
        a(record, 2); // 2: timed out
      }
    }
    return true;
  });

  public static synchronized g_2 b() {
    if (instance == null) {
      instance = new g_2();
    }
    return instance;
  }

  // Dismisses the record's snackbar; false when the snackbar is gone.
  public boolean a(c_2 record, int event) {
    Callback callback = record.a.get();
    if (callback == null) {
      return false;
    }
    b.removeCallbacksAndMessages(record);
    callback.b(event);
    return true;
  }

  public boolean c(Callback callback) {
    return callback != null && c != null && c.a.get() == callback;
  }

  public void f(c_2 record) {
    if (record.b == -2) {
      return;
    }
    // Positive durations are milliseconds; -1 is short and 0 long.
    int millis = record.b > 0 ? record.b : record.b == -1 ? 1500 : 2750;
    b.sendMessageDelayed(b.obtainMessage(0, record), millis);
  }

  void shown(Callback callback) {
    synchronized (a) {
      if (c(callback)) {
        f(c);
      }
    }
  }

  void dismiss(Callback callback, int event) {
    synchronized (a) {
      if (c(callback)) {
        a(c, event);
      } else if (d != null && d.a.get() == callback) {
        a(d, event);
      }
    }
  }

  // Clears the dismissed snackbar's slot and shows the next one, if any.
  void dismissed(Callback callback) {
    synchronized (a) {
      if (c(callback)) {
        c = d;
        d = null;
        Callback next = c == null ? null : c.a.get();
        if (next != null) {
          next.a();
        } else {
          c = null;
        }
      } else if (d != null && d.a.get() == callback) {
        d = null;
      }
    }
  }
}
