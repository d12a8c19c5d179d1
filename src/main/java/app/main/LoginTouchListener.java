/*
 * Touch handler that lets a release start a login only once: under a lock it checks and sets the
 * loginInProgress flag on the activity's login manager, then fires the view's click.
 */
package app.main;

import android.view.MotionEvent;
import android.view.View;

import com.jaltemex.partytown.MainActivity;

import java.util.concurrent.locks.ReentrantLock;

public final class LoginTouchListener implements View.OnTouchListener {
  public final ReentrantLock loginLock;
  public final TouchController controller;

  public LoginTouchListener(ReentrantLock reentrantLock, TouchController touchController) {
    this.loginLock = reentrantLock;
    this.controller = touchController;
  }

  @Override // android.view.View.OnTouchListener
  public final boolean onTouch(View view, MotionEvent motionEvent) {
    ReentrantLock reentrantLock = this.loginLock;
    TouchController touchController = this.controller;
    // Action 1 is ACTION_UP; down and move events are consumed without taking the lock.
    if (motionEvent.getAction() != 1) {
      return true;
    }
    reentrantLock.lock();
    MainActivity gameActivity = touchController.activity;
    // Only the first touch starts a login; later ones are consumed until it is reset.
    if (gameActivity.getLoginManager().loginInProgress) {
      reentrantLock.unlock();
      return true;
    }
    gameActivity.getLoginManager().loginInProgress = true;
    view.performClick();
    reentrantLock.unlock();
    // Unlike the busy path, this returns false, leaving the event unconsumed for the view's own
    // handling.
    return false;
  }
}
