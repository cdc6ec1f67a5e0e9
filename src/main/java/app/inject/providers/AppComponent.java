package app.inject.providers;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import a0.n.d0_2;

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
import app.time.tracking.data.prefs.PrefHelperProvider;
import app.data.repository.EmployeeRepository;
import app.time.tracking.data.repository.EmployeeRepositoryProvider;
import app.data.repository.LoginRepository;
import app.time.tracking.data.repository.LoginRepositoryProvider;
import app.time.tracking.data.repository.TimeReportRepository;
import app.notification.ReminderNotifier;
import app.notification.ReminderScheduler;
import app.notification.ReminderSchedulerFactory;
import app.selector.calendar.CalendarArgsProvider;
import app.selector.calendar.CalendarSelectorViewModel;
import app.daylog.edit.EditLogViewModel;
import app.daylog.edit.EditLogViewModelFactory;
import app.ui.home.HomeViewModel;
import app.ui.home.ReportsViewModelFactory;
import app.newreport.NewReportViewModel;
import app.newreport.ReportPresenterProvider;
import app.profile.ProfileViewModel;
import app.profile.ProfileViewModelFactory;
import app.profile.nonworking.sickleave.DayHolderProvider;
import app.profile.nonworking.sickleave.SickLeaveViewModel;
import app.profile.nonworking.vacation.VacationViewModel;
import app.profile.nonworking.vacation.YearHolderProvider;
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

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Root injector for the app. The constructor builds every binding once, and the members-injection
 * entry point at the bottom hands out androidInjector(). Each Activity, Fragment or Receiver
 * listed in androidInjector() has a Factory/Injector pair below, reached through the matching
 * *InjectorProvider field.
 */
public final class AppComponent implements c0.a.a {
    public e0.a.a<Object> mainActivityInjectorProvider;
    public e0.a.a<Object> bootReceiverInjectorProvider;
    public e0.a.a<Object> alarmReceiverInjectorProvider;
    public e0.a.a<Object> homeFragmentInjectorProvider;
    public e0.a.a<Object> profileFragmentInjectorProvider;
    public e0.a.a<Object> newReportFragmentInjectorProvider;
    public e0.a.a<Object> dayLogFragmentInjectorProvider;
    public e0.a.a<Object> logDetailsFragmentInjectorProvider;
    public e0.a.a<Object> signInFragmentInjectorProvider;
    public e0.a.a<Object> editLogFragmentInjectorProvider;
    public e0.a.a<Object> calendarSheetInjectorProvider;
    public e0.a.a<Object> settingsFragmentInjectorProvider;
    public e0.a.a<Object> vacationsFragmentInjectorProvider;
    public e0.a.a<Object> sickLeaveFragmentInjectorProvider;
    public e0.a.a<Object> filterFragmentInjectorProvider;

    public final AppModule appModule;

    public final Application application;

    public e0.a.a<Application> applicationProvider;
    public e0.a.a<SharedPreferences> sharedPreferencesProvider;
    public e0.a.a<PrefHelper> preferencesStoreProvider;
    public e0.a.a<AuthInterceptor> authInterceptorProvider;
    public e0.a.a<Context> contextProvider;
    public e0.a.a<g0.d0_2> okHttpClientProvider;
    public e0.a.a<Gson> gsonProvider;
    public e0.a.a<i0.g0.a.a> converterFactoryProvider;
    public e0.a.a<LoginApi> loginApiProvider;
    public e0.a.a<LoginRepository> loginRepositoryProvider;
    public e0.a.a<GoogleSignInOptions> googleSignInOptionsProvider;
    public e0.a.a<b0.b.a.a.a.a.d.a> signInClientProvider;
    public e0.a.a<TokenAuthenticator> tokenAuthenticatorProvider;
    public e0.a.a<g0.d0_2> authOkHttpClientProvider;
    public e0.a.a<TimeReportApi> timeReportApiProvider;
    public e0.a.a<TimeReportRepository> timeReportRepositoryProvider;
    public e0.a.a<EmployeeApi> employeeApiProvider;
    public e0.a.a<EmployeeRepository> employeeRepositoryProvider;
    public e0.a.a<ReminderScheduler> reminderSchedulerFactory;

    /**
     * Keyed by ViewModel class, so ViewModelFactory can look up the provider for a requested
     * class. Only the eight classes put into the map in the constructor can be created through it.
     */
    public e0.a.a<Map<Class<? extends d0_2>, e0.a.a<d0_2>>>
            mapOfClassOfAndProviderOfViewModelProvider;
    public e0.a.a<NewReportViewModel> reportPresenterProvider;
    public e0.a.a<CalendarSelectorViewModel> calendarSelectorViewModelProvider;
    public e0.a.a<HomeViewModel> reportsViewModelFactoryProvider;
    public e0.a.a<ProfileViewModel> profileViewModelFactoryProvider;
    public e0.a.a<EditLogViewModel> editLogViewModelFactoryProvider;
    public e0.a.a<VacationViewModel> vacationViewModelProvider;
    public e0.a.a<SickLeaveViewModel> sickLeaveViewModelProvider;
    public e0.a.a<SignInViewModel> signInViewModelFactoryProvider;
    public e0.a.a<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Returns an injector for one MainActivity. A null instance fails here with
     * NullPointerException, before any field is written.
     */
    public final class MainActivityFactory implements c0.a.a.a_2 {
        public MainActivityFactory(/*unused*/ MainActivityFactoryProvider componentFactory) {}

        @Override
        public c0.a.a a(Object instance) {
            MainActivity mainActivity = (MainActivity) instance;
            if (mainActivity == null) {
                throw new NullPointerException();
            }
            return new MainActivityInjector(mainActivity);
        }
    }

    /**
     * The constructor argument is ignored, so the instance injected is the one passed to
     * a(Object), not the one given at creation.
     */
    public final class MainActivityInjector implements c0.a.a {
        public MainActivityInjector(
                /*unused*/ MainActivity mainActivity) {}

        @Override
        public void a(Object instance) {
            MainActivity mainActivity = (MainActivity) instance;
            // Each call builds a fresh androidInjector() map, so child fragments injected through
            // this activity see the same fifteen bindings.
            mainActivity.androidInjector = androidInjector();
            // The ViewModel factory provider is wrapped in the constructor, so every screen
            // receives the same ViewModelFactory instance.
            mainActivity.viewModelFactory = viewModelFactoryProvider.get();
        }
    }

    public final class HomeFragmentFactory implements c0.a.a.a_2 {
        public HomeFragmentFactory(/*unused*/ MainActivityFactoryProvider componentFactory) {}

        @Override
        public c0.a.a a(Object instance) {
            HomeFragment homeFragment = (HomeFragment) instance;
            if (homeFragment == null) {
                throw new NullPointerException();
            }
            return new HomeFragmentInjector(homeFragment);
        }
    }

    public final class HomeFragmentInjector implements c0.a.a {
        public HomeFragmentInjector(
                /*unused*/ HomeFragment homeFragment) {}

        @Override
        public void a(Object instance) {
            HomeFragment homeFragment = (HomeFragment) instance;
            homeFragment.androidInjector = androidInjector();
            homeFragment.viewModelFactory = viewModelFactoryProvider.get();
        }
    }

    public final class ProfileFragmentFactory implements c0.a.a.a_2 {
        public ProfileFragmentFactory(/*unused*/ MainActivityFactoryProvider componentFactory) {}

        @Override
        public c0.a.a a(Object instance) {
            ProfileFragment profileFragment = (ProfileFragment) instance;
            if (profileFragment == null) {
                throw new NullPointerException();
            }
            return new ProfileFragmentInjector(profileFragment);
        }
    }

    public final class ProfileFragmentInjector implements c0.a.a {
        public ProfileFragmentInjector(
                /*unused*/ ProfileFragment profileFragment) {}

        @Override
        public void a(Object instance) {
            ProfileFragment profileFragment = (ProfileFragment) instance;
            profileFragment.androidInjector = androidInjector();
            profileFragment.viewModelFactory = viewModelFactoryProvider.get();
        }
    }

    public final class NewReportFragmentFactory implements c0.a.a.a_2 {
        public NewReportFragmentFactory(/*unused*/ MainActivityFactoryProvider componentFactory) {}

        @Override
        public c0.a.a a(Object instance) {
            NewReportFragment newReportFragment = (NewReportFragment) instance;
            if (newReportFragment == null) {
                throw new NullPointerException();
            }
            return new NewReportFragmentInjector(newReportFragment);
        }
    }

    public final class NewReportFragmentInjector implements c0.a.a {
        public NewReportFragmentInjector(
                /*unused*/ NewReportFragment newReportFragment) {}

        @Override
        public void a(Object instance) {
            NewReportFragment newReportFragment = (NewReportFragment) instance;
            newReportFragment.androidInjector = androidInjector();
            newReportFragment.viewModelFactory = viewModelFactoryProvider.get();
        }
    }

    /**
     * Same null check and factory shape as the other screen factories.
     */
    public final class DayLogFragmentFactory implements c0.a.a.a_2 {
        public DayLogFragmentFactory(/*unused*/ MainActivityFactoryProvider componentFactory) {}

        @Override
        public c0.a.a a(Object instance) {
            DayLogFragment dayLogFragment = (DayLogFragment) instance;
            if (dayLogFragment == null) {
                throw new NullPointerException();
            }
            return new DayLogFragmentInjector(dayLogFragment);
        }
    }

    public final class DayLogFragmentInjector implements c0.a.a {
        public DayLogFragmentInjector(
                /*unused*/ DayLogFragment dayLogFragment) {}

        /**
         * Only androidInjector is set here. DayLogFragment receives no viewModelFactory from this
         * component, unlike most other fragments.
         */
        @Override
        public void a(Object instance) {
            DayLogFragment dayLogFragment = (DayLogFragment) instance;
            dayLogFragment.androidInjector = androidInjector();
        }
    }

    public final class LogDetailsFragmentFactory implements c0.a.a.a_2 {
        public LogDetailsFragmentFactory(/*unused*/ MainActivityFactoryProvider componentFactory) {}

        @Override
        public c0.a.a a(Object instance) {
            LogDetailsFragment logDetailsFragment = (LogDetailsFragment) instance;
            if (logDetailsFragment == null) {
                throw new NullPointerException();
            }
            return new LogDetailsFragmentInjector(logDetailsFragment);
        }
    }

    public final class LogDetailsFragmentInjector implements c0.a.a {
        public LogDetailsFragmentInjector(
                /*unused*/ LogDetailsFragment logDetailsFragment) {}

        /**
         * Like DayLogFragment, only androidInjector is injected. Code using viewModelFactory on
         * this fragment would see whatever default the field holds.
         */
        @Override
        public void a(Object instance) {
            LogDetailsFragment logDetailsFragment = (LogDetailsFragment) instance;
            logDetailsFragment.androidInjector = androidInjector();
        }
    }

    public final class SignInFragmentFactory implements c0.a.a.a_2 {
        public SignInFragmentFactory(/*unused*/ MainActivityFactoryProvider componentFactory) {}

        @Override
        public c0.a.a a(Object instance) {
            SignInFragment signInFragment = (SignInFragment) instance;
            if (signInFragment == null) {
                throw new NullPointerException();
            }
            return new SignInFragmentInjector(signInFragment);
        }
    }

    public final class SignInFragmentInjector implements c0.a.a {
        public SignInFragmentInjector(
                /*unused*/ SignInFragment signInFragment) {}

        @Override
        public void a(Object instance) {
            SignInFragment signInFragment = (SignInFragment) instance;
            signInFragment.androidInjector = androidInjector();
            signInFragment.viewModelFactory = viewModelFactoryProvider.get();
        }
    }

    public final class EditLogFragmentFactory implements c0.a.a.a_2 {
        public EditLogFragmentFactory(/*unused*/ MainActivityFactoryProvider componentFactory) {}

        @Override
        public c0.a.a a(Object instance) {
            EditLogFragment editLogFragment = (EditLogFragment) instance;
            if (editLogFragment == null) {
                throw new NullPointerException();
            }
            return new EditLogFragmentInjector(editLogFragment);
        }
    }

    public final class EditLogFragmentInjector implements c0.a.a {
        public EditLogFragmentInjector(
                /*unused*/ EditLogFragment editLogFragment) {}

        @Override
        public void a(Object instance) {
            EditLogFragment editLogFragment = (EditLogFragment) instance;
            editLogFragment.androidInjector = androidInjector();
            editLogFragment.viewModelFactory = viewModelFactoryProvider.get();
        }
    }

    public final class CalendarSheetFactory implements c0.a.a.a_2 {
        public CalendarSheetFactory(/*unused*/ MainActivityFactoryProvider componentFactory) {}

        @Override
        public c0.a.a a(Object instance) {
            CalendarBottomSheetDialogFragment calendarBottomSheetDialogFragment =
                    (CalendarBottomSheetDialogFragment) instance;
            if (calendarBottomSheetDialogFragment == null) {
                throw new NullPointerException();
            }
            return new CalendarSheetInjector(calendarBottomSheetDialogFragment);
        }
    }

    public final class CalendarSheetInjector implements c0.a.a {
        public CalendarSheetInjector(
                /*unused*/ CalendarBottomSheetDialogFragment calendarBottomSheetDialogFragment) {}

        /**
         * The fields are set in the reverse order from the other injectors. Both values are
         * independent, so the order has no effect on the result.
         */
        @Override
        public void a(Object instance) {
            CalendarBottomSheetDialogFragment calendarBottomSheetDialogFragment =
                    (CalendarBottomSheetDialogFragment) instance;
            calendarBottomSheetDialogFragment.viewModelFactory = viewModelFactoryProvider.get();
            calendarBottomSheetDialogFragment.androidInjector = androidInjector();
        }
    }

    public final class SettingsFragmentFactory implements c0.a.a.a_2 {
        public SettingsFragmentFactory(/*unused*/ MainActivityFactoryProvider componentFactory) {}

        @Override
        public c0.a.a a(Object instance) {
            SettingsFragment settingsFragment = (SettingsFragment) instance;
            if (settingsFragment == null) {
                throw new NullPointerException();
            }
            return new SettingsFragmentInjector(settingsFragment);
        }
    }

    public final class SettingsFragmentInjector implements c0.a.a {
        public SettingsFragmentInjector(
                /*unused*/ SettingsFragment settingsFragment) {}

        @Override
        public void a(Object instance) {
            SettingsFragment settingsFragment = (SettingsFragment) instance;
            settingsFragment.androidInjector = androidInjector();
            settingsFragment.viewModelFactory = viewModelFactoryProvider.get();
        }
    }

    public final class VacationsFragmentFactory implements c0.a.a.a_2 {
        public VacationsFragmentFactory(/*unused*/ MainActivityFactoryProvider componentFactory) {}

        @Override
        public c0.a.a a(Object instance) {
            VacationsFragment vacationsFragment = (VacationsFragment) instance;
            if (vacationsFragment == null) {
                throw new NullPointerException();
            }
            return new VacationsFragmentInjector(vacationsFragment);
        }
    }

    public final class VacationsFragmentInjector implements c0.a.a {
        public VacationsFragmentInjector(
                /*unused*/ VacationsFragment vacationsFragment) {}

        @Override
        public void a(Object instance) {
            VacationsFragment vacationsFragment = (VacationsFragment) instance;
            vacationsFragment.androidInjector = androidInjector();
            vacationsFragment.viewModelFactory = viewModelFactoryProvider.get();
        }
    }

    public final class SickLeaveFragmentFactory implements c0.a.a.a_2 {
        public SickLeaveFragmentFactory(/*unused*/ MainActivityFactoryProvider componentFactory) {}

        @Override
        public c0.a.a a(Object instance) {
            SickLeaveFragment extension = (SickLeaveFragment) instance;
            if (extension == null) {
                throw new NullPointerException();
            }
            return new SickLeaveFragmentInjector(extension);
        }
    }

    public final class SickLeaveFragmentInjector implements c0.a.a {
        public SickLeaveFragmentInjector(
                /*unused*/ SickLeaveFragment sickLeaveFragment) {}

        @Override
        public void a(Object instance) {
            SickLeaveFragment sickLeaveFragment = (SickLeaveFragment) instance;
            sickLeaveFragment.androidInjector = androidInjector();
            sickLeaveFragment.viewModelFactory = viewModelFactoryProvider.get();
        }
    }

    public final class FilterFragmentFactory implements c0.a.a.a_2 {
        public FilterFragmentFactory(/*unused*/ MainActivityFactoryProvider componentFactory) {}

        @Override
        public c0.a.a a(Object instance) {
            FilterFragment extension = (FilterFragment) instance;
            if (extension == null) {
                throw new NullPointerException();
            }
            return new FilterFragmentInjector(extension);
        }
    }

    public final class FilterFragmentInjector implements c0.a.a {
        public FilterFragmentInjector(
                /*unused*/ FilterFragment filterFragment) {}

        @Override
        public void a(Object instance) {
            FilterFragment filterFragment = (FilterFragment) instance;
            filterFragment.androidInjector = androidInjector();
            filterFragment.viewModelFactory = viewModelFactoryProvider.get();
        }
    }

    public final class BootReceiverFactory implements c0.a.a.a_2 {
        public BootReceiverFactory(/*unused*/ MainActivityFactoryProvider componentFactory) {}

        @Override
        public c0.a.a a(Object instance) {
            BootReceiver bootReceiver = (BootReceiver) instance;
            if (bootReceiver == null) {
                throw new NullPointerException();
            }
            return new BootReceiverInjector(bootReceiver);
        }
    }

    public final class BootReceiverInjector implements c0.a.a {
        public BootReceiverInjector(
                /*unused*/ BootReceiver bootReceiver) {}

        /**
         * The scheduler is built directly with a new ReminderScheduler for every broadcast,
         * instead of going through reminderSchedulerFactory. The call still needs a non-null
         * appModule, checked before use.
         */
        @Override
        public void a(Object instance) {
            BootReceiver bootReceiver = (BootReceiver) instance;
            final AppModule appModule = AppComponent.this.appModule;
            Application application = AppComponent.this.application;
            Objects.requireNonNull(appModule);
            Context applicationContext = application.getApplicationContext();
            // A new PrefHelper is created on each call and is not the preferencesStoreProvider
            // instance. Both read the preferences that a0.s.a.a returns for the application.
            PrefHelper preferenceStore = providePreferenceStore();
            bootReceiver.alarmHelper =
                    new ReminderScheduler(applicationContext, preferenceStore);
        }
    }

    public final class AlarmReceiverFactory implements c0.a.a.a_2 {
        public AlarmReceiverFactory(/*unused*/ MainActivityFactoryProvider componentFactory) {}

        @Override
        public c0.a.a a(Object instance) {
            AlarmReceiver alarmReceiver = (AlarmReceiver) instance;
            if (alarmReceiver == null) {
                throw new NullPointerException();
            }
            return new AlarmReceiverInjector(alarmReceiver);
        }
    }

    public final class AlarmReceiverInjector implements c0.a.a {
        public AlarmReceiverInjector(
                /*unused*/ AlarmReceiver alarmReceiver) {}

        /**
         * Mirrors BootReceiverInjector, but fills notificationManager with a ReminderNotifier
         * instead of a scheduler.
         */
        @Override
        public void a(Object instance) {
            AlarmReceiver alarmReceiver = (AlarmReceiver) instance;
            final AppModule appModule = AppComponent.this.appModule;
            Application application = AppComponent.this.application;
            Objects.requireNonNull(appModule);
            Context applicationContext = application.getApplicationContext();
            PrefHelper preferenceStore = providePreferenceStore();
            alarmReceiver.notificationManager =
                    new ReminderNotifier(applicationContext, preferenceStore);
        }
    }

    /**
     * Builds a new PrefHelper on every call. Throws NullPointerException if the component was
     * built with a null appModule, even though appModule itself is not otherwise used here.
     */
    public final PrefHelper providePreferenceStore() {
        AppModule appModule = this.appModule;
        Application application = this.application;
        Objects.requireNonNull(appModule);
        SharedPreferences preferences = a0.s.a.a(application);
        return new PrefHelper(preferences);
    }

    /**
     * Rebuilt on every call and not cached. It maps each injectable class to its factory provider.
     * The size hint 15 matches the fifteen put() calls below, so adding a screen means adding both
     * a put() and a field.
     */
    public final c0.a.d<Object> androidInjector() {
        Map map = b0.b.a.b.a.v(15);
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
        // The map is never empty after fifteen puts, so the unmodifiable branch is the one always
        // taken. Callers cannot add bindings to the result.
        Map injectorFactories = map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
        // No string-keyed bindings exist, so lookups by class name find nothing in this component.
        Map stringKeyedFactories = Collections.emptyMap();
        return new c0.a.d<>(injectorFactories, stringKeyedFactories);
    }

    /**
     * The componentInstanceFactory argument is not stored. Every Factory class takes one, but the
     * value is not read there either.
     */
    public AppComponent(
            AppModule appModuleParam,
            NetworkModule networkModuleParam,
            Application applicationParam,
            MainActivityFactoryProvider componentInstanceFactory) {

        this.application = applicationParam;
        this.appModule = appModuleParam;

        // The injector providers are created first and take this, so the Factory classes they
        // produce can read fields that are assigned later in this constructor.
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

        // The application is wrapped as a provider so the module factories below can depend on it
        // like any other binding.
        this.applicationProvider = new c0.b.c(applicationParam);
        this.sharedPreferencesProvider = new SharedPreferencesFactory(appModuleParam, applicationProvider);
        this.preferencesStoreProvider = new PrefHelperProvider(sharedPreferencesProvider);
        // Scoped bindings are wrapped in c0.b.b so that each instance is created only once.
        e0.a.a authInterceptor = new AuthInterceptorProvider(preferencesStoreProvider);
        Object scopeMarker = c0.b.b.c;
        // The instanceof check keeps an already-wrapped provider from being wrapped twice. The
        // same guard is repeated for each scoped binding below.
        this.authInterceptorProvider =
                !(authInterceptor instanceof c0.b.b) ? new c0.b.b(authInterceptor) : authInterceptor;
        this.contextProvider = new ApplicationContextFactory(appModuleParam, applicationProvider);
        // The plain OkHttp client is not wrapped, so each get() may build a new client. It is used
        // only by LoginApi, which is itself wrapped and so asks for a client once.
        this.okHttpClientProvider = new OkHttpClientProvider(networkModuleParam);
        e0.a.a gson = new GsonProvider(networkModuleParam);
        this.gsonProvider = !(gson instanceof c0.b.b) ? new c0.b.b(gson) : gson;
        e0.a.a converterFactory = new GsonConverterProvider(networkModuleParam, gsonProvider);
        this.converterFactoryProvider =
                !(converterFactory instanceof c0.b.b) ? new c0.b.b(converterFactory) : converterFactory;
        // LoginApi uses the unauthenticated client. Token refresh in TokenAuthenticator goes
        // through loginRepositoryProvider, so login calls never pass through the auth interceptor.
        e0.a.a loginApi = new LoginApiProvider(networkModuleParam,
                okHttpClientProvider, converterFactoryProvider);
        this.loginApiProvider = !(loginApi instanceof c0.b.b) ? new c0.b.b(loginApi) : loginApi;

        e0.a.a loginRepository = new LoginRepositoryProvider(loginApiProvider);
        this.loginRepositoryProvider =
                !(loginRepository instanceof c0.b.b) ? new c0.b.b(loginRepository) : loginRepository;
        this.googleSignInOptionsProvider = new GoogleSignInOptionsFactory(appModuleParam, applicationProvider);

        e0.a.a signInClient = new GoogleSignInClientFactory(appModuleParam,
                applicationProvider, googleSignInOptionsProvider);
        this.signInClientProvider =
                !(signInClient instanceof c0.b.b) ? new c0.b.b(signInClient) : signInClient;

        // Depends on the login repository, preferences and the sign-in client. All three must be
        // assigned before this line, which is why this block comes after the Google sign-in setup.
        e0.a.a tokenAuthenticator = new TokenAuthenticatorProvider(contextProvider,
                loginRepositoryProvider, preferencesStoreProvider, signInClientProvider);
        this.tokenAuthenticatorProvider =
                !(tokenAuthenticator instanceof c0.b.b) ? new c0.b.b(tokenAuthenticator) : tokenAuthenticator;

        // The authenticated client combines the scoped interceptor and authenticator. It is not
        // itself wrapped, but TimeReportApi is, so in practice it is built once for that API.
        this.authOkHttpClientProvider = new AuthOkHttpClientProvider(networkModuleParam,
                authInterceptorProvider, tokenAuthenticatorProvider);

        e0.a.a timeReportApi = new TimeReportApiProvider(networkModuleParam,
                authOkHttpClientProvider, converterFactoryProvider);
        this.timeReportApiProvider =
                !(timeReportApi instanceof c0.b.b) ? new c0.b.b(timeReportApi) : timeReportApi;

        e0.a.a timeReportRepository = new TimeReportRepositoryProvider(networkModuleParam,
                timeReportApiProvider);
        this.timeReportRepositoryProvider =
                !(timeReportRepository instanceof c0.b.b) ? new c0.b.b(timeReportRepository) : timeReportRepository;

        this.reportsViewModelFactoryProvider = new ReportsViewModelFactory(timeReportRepositoryProvider);

        // EmployeeApi and its repository are not wrapped. Each profile ViewModel created may
        // receive its own API and repository instances built on the shared authenticated client.
        this.employeeApiProvider = new EmployeeApiProvider(networkModuleParam,
                authOkHttpClientProvider, converterFactoryProvider);

        this.employeeRepositoryProvider = new EmployeeRepositoryProvider(employeeApiProvider, preferencesStoreProvider);

        // Not wrapped, so ViewModels get a new ReminderScheduler per get(). All of them read the
        // same preferences.
        this.reminderSchedulerFactory =
                new ReminderSchedulerFactory(contextProvider, preferencesStoreProvider);

        this.profileViewModelFactoryProvider =
                new ProfileViewModelFactory(employeeRepositoryProvider,
                        timeReportRepositoryProvider, preferencesStoreProvider, reminderSchedulerFactory);

        this.editLogViewModelFactoryProvider = new EditLogViewModelFactory(timeReportRepositoryProvider);

        this.signInViewModelFactoryProvider = new SignInViewModelFactory(
                signInClientProvider, loginRepositoryProvider, timeReportRepositoryProvider,
                preferencesStoreProvider, reminderSchedulerFactory);
        this.reportPresenterProvider = new ReportPresenterProvider(timeReportRepositoryProvider);
        this.calendarSelectorViewModelProvider = new CalendarArgsProvider(timeReportRepositoryProvider);
        this.vacationViewModelProvider = new YearHolderProvider(timeReportRepositoryProvider);
        this.sickLeaveViewModelProvider = new DayHolderProvider(timeReportRepositoryProvider);
        // Insertion-ordered map sized for the eight ViewModel bindings below. Each provider is
        // null-checked with the message "provider" before insertion, so a missing binding fails
        // here at startup rather than when a screen opens.
        LinkedHashMap viewModelProviders = b0.b.a.b.a.v(8);
        Objects.requireNonNull(reportsViewModelFactoryProvider, "provider");
        viewModelProviders.put(HomeViewModel.class, reportsViewModelFactoryProvider);
        Objects.requireNonNull(profileViewModelFactoryProvider, "provider");
        viewModelProviders.put(ProfileViewModel.class, profileViewModelFactoryProvider);
        Objects.requireNonNull(editLogViewModelFactoryProvider, "provider");
        viewModelProviders.put(EditLogViewModel.class, editLogViewModelFactoryProvider);
        Objects.requireNonNull(signInViewModelFactoryProvider, "provider");
        viewModelProviders.put(SignInViewModel.class, signInViewModelFactoryProvider);
        Objects.requireNonNull(reportPresenterProvider, "provider");
        viewModelProviders.put(NewReportViewModel.class, reportPresenterProvider);
        Objects.requireNonNull(calendarSelectorViewModelProvider, "provider");
        viewModelProviders.put(CalendarSelectorViewModel.class, calendarSelectorViewModelProvider);
        Objects.requireNonNull(vacationViewModelProvider, "provider");
        viewModelProviders.put(VacationViewModel.class, vacationViewModelProvider);
        Objects.requireNonNull(sickLeaveViewModelProvider, "provider");
        viewModelProviders.put(SickLeaveViewModel.class, sickLeaveViewModelProvider);
        // The second argument is passed as null. The map itself is built once here and shared by
        // every ViewModelFactory.
        this.mapOfClassOfAndProviderOfViewModelProvider = new c0.b.d(viewModelProviders, null);
        e0.a.a viewModelFactory =
                new ViewModelFactoryProvider(mapOfClassOfAndProviderOfViewModelProvider);
        // Scoped, so all injected screens share one ViewModelFactory. That factory then asks the
        // per-class providers, which are unscoped, for a new ViewModel each time.
        this.viewModelFactoryProvider =
                !(viewModelFactory instanceof c0.b.b) ? new c0.b.b(viewModelFactory) : viewModelFactory;
    }

    /**
     * The entry point for the application object. It receives the full androidInjector() so its
     * activities, fragments and receivers can find their injectors.
     */
    @Override
    public void a(Object instance) {
        ((c0.a.b) instance).e_2 = androidInjector();
    }
}
