/*
 * Injects this application once, lazily, and hands out the injector that injection stores.
 * onCreate and androidInjector both go through ensureInjected, which runs the subclass's
 * applicationInjector under a double-checked lock.
 */
package app.injection;

import android.app.Application;

import com.google.errorprone.annotations.ForOverride;

/**
 * 注入应用程序。
 */
public abstract class InjectingApplication extends Application implements HasAndroidInjector {
    /**
     * Volatile so the unlocked null check in ensureInjected sees a value another thread set inside
     * the lock.
     */
    public volatile DispatchingAndroidInjector<Object> dispatchingInjector;

    @ForOverride
    public abstract AndroidInjector<? extends InjectingApplication> applicationInjector();

    public final void ensureInjected() {
        if (dispatchingInjector == null) {
            synchronized (this) {
                if (dispatchingInjector == null) {
                    ((AndroidInjector) applicationInjector()).inject(this);
                    // inject must assign dispatchingInjector; if it is still null, fail now rather
                    // than hand out null later.
                    if (dispatchingInjector == null) {
                        throw new IllegalStateException(
                                "The AndroidInjector returned from applicationInjector() did not inject the "
                                        + "DaggerApplication");
                    }
                }
            }
        }
    }

    /**
     * 返回注入器；如应用程序尚未被注入，则先完成注入。
     */
    @Override
    public AndroidInjector<Object> androidInjector() {
        ensureInjected();
        return dispatchingInjector;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ensureInjected();
    }
}
