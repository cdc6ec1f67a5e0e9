package app.injection;

/** 提供一个 {@link AndroidInjector} 的类。 */
public interface HasAndroidInjector {

  /**
   * 返回用于注入的AndroidInjector。
   */
  AndroidInjector<Object> androidInjector();
}
