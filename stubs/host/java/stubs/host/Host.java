package stubs.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.backend.BackendServer;

/**
 * Stand-in for the Android host (the launcher and the system), used by the launcher and the tests
 * under Robolectric: starts the backend stand-in on 127.0.0.1, points the app's base-URL setting at
 * it, launches the app's launcher activity as the system does, starts the activities the app asks
 * for and hands their results back, and does what a finger would through the views' own listeners.
 */
public final class Host {
    public final BackendServer backend;
    public final ActivityController<? extends Activity> controller;
    public final Activity activity;
    private int toastsSeen;

    private Host(BackendServer backend, ActivityController<? extends Activity> controller) {
        this.backend = backend;
        this.controller = controller;
        this.activity = controller.get();
    }

    /** Starts the backend and points the app at it (before App is created, so call it first). */
    public static BackendServer startBackend() {
        BackendServer backend = BackendServer.start(0);
        System.setProperty("timereporting.backend", backend.baseUrl());
        return backend;
    }

    @SuppressWarnings("unchecked")
    public static Host launch(BackendServer backend) {
        resetSnackbarQueue();
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        try {
            Class<? extends Activity> activityClass =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Host host = new Host(backend, Robolectric.buildActivity(activityClass, intent).setup());
            host.settle();
            return host;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A started process has an empty snackbar queue; Robolectric keeps the material library's
     * static queue from an earlier run, whose timeouts went with that run's looper.
     */
    private static void resetSnackbarQueue() {
        try {
            Field queue = Class.forName("com.google.android.material.snackbar.SnackbarManager")
                .getDeclaredField("snackbarManager");
            queue.setAccessible(true);
            queue.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the main looper until it and the backend have been quiet a while. The clock moves on in
     * 10 ms steps only while nothing waits on the network, so a slow call doesn't age snackbars.
     */
    public void settle() {
        long deadline = System.currentTimeMillis() + 30_000;
        long quietSince = -1;
        int served = -1;
        while (System.currentTimeMillis() < deadline) {
            boolean waiting = backend.requestsInFlight() > 0 || workersBusy();
            if (waiting) {
                shadowOf(Looper.getMainLooper()).idle();
            } else {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            }
            startRequestedActivities();
            boolean quiet = !waiting && backend.requestsInFlight() == 0 && backend.requestsServed() == served
                && shadowOf(Looper.getMainLooper()).isIdle() && !workersBusy();
            served = backend.requestsServed();
            long now = System.currentTimeMillis();
            if (!quiet) {
                quietSince = -1;
            } else if (quietSince < 0) {
                quietSince = now;
            } else if (now - quietSince > 250) {
                return;
            }
            sleep(10);
        }
    }

    /** True while one of the app's worker threads (coroutines, OkHttp) runs rather than waits for work. */
    private static boolean workersBusy() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            String name = thread.getName();
            if ((name.startsWith("DefaultDispatcher-worker") || name.startsWith("OkHttp"))
                && thread.getState() == Thread.State.RUNNABLE) {
                return true;
            }
        }
        return false;
    }

    /** Starts what the app asked the system to start, handing results back to the asking activity. */
    private void startRequestedActivities() {
        Activity current = controller.get();
        Intent request = shadowOf(current).peekNextStartedActivityForResult() == null
            ? null : shadowOf(current).getNextStartedActivityForResult().intent;
        if (request == null || request.getComponent() == null) {
            return;
        }
        try {
            Class<?> target = Class.forName(request.getComponent().getClassName());
            @SuppressWarnings("unchecked")
            ActivityController<? extends Activity> started =
                Robolectric.buildActivity((Class<? extends Activity>) target, request).setup();
            // Android hands a result back whenever the started activity finishes. Here only one
            // that finishes during its own setup reports, and any other is left running
            // unreported.
            if (started.get().isFinishing()) {
                shadowOf(current).receiveResult(request, shadowOf(started.get()).getResultCode(),
                    shadowOf(started.get()).getResultIntent());
                started.pause().stop().destroy();
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    // What a finger does

    public void tap(String idOrText) {
        View view = find(idOrText);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        // performClick calls only the click listener. A real finger goes through touch events, so
        // touch listeners and pressed states never see this tap.
        view.performClick();
        settle();
        // The app drops a second tap on one view within 300 ms.
        sleep(320);
    }

    public void type(String id, String text) {
        View view = find(id);
        if (!(view instanceof EditText)) {
            throw new IllegalArgumentException(id + " is not a text field");
        }
        view.requestFocus();
        ((EditText) view).setText(text);
        settle();
    }

    /** Picks a NumberPicker value: by its displayed value where it has them, else the number. */
    public void pick(String id, String value) {
        View picker = find(id);
        try {
            String[] shown = (String[]) picker.getClass().getMethod("getDisplayedValues").invoke(picker);
            int min = (int) picker.getClass().getMethod("getMinValue").invoke(picker);
            int target = -1;
            for (int i = 0; shown != null && i < shown.length; i++) {
                if (shown[i].equals(value)) {
                    target = min + i;
                }
            }
            if (target < 0) {
                target = Integer.parseInt(value);
            }
            Method set = picker.getClass().getDeclaredMethod("setValueInternal", int.class, boolean.class);
            set.setAccessible(true);
            set.invoke(picker, target, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(id + " is not a number picker", e);
        }
        settle();
    }

    public void back() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.onBackPressed();
        } else {
            // controller always holds the launched activity, so unlike Android's back key this
            // never reaches an activity started later by startRequestedActivities.
            controller.get().onBackPressed();
        }
        settle();
    }

    // What the screen shows

    /** The visible view whose id name or text is the given one, topmost window first. */
    public View find(String idOrText) {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = find(roots.get(i), idOrText);
            if (found != null) {
                return found;
            }
        }
        throw new IllegalArgumentException("Nothing on screen is called " + idOrText + "\n" + screen());
    }

    private View find(View view, String idOrText) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = find(group.getChildAt(i), idOrText);
                if (found != null) {
                    return found;
                }
            }
        }
        boolean textMatches = view instanceof TextView && idOrText.contentEquals(((TextView) view).getText());
        return idOrText.equals(idName(view)) || textMatches ? view : null;
    }

    public String screen() {
        StringBuilder out = new StringBuilder();
        List<View> roots = windows();
        for (int i = 0; i < roots.size(); i++) {
            out.append("== window ").append(i + 1).append('\n');
            print(roots.get(i), 1, out);
        }
        for (int i = toastsSeen; i < ShadowToast.shownToastCount(); i++) {
            out.append("== toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        toastsSeen = ShadowToast.shownToastCount();
        return out.toString();
    }

    private void print(View view, int depth, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        String id = idName(view);
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        if (id != null || (text != null && text.length() > 0)) {
            out.append("  ".repeat(depth)).append(view.getClass().getSimpleName());
            if (id != null) {
                out.append(" #").append(id);
            }
            if (text != null && text.length() > 0) {
                out.append(" \"").append(text).append('"');
            }
            if (view instanceof CompoundButton && ((CompoundButton) view).isChecked()) {
                out.append(" [checked]");
            }
            if (!view.isEnabled()) {
                out.append(" [disabled]");
            }
            out.append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), depth + 1, out);
            }
        }
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID || (view.getId() >>> 24) == 0) {
            return null;
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The root views of every window on screen (activity, dialogs, sheets), bottom first. */
    @SuppressWarnings("unchecked")
    public static List<View> windows() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            return new ArrayList<>((List<View>) views.get(instance));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
