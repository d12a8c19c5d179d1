/*
 * Wraps the superclass request builder so that chained option calls hand back an
 * AppRequestBuilder: the overrides forward to a superclass or helper method and cast the result to
 * this type. Some route elsewhere: clone and d_5 both go through H_2, a goes through F_2, L and M
 * load through N, j sets field A itself, and y reaches the superclass y with true through
 * withFlagEnabled.
 */
package app.main;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Request builder whose chained calls keep this type.
 *
 * @param <TranscodeType> The type of resource that will be decoded.
 */
public final class AppRequestBuilder<TranscodeType> extends com.bumptech.glide.n_2 {
  /**
   * Takes the same four arguments as the superclass and adds no state of its own;
   * AppRequestManager.a builds instances from its own fields.
   */
  public AppRequestBuilder(com.bumptech.glide.c_2 glide, com.bumptech.glide.o_2 requestManager,
      Class transcodeClass, Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @Override
  public final i2.a_2 D() {
    // The cast is checked at run time, so a superclass result that is not an AppRequestBuilder
    // throws ClassCastException instead of returning another type.
    return (AppRequestBuilder) super.D();
  }

  @Override
  public final com.bumptech.glide.n_2 E(i2.g_2 requestListener) {
    return (AppRequestBuilder) super.E(requestListener);
  }

  @Override
  public final com.bumptech.glide.n_2 F_2(i2.a_2 requestOptions) {
    return (AppRequestBuilder) super.F_2(requestOptions);
  }

  @Override
  public final com.bumptech.glide.n_2 H_2() {
    return (AppRequestBuilder) super.H_2();
  }

  @Override
  public final com.bumptech.glide.n_2 L(String string) {
    // Both model overloads pass through N instead of the superclass L or M, so a String and a
    // p1.a_2 model take the same path.
    return (AppRequestBuilder) N(string);
  }

  @Override
  public final com.bumptech.glide.n_2 M(p1.a_2 model) {
    return (AppRequestBuilder) N(model);
  }

  @Override
  public final AppRequestBuilder<TranscodeType> g(t1.l_2 transformation) {
    return (AppRequestBuilder) super.g(transformation);
  }

  public final AppRequestBuilder<TranscodeType> K(i2.g_2<TranscodeType> requestListener) {
    return (AppRequestBuilder) super.K(requestListener);
  }

  @Override
  public final AppRequestBuilder r() {
    return (AppRequestBuilder) super.r();
  }

  @Override
  public final AppRequestBuilder<TranscodeType> s(Drawable drawable) {
    return (AppRequestBuilder) super.s(drawable);
  }

  /**
   * Not an override; it fixes the superclass y argument at true, and the y override below
   * delegates here.
   */
  public final AppRequestBuilder withFlagEnabled() {
    return (AppRequestBuilder) super.y(true);
  }

  @Override
  public final i2.a_2 a(i2.a_2 requestOptions) {
    return (AppRequestBuilder) super.F_2(requestOptions);
  }

  @Override
  public final Object clone() {
    return (AppRequestBuilder) super.H_2();
  }

  @Override
  public final i2.a_2 d_5() {
    return (AppRequestBuilder) super.H_2();
  }

  @Override
  public final i2.a_2 f(Class transformClass) {
    return (AppRequestBuilder) super.f(transformClass);
  }

  @Override
  public final i2.a_2 h(a2.l_2 transformation) {
    return (AppRequestBuilder) super.h(transformation);
  }

  @Override
  public final i2.a_2 j() {
    // Sets A on this instance and returns it without calling the superclass method.
    A = true;
    return this;
  }

  @Override
  public final i2.a_2 k() {
    return (AppRequestBuilder) super.k();
  }

  @Override
  public final i2.a_2 l() {
    return (AppRequestBuilder) super.l();
  }

  @Override
  public final i2.a_2 m() {
    return (AppRequestBuilder) super.m();
  }

  @Override
  public final i2.a_2 q(int width, int height) {
    return (AppRequestBuilder) super.q(width, height);
  }

  @Override
  public final i2.a_2 t() {
    return (AppRequestBuilder) super.t();
  }

  @Override
  public final i2.a_2 w(r1.f_2 option, Object value) {
    return (AppRequestBuilder) super.w(option, value);
  }

  @Override
  public final i2.a_2 x(l2.b_2 signature) {
    return (AppRequestBuilder) super.x(signature);
  }

  @Override
  public final i2.a_2 y(boolean flag) {
    // The flag argument is not read, so y(false) gives the same result as y(true).
    return withFlagEnabled();
  }

  @Override
  public final i2.a_2 z(a2.f_2 option) {
    return (AppRequestBuilder) C(option, true);
  }
}
