package app.injection;

/**
 * 对给定实例执行成员注入。
 *
 * @param <T> 被注入实例的类型
 */
public interface AndroidInjector<T> {

    /**
     * 注入给定实例的依赖项。
     */
    void inject(T instance);

    /**
     * 用于创建{@link AndroidInjector}实例的工厂。
     */
    interface AndroidInjectorFactory<T> {
        /**
         * Creates an injector bound to the given instance; the caller then calls inject on it.
         */
        AndroidInjector<T> create(T instance);
    }
}
