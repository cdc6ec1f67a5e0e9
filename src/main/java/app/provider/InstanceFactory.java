/*
 * Provider that returns the object given to its constructor: the same reference on every get, null
 * included.
 */
package app.provider;

/**
 * 简单地包装一个实例的提供器。
 */
public final class InstanceFactory implements javax.inject.Provider {
    public final Object instance;

    public InstanceFactory(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}
