/*
 * Builds the application's dependency graph and injects it into the main activity, the fragments,
 * the two broadcast receivers and the application object. The constructor creates every provider
 * in dependency order. The chain runs from the Application through preferences, HTTP clients, APIs
 * and repositories, and ends in eight view-model providers. Those are gathered into a class-keyed
 * map behind one DoubleCheck-wrapped ViewModelFactory provider. androidInjector() packs the
 * fifteen per-class injector providers into a new DispatchingAndroidInjector. Each nested Factory
 * casts and null-checks its target and returns an Injector, whose inject() fills the target's
 * fields from the component's providers or, for the receivers, from the Application and a fresh
 * PrefHelper.
 */
package app.inject.providers;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.preference.PreferenceManager;

import app.injection.AndroidInjector;
import app.injection.DispatchingAndroidInjector;
import app.injection.InjectingApplication;
import app.provider.DoubleCheck;
import app.provider.InstanceFactory;
import app.provider.MapFactory;

import app.network.AuthInterceptor;
import app.network.AuthInterceptorProvider;
import app.network.AuthOkHttpClientProvider;
import app.network.EmployeeApi;
import app.network.EmployeeApiProvider;
import app.network.GsonConverterProvider;
import app.network.GsonProvider;
import app.network.LoginApi;
import app.network.LoginApiProvider;
import app.network.NetworkModule;
import app.network.OkHttpClientProvider;
import app.network.TimeReportApi;
import app.network.TimeReportApiProvider;
import app.network.TimeReportRepositoryProvider;
import app.network.TokenAuthenticator;
import app.network.TokenAuthenticatorProvider;
import app.ui.nav.PrefHelper;
import app.inject.providers.PrefHelperProvider;
import app.data.repository.EmployeeRepository;
import app.inject.providers.EmployeeRepositoryProvider;
import app.data.repository.LoginRepository;
import app.inject.providers.LoginRepositoryProvider;
import app.data.repository.MainRepository;
import app.notification.ReminderNotifier;
import app.notification.ReminderScheduler;
import app.notification.ReminderSchedulerFactory;
import app.selector.calendar.CalendarSelectorViewModelFactory;
import app.selector.calendar.CalendarSelectorViewModel;
import app.daylog.edit.EditLogViewModel;
import app.daylog.edit.EditLogViewModelFactory;
import app.ui.home.HomeViewModel;
import app.ui.home.HomeViewModelFactory;
import app.newreport.NewReportViewModel;
import app.newreport.NewReportViewModelFactory;
import app.profile.ProfileViewModel;
import app.profile.ProfileViewModelFactory;
import app.profile.nonworking.sickleave.SickLeaveViewModelFactory;
import app.profile.nonworking.sickleave.SickLeaveViewModel;
import app.profile.nonworking.vacation.VacationViewModel;
import app.profile.nonworking.vacation.VacationViewModelFactory;
import app.ui.main.SignInViewModel;
import app.ui.main.SignInViewModelFactory;

import co.daltatra.timereporting.ui.fragments.daylog.DayLogFragment;
import co.daltatra.timereporting.ui.fragments.daylog.dayLogDetails.LogDetailsFragment;
import co.daltatra.timereporting.ui.fragments.daylog.edit.EditLogFragment;
import co.daltatra.timereporting.ui.fragments.home.HomeFragment;
import co.daltatra.timereporting.ui.fragments.home.filter.FilterFragment;
import co.daltatra.timereporting.ui.fragments.newReport.NewReportFragment;
import co.daltatra.timereporting.ui.fragments.profile.ProfileFragment;
import co.daltatra.timereporting.ui.fragments.profile.nonWorkingDays.sickLeave.SickLeaveFragment;
import co.daltatra.timereporting.ui.fragments.profile.nonWorkingDays.vacation.VacationsFragment;
import co.daltatra.timereporting.ui.fragments.profile.settings.SettingsFragment;
import co.daltatra.timereporting.ui.fragments.selector_calendar.CalendarBottomSheetDialogFragment;
import co.daltatra.timereporting.ui.fragments.signIn.SignInFragment;
import co.daltatra.timereporting.ui.main.MainActivity;
import co.daltatra.timereporting.ui.notification.AlarmReceiver;
import co.daltatra.timereporting.ui.notification.BootReceiver;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Acts as the root injector too: its own inject() hands the application a dispatcher, while the
 * nested Factory and Injector pairs serve the fifteen other target classes.
 */
public final class AppComponent implements AndroidInjector {
    /**
     * One provider per injectable target class. The constructor fills all fifteen and
     * androidInjector() registers each under its class, so a new target needs a field, an
     * assignment and a map entry.
     */
    public Provider<Object> mainActivityInjectorProvider;
    public Provider<Object> bootReceiverInjectorProvider;
    public Provider<Object> alarmReceiverInjectorProvider;
    public Provider<Object> homeFragmentInjectorProvider;
    public Provider<Object> profileFragmentInjectorProvider;
    public Provider<Object> newReportFragmentInjectorProvider;
    public Provider<Object> dayLogFragmentInjectorProvider;
    public Provider<Object> logDetailsFragmentInjectorProvider;
    public Provider<Object> signInFragmentInjectorProvider;
    public Provider<Object> editLogFragmentInjectorProvider;
    public Provider<Object> calendarSheetInjectorProvider;
    public Provider<Object> settingsFragmentInjectorProvider;
    public Provider<Object> vacationsFragmentInjectorProvider;
    public Provider<Object> sickLeaveFragmentInjectorProvider;
    public Provider<Object> filterFragmentInjectorProvider;

    /**
     * Read only by the null checks in providePreferenceStore() and the two receiver injectors;
     * provider construction uses the constructor parameter instead of this field.
     */
    public final AppModule appModule;

    /**
     * Supplies the application context for the receiver injectors and the default
     * SharedPreferences read by providePreferenceStore().
     */
    public final Application application;

    /**
     * Set from an InstanceFactory over the constructor's Application; the shared-preferences,
     * context, sign-in options and sign-in client providers are all built from it.
     */
    public Provider<Application> applicationProvider;
    /**
     * Feeds prefHelperProvider only; providePreferenceStore() bypasses it and asks
     * PreferenceManager directly.
     */
    public Provider<SharedPreferences> sharedPreferencesProvider;
    public Provider<PrefHelper> prefHelperProvider;
    public Provider<AuthInterceptor> authInterceptorProvider;
    public Provider<Context> contextProvider;
    /**
     * Client without the auth interceptor or token authenticator; loginApiProvider is its only
     * consumer, while the time-report and employee APIs use authOkHttpClientProvider.
     */
    public Provider<OkHttpClient> okHttpClientProvider;
    /**
     * Wrapped in DoubleCheck and read only by the converter factory provider.
     */
    public Provider<Gson> gsonProvider;
    public Provider<GsonConverterFactory> converterFactoryProvider;
    public Provider<LoginApi> loginApiProvider;
    public Provider<LoginRepository> loginRepositoryProvider;
    public Provider<GoogleSignInOptions> googleSignInOptionsProvider;
    /**
     * Wrapped client built from the sign-in options; the token authenticator and the sign-in view
     * model both take it.
     */
    public Provider<GoogleSignInClient> signInClientProvider;
    public Provider<TokenAuthenticator> tokenAuthenticatorProvider;
    public Provider<OkHttpClient> authOkHttpClientProvider;
    public Provider<TimeReportApi> timeReportApiProvider;
    /**
     * Declared as MainRepository but filled from TimeReportRepositoryProvider; all eight
     * view-model providers take it.
     */
    public Provider<MainRepository> timeReportRepositoryProvider;
    public Provider<EmployeeApi> employeeApiProvider;
    public Provider<EmployeeRepository> employeeRepositoryProvider;
    /**
     * Passed only to the profile and sign-in view-model providers.
     */
    public Provider<ReminderScheduler> reminderSchedulerProvider;

    /**
     * Filled from a MapFactory over the eight view-model providers keyed by class; its only
     * consumer is the ViewModelFactory provider.
     */
    public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
            mapOfClassOfAndProviderOfViewModelProvider;
    /**
     * None of these view-model providers is wrapped, and each is reachable from outside only
     * through the class-keyed map.
     */
    public Provider<NewReportViewModel> newReportViewModelProvider;
    public Provider<CalendarSelectorViewModel> calendarSelectorViewModelProvider;
    public Provider<HomeViewModel> homeViewModelProvider;
    public Provider<ProfileViewModel> profileViewModelProvider;
    public Provider<EditLogViewModel> editLogViewModelProvider;
    public Provider<VacationViewModel> vacationViewModelProvider;
    public Provider<SickLeaveViewModel> sickLeaveViewModelProvider;
    public Provider<SignInViewModel> signInViewModelProvider;
    /**
     * DoubleCheck-wrapped at the end of the constructor; every injector that writes a
     * viewModelFactory field reads it through get().
     */
    public Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Turns a raw target into its injector. A non-MainActivity fails at the cast with
     * ClassCastException, and null is rejected explicitly, because casting null succeeds and would
     * otherwise yield an injector for no target.
     */
    public final class MainActivityFactory implements AndroidInjector.AndroidInjectorFactory {
        public MainActivityFactory(/*unused*/ DefaultConstructorMarker marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            MainActivity mainActivity = (MainActivity) instance;
            if (mainActivity == null) {
                throw new NullPointerException();
            }
            // The injector is created per call; the activity passed here is not kept, so a later
            // inject() call supplies the real target.
            return new MainActivityInjector(mainActivity);
        }
    }

    /**
     * The constructor argument is ignored, so the instance injected is the one passed to
     * inject(Object), not the one given at creation.
     */
    public final class MainActivityInjector implements AndroidInjector {
        public MainActivityInjector(
                /*unused*/ MainActivity mainActivity) {}

        /**
         * Requires a non-null MainActivity: a wrong type fails at the cast, and null fails at the
         * first field write with NullPointerException.
         */
        @Override
        public void inject(Object instance) {
            MainActivity mainActivity = (MainActivity) instance;
            // androidInjector() builds a fresh factory map and a new DispatchingAndroidInjector on
            // every call, so each injected target gets its own dispatcher.
            mainActivity.dispatchingInjector = androidInjector();
            // This get() is what links the activity to the view-model providers registered at the
            // end of the constructor.
            mainActivity.viewModelFactory = viewModelFactoryProvider.get();
        }
    }

    /**
     * Same cast-then-null-check sequence as MainActivityFactory, producing a HomeFragmentInjector.
     */
    public final class HomeFragmentFactory implements AndroidInjector.AndroidInjectorFactory {
        public HomeFragmentFactory(/*unused*/ DefaultConstructorMarker marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            HomeFragment homeFragment = (HomeFragment) instance;
            if (homeFragment == null) {
                throw new NullPointerException();
            }
            return new HomeFragmentInjector(homeFragment);
        }
    }

    /**
     * Fills the same two fields as MainActivityInjector: a new dispatcher and the ViewModelFactory
     * from the wrapped provider.
     */
    public final class HomeFragmentInjector implements AndroidInjector {
        public HomeFragmentInjector(
                /*unused*/ HomeFragment homeFragment) {}

        @Override
        public void inject(Object instance) {
            HomeFragment homeFragment = (HomeFragment) instance;
            homeFragment.dispatchingInjector = androidInjector();
            // The factory's map holds the HomeViewModel provider, which the constructor built from
            // the time-report repository alone.
            homeFragment.viewModelFactory = viewModelFactoryProvider.get();
        }
    }

    public final class ProfileFragmentFactory implements AndroidInjector.AndroidInjectorFactory {
        public ProfileFragmentFactory(/*unused*/ DefaultConstructorMarker marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            ProfileFragment profileFragment = (ProfileFragment) instance;
            if (profileFragment == null) {
                throw new NullPointerException();
            }
            return new ProfileFragmentInjector(profileFragment);
        }
    }

    /**
     * The factory's map holds the ProfileViewModel provider, built from the employee and
     * time-report repositories, preferences and the reminder scheduler.
     */
    public final class ProfileFragmentInjector implements AndroidInjector {
        public ProfileFragmentInjector(
                /*unused*/ ProfileFragment profileFragment) {}

        @Override
        public void inject(Object instance) {
            ProfileFragment profileFragment = (ProfileFragment) instance;
            profileFragment.dispatchingInjector = androidInjector();
            profileFragment.viewModelFactory = viewModelFactoryProvider.get();
        }
    }

    public final class NewReportFragmentFactory implements AndroidInjector.AndroidInjectorFactory {
        public NewReportFragmentFactory(/*unused*/ DefaultConstructorMarker marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            NewReportFragment newReportFragment = (NewReportFragment) instance;
            if (newReportFragment == null) {
                throw new NullPointerException();
            }
            return new NewReportFragmentInjector(newReportFragment);
        }
    }

    /**
     * Writes the same pair of fields as the home fragment injector.
     */
    public final class NewReportFragmentInjector implements AndroidInjector {
        public NewReportFragmentInjector(
                /*unused*/ NewReportFragment newReportFragment) {}

        @Override
        public void inject(Object instance) {
            NewReportFragment newReportFragment = (NewReportFragment) instance;
            newReportFragment.dispatchingInjector = androidInjector();
            newReportFragment.viewModelFactory = viewModelFactoryProvider.get();
        }
    }

    public final class DayLogFragmentFactory implements AndroidInjector.AndroidInjectorFactory {
        public DayLogFragmentFactory(/*unused*/ DefaultConstructorMarker marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            DayLogFragment dayLogFragment = (DayLogFragment) instance;
            if (dayLogFragment == null) {
                throw new NullPointerException();
            }
            return new DayLogFragmentInjector(dayLogFragment);
        }
    }

    /**
     * Assigns only dispatchingInjector; unlike most fragment injectors it writes no
     * ViewModelFactory.
     */
    public final class DayLogFragmentInjector implements AndroidInjector {
        public DayLogFragmentInjector(
                /*unused*/ DayLogFragment dayLogFragment) {}

        @Override
        public void inject(Object instance) {
            DayLogFragment dayLogFragment = (DayLogFragment) instance;
            dayLogFragment.dispatchingInjector = androidInjector();
        }
    }

    public final class LogDetailsFragmentFactory implements AndroidInjector.AndroidInjectorFactory {
        public LogDetailsFragmentFactory(/*unused*/ DefaultConstructorMarker marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            LogDetailsFragment logDetailsFragment = (LogDetailsFragment) instance;
            if (logDetailsFragment == null) {
                throw new NullPointerException();
            }
            return new LogDetailsFragmentInjector(logDetailsFragment);
        }
    }

    /**
     * Like DayLogFragmentInjector, assigns only the dispatcher.
     */
    public final class LogDetailsFragmentInjector implements AndroidInjector {
        public LogDetailsFragmentInjector(
                /*unused*/ LogDetailsFragment logDetailsFragment) {}

        @Override
        public void inject(Object instance) {
            LogDetailsFragment logDetailsFragment = (LogDetailsFragment) instance;
            logDetailsFragment.dispatchingInjector = androidInjector();
        }
    }

    public final class SignInFragmentFactory implements AndroidInjector.AndroidInjectorFactory {
        public SignInFragmentFactory(/*unused*/ DefaultConstructorMarker marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            SignInFragment signInFragment = (SignInFragment) instance;
            if (signInFragment == null) {
                throw new NullPointerException();
            }
            return new SignInFragmentInjector(signInFragment);
        }
    }

    /**
     * The factory's map includes the sign-in view-model provider, the only one built with the
     * Google sign-in client and login repository.
     */
    public final class SignInFragmentInjector implements AndroidInjector {
        public SignInFragmentInjector(
                /*unused*/ SignInFragment signInFragment) {}

        @Override
        public void inject(Object instance) {
            SignInFragment signInFragment = (SignInFragment) instance;
            signInFragment.dispatchingInjector = androidInjector();
            signInFragment.viewModelFactory = viewModelFactoryProvider.get();
        }
    }

    public final class EditLogFragmentFactory implements AndroidInjector.AndroidInjectorFactory {
        public EditLogFragmentFactory(/*unused*/ DefaultConstructorMarker marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            EditLogFragment editLogFragment = (EditLogFragment) instance;
            if (editLogFragment == null) {
                throw new NullPointerException();
            }
            return new EditLogFragmentInjector(editLogFragment);
        }
    }

    /**
     * Writes the dispatcher and factory; EditLogViewModel is among the map's eight entries.
     */
    public final class EditLogFragmentInjector implements AndroidInjector {
        public EditLogFragmentInjector(
                /*unused*/ EditLogFragment editLogFragment) {}

        @Override
        public void inject(Object instance) {
            EditLogFragment editLogFragment = (EditLogFragment) instance;
            editLogFragment.dispatchingInjector = androidInjector();
            editLogFragment.viewModelFactory = viewModelFactoryProvider.get();
        }
    }

    /**
     * Registered under CalendarBottomSheetDialogFragment.class in androidInjector().
     */
    public final class CalendarSheetFactory implements AndroidInjector.AndroidInjectorFactory {
        public CalendarSheetFactory(/*unused*/ DefaultConstructorMarker marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            CalendarBottomSheetDialogFragment calendarBottomSheetDialogFragment =
                    (CalendarBottomSheetDialogFragment) instance;
            if (calendarBottomSheetDialogFragment == null) {
                throw new NullPointerException();
            }
            return new CalendarSheetInjector(calendarBottomSheetDialogFragment);
        }
    }

    /**
     * Differs from the fragment injectors: the dispatcher goes into childFragmentInjector rather
     * than dispatchingInjector, and viewModelFactory is written first.
     */
    public final class CalendarSheetInjector implements AndroidInjector {
        public CalendarSheetInjector(
                /*unused*/ CalendarBottomSheetDialogFragment calendarBottomSheetDialogFragment) {}

        @Override
        public void inject(Object instance) {
            CalendarBottomSheetDialogFragment calendarBottomSheetDialogFragment =
                    (CalendarBottomSheetDialogFragment) instance;
            calendarBottomSheetDialogFragment.viewModelFactory = viewModelFactoryProvider.get();
            calendarBottomSheetDialogFragment.childFragmentInjector = androidInjector();
        }
    }

    public final class SettingsFragmentFactory implements AndroidInjector.AndroidInjectorFactory {
        public SettingsFragmentFactory(/*unused*/ DefaultConstructorMarker marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            SettingsFragment settingsFragment = (SettingsFragment) instance;
            if (settingsFragment == null) {
                throw new NullPointerException();
            }
            return new SettingsFragmentInjector(settingsFragment);
        }
    }

    public final class SettingsFragmentInjector implements AndroidInjector {
        public SettingsFragmentInjector(
                /*unused*/ SettingsFragment settingsFragment) {}

        @Override
        public void inject(Object instance) {
            SettingsFragment settingsFragment = (SettingsFragment) instance;
            settingsFragment.dispatchingInjector = androidInjector();
            settingsFragment.viewModelFactory = viewModelFactoryProvider.get();
        }
    }

    /**
     * Same factory sequence, producing a VacationsFragmentInjector.
     */
    public final class VacationsFragmentFactory implements AndroidInjector.AndroidInjectorFactory {
        public VacationsFragmentFactory(/*unused*/ DefaultConstructorMarker marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            VacationsFragment vacationsFragment = (VacationsFragment) instance;
            if (vacationsFragment == null) {
                throw new NullPointerException();
            }
            return new VacationsFragmentInjector(vacationsFragment);
        }
    }

    public final class VacationsFragmentInjector implements AndroidInjector {
        public VacationsFragmentInjector(
                /*unused*/ VacationsFragment vacationsFragment) {}

        @Override
        public void inject(Object instance) {
            VacationsFragment vacationsFragment = (VacationsFragment) instance;
            vacationsFragment.dispatchingInjector = androidInjector();
            // VacationViewModel, reached through this factory, is built from the time-report
            // repository only.
            vacationsFragment.viewModelFactory = viewModelFactoryProvider.get();
        }
    }

    public final class SickLeaveFragmentFactory implements AndroidInjector.AndroidInjectorFactory {
        public SickLeaveFragmentFactory(/*unused*/ DefaultConstructorMarker marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            SickLeaveFragment sickLeaveFragment = (SickLeaveFragment) instance;
            if (sickLeaveFragment == null) {
                throw new NullPointerException();
            }
            return new SickLeaveFragmentInjector(sickLeaveFragment);
        }
    }

    /**
     * Mirrors the vacations injector; SickLeaveViewModel also depends only on the time-report
     * repository.
     */
    public final class SickLeaveFragmentInjector implements AndroidInjector {
        public SickLeaveFragmentInjector(
                /*unused*/ SickLeaveFragment sickLeaveFragment) {}

        @Override
        public void inject(Object instance) {
            SickLeaveFragment sickLeaveFragment = (SickLeaveFragment) instance;
            sickLeaveFragment.dispatchingInjector = androidInjector();
            sickLeaveFragment.viewModelFactory = viewModelFactoryProvider.get();
        }
    }

    public final class FilterFragmentFactory implements AndroidInjector.AndroidInjectorFactory {
        public FilterFragmentFactory(/*unused*/ DefaultConstructorMarker marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            FilterFragment filterFragment = (FilterFragment) instance;
            if (filterFragment == null) {
                throw new NullPointerException();
            }
            return new FilterFragmentInjector(filterFragment);
        }
    }

    /**
     * Fills dispatcher and factory; FilterFragment has no view-model provider keyed by its own
     * class in the map.
     */
    public final class FilterFragmentInjector implements AndroidInjector {
        public FilterFragmentInjector(
                /*unused*/ FilterFragment filterFragment) {}

        @Override
        public void inject(Object instance) {
            FilterFragment filterFragment = (FilterFragment) instance;
            filterFragment.dispatchingInjector = androidInjector();
            filterFragment.viewModelFactory = viewModelFactoryProvider.get();
        }
    }

    /**
     * Registered under BootReceiver.class; its injector fills alarmHelper rather than any
     * dispatcher or view-model field.
     */
    public final class BootReceiverFactory implements AndroidInjector.AndroidInjectorFactory {
        public BootReceiverFactory(/*unused*/ DefaultConstructorMarker marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            BootReceiver bootReceiver = (BootReceiver) instance;
            if (bootReceiver == null) {
                throw new NullPointerException();
            }
            return new BootReceiverInjector(bootReceiver);
        }
    }

    public final class BootReceiverInjector implements AndroidInjector {
        public BootReceiverInjector(
                /*unused*/ BootReceiver bootReceiver) {}

        /**
         * The scheduler is built directly with a new ReminderScheduler for every broadcast,
         * instead of going through reminderSchedulerProvider. The call still needs a non-null
         * appModule, checked before use.
         */
        @Override
        public void inject(Object instance) {
            BootReceiver bootReceiver = (BootReceiver) instance;
            Objects.requireNonNull(appModule);
            // Taken from the Application field directly, not from contextProvider, so this path
            // reads none of the component's providers.
            Context applicationContext = application.getApplicationContext();
            // A new PrefHelper is created on each call and is not the prefHelperProvider
            // instance. Both read the preferences that PreferenceManager.getDefaultSharedPreferences returns for the application.
            PrefHelper preferenceStore = providePreferenceStore();
            bootReceiver.alarmHelper =
                    new ReminderScheduler(applicationContext, preferenceStore);
        }
    }

    public final class AlarmReceiverFactory implements AndroidInjector.AndroidInjectorFactory {
        public AlarmReceiverFactory(/*unused*/ DefaultConstructorMarker marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            AlarmReceiver alarmReceiver = (AlarmReceiver) instance;
            if (alarmReceiver == null) {
                throw new NullPointerException();
            }
            return new AlarmReceiverInjector(alarmReceiver);
        }
    }

    public final class AlarmReceiverInjector implements AndroidInjector {
        public AlarmReceiverInjector(
                /*unused*/ AlarmReceiver alarmReceiver) {}

        /**
         * Mirrors BootReceiverInjector, but fills reminderNotifier with a ReminderNotifier
         * instead of a scheduler.
         */
        @Override
        public void inject(Object instance) {
            AlarmReceiver alarmReceiver = (AlarmReceiver) instance;
            // Same null check as the boot path; a null module throws before the context or
            // preferences are read.
            Objects.requireNonNull(appModule);
            Context applicationContext = application.getApplicationContext();
            PrefHelper preferenceStore = providePreferenceStore();
            // ReminderNotifier receives the same two arguments the boot path passes to
            // ReminderScheduler.
            alarmReceiver.reminderNotifier =
                    new ReminderNotifier(applicationContext, preferenceStore);
        }
    }

    /**
     * Reads the application's default SharedPreferences through PreferenceManager rather than
     * sharedPreferencesProvider. A null AppModule throws NullPointerException before anything is
     * read.
     */
    public final PrefHelper providePreferenceStore() {
        Objects.requireNonNull(appModule);
        return new PrefHelper(PreferenceManager.getDefaultSharedPreferences(application));
    }

    /**
     * Recreates the map and dispatcher on each call. Because the provider fields are public and
     * not final, a reassignment reaches only dispatchers built after it, never ones already handed
     * out.
     */
    public final DispatchingAndroidInjector<Object> androidInjector() {
        // Initial capacity 15 matches the entry count. Insertion order is kept and every key is a
        // distinct class, so no put overwrites another.
        Map map = new LinkedHashMap(15);
        map.put(MainActivity.class, mainActivityInjectorProvider);
        map.put(HomeFragment.class, homeFragmentInjectorProvider);
        map.put(ProfileFragment.class, profileFragmentInjectorProvider);
        map.put(NewReportFragment.class, newReportFragmentInjectorProvider);
        map.put(DayLogFragment.class, dayLogFragmentInjectorProvider);
        map.put(LogDetailsFragment.class, logDetailsFragmentInjectorProvider);
        map.put(SignInFragment.class, signInFragmentInjectorProvider);
        map.put(EditLogFragment.class, editLogFragmentInjectorProvider);
        map.put(CalendarBottomSheetDialogFragment.class, calendarSheetInjectorProvider);
        map.put(SettingsFragment.class, settingsFragmentInjectorProvider);
        map.put(VacationsFragment.class, vacationsFragmentInjectorProvider);
        map.put(SickLeaveFragment.class, sickLeaveFragmentInjectorProvider);
        map.put(FilterFragment.class, filterFragmentInjectorProvider);
        map.put(BootReceiver.class, bootReceiverInjectorProvider);
        map.put(AlarmReceiver.class, alarmReceiverInjectorProvider);
        // After fifteen puts the map is never empty here, so the result is always an unmodifiable
        // view over it.
        Map injectorFactories = map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
        // The string-keyed map passed to the dispatcher is always empty.
        Map stringKeyedFactories = Collections.emptyMap();
        return new DispatchingAndroidInjector<>(injectorFactories, stringKeyedFactories);
    }

    /**
     * The marker argument is not stored. Every Factory class takes one, but the value is not read
     * there either.
     */
    public AppComponent(
            AppModule appModuleParam,
            NetworkModule networkModuleParam,
            Application applicationParam,
            DefaultConstructorMarker marker) {

        // Both are stored before any provider is built; the receiver injectors and
        // providePreferenceStore() read them later.
        this.application = applicationParam;
        this.appModule = appModuleParam;

        // The fifteen injector providers each receive this component. Nothing in the constructor
        // calls them; androidInjector() only places them in its map.
        this.mainActivityInjectorProvider = new MainActivityFactoryProvider(this);
        this.homeFragmentInjectorProvider = new HomeFragmentFactoryProvider(this);
        this.profileFragmentInjectorProvider = new ProfileFragmentFactoryProvider(this);
        this.newReportFragmentInjectorProvider = new NewReportFragmentFactoryProvider(this);
        this.dayLogFragmentInjectorProvider = new DayLogFragmentFactoryProvider(this);
        this.logDetailsFragmentInjectorProvider = new LogDetailsFragmentFactoryProvider(this);
        this.signInFragmentInjectorProvider = new SignInFragmentFactoryProvider(this);
        this.editLogFragmentInjectorProvider = new EditLogFragmentFactoryProvider(this);
        this.calendarSheetInjectorProvider = new CalendarSheetFactoryProvider(this);
        this.settingsFragmentInjectorProvider = new SettingsFragmentFactoryProvider(this);
        this.vacationsFragmentInjectorProvider = new VacationsFragmentFactoryProvider(this);
        this.sickLeaveFragmentInjectorProvider = new SickLeaveFragmentFactoryProvider(this);
        this.filterFragmentInjectorProvider = new FilterFragmentFactoryProvider(this);
        this.bootReceiverInjectorProvider = new BootReceiverFactoryProvider(this);
        this.alarmReceiverInjectorProvider = new AlarmReceiverFactoryProvider(this);

        // Everything from here is created in dependency order: each provider constructor receives
        // fields assigned earlier, so moving a line above its inputs would pass null into that
        // provider.
        this.applicationProvider = new InstanceFactory(applicationParam);
        this.sharedPreferencesProvider = new SharedPreferencesFactory(appModuleParam, applicationProvider);
        // Left unwrapped. It feeds the auth interceptor, token authenticator, employee repository,
        // reminder scheduler and the profile and sign-in view models.
        this.prefHelperProvider = new PrefHelperProvider(sharedPreferencesProvider);
        // Scoped bindings are wrapped in DoubleCheck so that each instance is created only once.
        Provider authInterceptor = new AuthInterceptorProvider(prefHelperProvider);
        // Wraps only when the provider is not already a DoubleCheck, so no binding is wrapped
        // twice; the same test repeats for each wrapped binding below.
        this.authInterceptorProvider =
                !(authInterceptor instanceof DoubleCheck) ? new DoubleCheck(authInterceptor) : authInterceptor;
        // Context for the token authenticator and the reminder scheduler comes from this
        // AppModule-backed provider, not from the Application field the receivers use.
        this.contextProvider = new ApplicationContextFactory(appModuleParam, applicationProvider);
        // Plain client whose only consumer is the login API, so login calls do not go through the
        // client that carries the auth interceptor and token authenticator.
        this.okHttpClientProvider = new OkHttpClientProvider(networkModuleParam);
        Provider gson = new GsonProvider(networkModuleParam);
        this.gsonProvider = !(gson instanceof DoubleCheck) ? new DoubleCheck(gson) : gson;
        // Built from the wrapped Gson provider and passed to the login, time-report and employee
        // APIs.
        Provider converterFactory = new GsonConverterProvider(networkModuleParam, gsonProvider);
        this.converterFactoryProvider =
                !(converterFactory instanceof DoubleCheck) ? new DoubleCheck(converterFactory) : converterFactory;
        Provider loginApi = new LoginApiProvider(networkModuleParam,
                okHttpClientProvider, converterFactoryProvider);
        this.loginApiProvider = !(loginApi instanceof DoubleCheck) ? new DoubleCheck(loginApi) : loginApi;

        // The token authenticator below depends on this wrapped repository, so it has to exist
        // before the authenticator is built.
        Provider loginRepository = new LoginRepositoryProvider(loginApiProvider);
        this.loginRepositoryProvider =
                !(loginRepository instanceof DoubleCheck) ? new DoubleCheck(loginRepository) : loginRepository;
        // Sign-in options stay unwrapped; only the client built from them is wrapped.
        this.googleSignInOptionsProvider = new GoogleSignInOptionsFactory(appModuleParam, applicationProvider);

        Provider signInClient = new GoogleSignInClientFactory(appModuleParam,
                applicationProvider, googleSignInOptionsProvider);
        this.signInClientProvider =
                !(signInClient instanceof DoubleCheck) ? new DoubleCheck(signInClient) : signInClient;

        // Needs the context, login repository, preferences and sign-in client, which is why the
        // whole login chain is assembled before it.
        Provider tokenAuthenticator = new TokenAuthenticatorProvider(contextProvider,
                loginRepositoryProvider, prefHelperProvider, signInClientProvider);
        this.tokenAuthenticatorProvider =
                !(tokenAuthenticator instanceof DoubleCheck) ? new DoubleCheck(tokenAuthenticator) : tokenAuthenticator;

        // Combines the wrapped interceptor and authenticator; this client provider is not wrapped
        // itself.
        this.authOkHttpClientProvider = new AuthOkHttpClientProvider(networkModuleParam,
                authInterceptorProvider, tokenAuthenticatorProvider);

        // The time-report API is wrapped, whereas the employee API built later from the same
        // client and converter is not.
        Provider timeReportApi = new TimeReportApiProvider(networkModuleParam,
                authOkHttpClientProvider, converterFactoryProvider);
        this.timeReportApiProvider =
                !(timeReportApi instanceof DoubleCheck) ? new DoubleCheck(timeReportApi) : timeReportApi;

        Provider timeReportRepository = new TimeReportRepositoryProvider(networkModuleParam,
                timeReportApiProvider);
        this.timeReportRepositoryProvider =
                !(timeReportRepository instanceof DoubleCheck) ? new DoubleCheck(timeReportRepository) : timeReportRepository;

        // Needs only the repository, so it is created as soon as that exists; like every
        // view-model provider here, it stays unwrapped.
        this.homeViewModelProvider = new HomeViewModelFactory(timeReportRepositoryProvider);

        this.employeeApiProvider = new EmployeeApiProvider(networkModuleParam,
                authOkHttpClientProvider, converterFactoryProvider);

        // Combines the unwrapped employee API and preferences providers; only
        // ProfileViewModelFactory consumes it.
        this.employeeRepositoryProvider = new EmployeeRepositoryProvider(employeeApiProvider, prefHelperProvider);

        // Built from contextProvider and prefHelperProvider; the receiver injectors build their
        // reminder objects without it.
        this.reminderSchedulerProvider =
                new ReminderSchedulerFactory(contextProvider, prefHelperProvider);

        // Uses four providers, so the employee repository and the scheduler must already be
        // assigned.
        this.profileViewModelProvider =
                new ProfileViewModelFactory(employeeRepositoryProvider,
                        timeReportRepositoryProvider, prefHelperProvider, reminderSchedulerProvider);

        this.editLogViewModelProvider = new EditLogViewModelFactory(timeReportRepositoryProvider);

        // Takes five providers: the Google sign-in client, the login and time-report repositories,
        // preferences and the scheduler.
        this.signInViewModelProvider = new SignInViewModelFactory(
                signInClientProvider, loginRepositoryProvider, timeReportRepositoryProvider,
                prefHelperProvider, reminderSchedulerProvider);
        this.newReportViewModelProvider = new NewReportViewModelFactory(timeReportRepositoryProvider);
        this.calendarSelectorViewModelProvider = new CalendarSelectorViewModelFactory(timeReportRepositoryProvider);
        this.vacationViewModelProvider = new VacationViewModelFactory(timeReportRepositoryProvider);
        this.sickLeaveViewModelProvider = new SickLeaveViewModelFactory(timeReportRepositoryProvider);
        // Capacity 8 for the eight view-model entries. Insertion order is kept and each key class
        // is distinct, so no entry is replaced.
        LinkedHashMap viewModelProviders = new LinkedHashMap(8);
        // Each requireNonNull throws NullPointerException with the message "provider" if a
        // view-model field is still null, as would happen if these puts were moved above the
        // assignments.
        Objects.requireNonNull(homeViewModelProvider, "provider");
        viewModelProviders.put(HomeViewModel.class, homeViewModelProvider);
        Objects.requireNonNull(profileViewModelProvider, "provider");
        viewModelProviders.put(ProfileViewModel.class, profileViewModelProvider);
        Objects.requireNonNull(editLogViewModelProvider, "provider");
        viewModelProviders.put(EditLogViewModel.class, editLogViewModelProvider);
        Objects.requireNonNull(signInViewModelProvider, "provider");
        viewModelProviders.put(SignInViewModel.class, signInViewModelProvider);
        Objects.requireNonNull(newReportViewModelProvider, "provider");
        viewModelProviders.put(NewReportViewModel.class, newReportViewModelProvider);
        Objects.requireNonNull(calendarSelectorViewModelProvider, "provider");
        viewModelProviders.put(CalendarSelectorViewModel.class, calendarSelectorViewModelProvider);
        Objects.requireNonNull(vacationViewModelProvider, "provider");
        viewModelProviders.put(VacationViewModel.class, vacationViewModelProvider);
        Objects.requireNonNull(sickLeaveViewModelProvider, "provider");
        viewModelProviders.put(SickLeaveViewModel.class, sickLeaveViewModelProvider);
        // MapFactory receives the class-to-provider map; its second argument is passed as null.
        this.mapOfClassOfAndProviderOfViewModelProvider = new MapFactory(viewModelProviders, null);
        // ViewModelFactoryProvider reads the map provider on each of its get() calls; the
        // DoubleCheck wrap on the next line sits in front of it.
        Provider viewModelFactory =
                new ViewModelFactoryProvider(mapOfClassOfAndProviderOfViewModelProvider);
        this.viewModelFactoryProvider =
                !(viewModelFactory instanceof DoubleCheck) ? new DoubleCheck(viewModelFactory) : viewModelFactory;
    }

    /**
     * Expects the InjectingApplication, and any other object fails at the cast. The application
     * gets a freshly built dispatcher, just like the other targets.
     */
    @Override
    public void inject(Object instance) {
        ((InjectingApplication) instance).dispatchingInjector = androidInjector();
    }
}
