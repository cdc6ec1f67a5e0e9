/*
 * Names the component that injects the application. After injection in super.onCreate, it reads
 * the saved theme code and applies the matching global night mode before any activity starts.
 */
package co.daltatra.timereporting;

import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.PreferenceManager;

import app.injection.AndroidInjector;
import app.injection.InjectingApplication;

import co.daltatra.timereporting.data.other.ThemeType;

import app.network.NetworkModule;
import app.inject.providers.AppComponent;
import app.inject.providers.AppModule;

import kotlin.NoWhenBranchMatchedException;

/**
 * 应用程序。
 */
public final class App extends InjectingApplication {

    @Override
    public AndroidInjector<? extends InjectingApplication> applicationInjector() {
        // Returns the component; ensureInjected calls inject on it, so this App is injected once.
        return new AppComponent(new AppModule(), new NetworkModule(), this, null);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // getInt throws ClassCastException if the stored "theme" value is not an int.
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        // 读取保存的主题；找不到对应的值时使用 NIGHT_OFF
        ThemeType chosenTheme = null;
        // Matches the stored code against each ThemeType's code; the default is NIGHT_OFF's code,
        // 2, so a missing key selects NIGHT_OFF. Example: a stored 1 picks NIGHT_ON, while a
        // stored 9 matches nothing and falls to the null check below.
        for (ThemeType type : ThemeType.values()) {
            if (type.getType() == sharedPreferences.getInt("theme", ThemeType.NIGHT_OFF.getType())) {
                chosenTheme = type;
                break;
            }
        }
        if (chosenTheme == null) {
            chosenTheme = ThemeType.NIGHT_OFF;
        }

        switch (chosenTheme) {
            case SYSTEM:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                break;
            case NIGHT_ON:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                break;
            case NIGHT_OFF:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                break;
            // Unreachable with the three current constants; a new constant without a case reaches
            // it and throws.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
