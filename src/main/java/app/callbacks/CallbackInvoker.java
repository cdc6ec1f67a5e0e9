package app.callbacks;

import d0.a.a.e.b;

import f0.o.a.a;

/**
 * Each call ignores the passed value and only invokes callback.b().
 */
public final class CallbackInvoker<T> implements b {

  public final a callback;

  public CallbackInvoker(a callback) {
    this.callback = callback;
  }


  @Override
  public void a(Object value) {
    callback.b();

  }
}
