/*
 * Caches the wrapped provider's first result and returns it from every later get. The cached value
 * lives in a volatile field that starts at the UNINITIALIZED sentinel, and a second check under
 * the lock makes sure the provider is called only once.
 */
package app.provider;

/**
 * 一个基于双重检查锁定的{@link javax.inject.Provider}。
 */
public final class DoubleCheck implements javax.inject.Provider {
    /**
     * A unique sentinel rather than null, so a null result also counts as initialized and is
     * cached.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile Object instance = UNINITIALIZED;
    public volatile javax.inject.Provider provider;

    public DoubleCheck(javax.inject.Provider provider) {
        this.provider = provider;
    }

    /**
     * A reentrant get inside provider.get may already have stored a value; a different object
     * coming back means two results for one scope, so this throws.
     */
    public static Object checkCircularity(Object currentInstance, Object newInstance) {
        boolean isInitialized = currentInstance != UNINITIALIZED;
        if (isInitialized && currentInstance != newInstance) {
            throw new IllegalStateException(
                    "Scoped provider was invoked recursively returning "
                            + "different results: "
                            + currentInstance
                            + " & "
                            + newInstance
                            + ". This is likely due to a circular "
                            + "dependency.");
        }
        return newInstance;
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    // If provider.get throws, instance stays UNINITIALIZED and provider is kept,
                    // so the next get retries.
                    result = provider.get();
                    checkCircularity(instance, result);
                    instance = result;
                    // Null out the reference to the provider. We are never going to need it again, so we
                    // can make it available for garbage collection.
                    provider = null;
                }
            }
        }
        return result;
    }
}
