package app.callbacks;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function0;

/**
 * Each call ignores the passed value and only invokes callback.invoke().
 */
public final class CallbackInvoker<T> implements Consumer {

  public final Function0 callback;

  public CallbackInvoker(Function0 callback) {
    this.callback = callback;
  }


  @Override
  public void accept(Object value) {
    callback.invoke();

  }
}
