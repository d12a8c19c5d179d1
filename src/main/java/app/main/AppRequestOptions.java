/*
 * Options subclass whose overrides forward to the superclass and cast the result back, so chained
 * calls keep returning AppRequestOptions. clone and d_5 share super.d_5, j sets field A directly
 * on this object, and y and z pass true in place of a caller's boolean. AppRequestManager.n
 * converts other options into this type through a.
 */
package app.main;

import android.graphics.drawable.Drawable;

/** Request options whose chained calls keep this type. */
public final class AppRequestOptions extends i2.h_2 {

  @Override
  public final i2.a_2 D() {
    return (AppRequestOptions) super.D();
  }

  @Override
  public final AppRequestOptions a(i2.a_2<?> options) {
    // AppRequestManager.n uses this to copy other options into a new instance; the cast means a
    // superclass result of another type throws ClassCastException.
    return (AppRequestOptions) super.a(options);
  }

  @Override
  public final i2.a_2 b() {
    return (AppRequestOptions) super.b();
  }

  @Override
  public final Object clone() {
    return (AppRequestOptions) super.d_5();
  }

  @Override
  public final i2.a_2 d_5() {
    return (AppRequestOptions) super.d_5();
  }

  @Override
  public final i2.a_2 f(Class resourceClass) {
    return (AppRequestOptions) super.f(resourceClass);
  }

  @Override
  public final i2.a_2 g(t1.l_2 transformation) {
    return (AppRequestOptions) super.g(transformation);
  }

  @Override
  public final i2.a_2 h(a2.l_2 transformation) {
    return (AppRequestOptions) super.h(transformation);
  }

  @Override
  public final i2.a_2 j() {
    A = true;
    return this;
  }

  @Override
  public final i2.a_2 k() {
    return (AppRequestOptions) super.k();
  }

  @Override
  public final i2.a_2 l() {
    return (AppRequestOptions) super.l();
  }

  @Override
  public final i2.a_2 m() {
    return (AppRequestOptions) super.m();
  }

  @Override
  public final i2.a_2 q(int width, int height) {
    return (AppRequestOptions) super.q(width, height);
  }

  @Override
  public final i2.a_2 r() {
    return (AppRequestOptions) super.r();
  }

  @Override
  public final i2.a_2 s(Drawable drawable) {
    return (AppRequestOptions) super.s(drawable);
  }

  @Override
  public final i2.a_2 t() {
    return (AppRequestOptions) super.t();
  }

  @Override
  public final i2.a_2 w(r1.f_2 option, Object value) {
    return (AppRequestOptions) super.w(option, value);
  }

  @Override
  public final i2.a_2 x(l2.b_2 signature) {
    return (AppRequestOptions) super.x(signature);
  }

  @Override
  public final i2.a_2 y(boolean flag) {
    // The flag parameter is not read; true is always passed to the superclass.
    return (AppRequestOptions) super.y(true);
  }

  @Override
  public final i2.a_2 z(a2.f_2 option) {
    return (AppRequestOptions) C(option, true);
  }
}
