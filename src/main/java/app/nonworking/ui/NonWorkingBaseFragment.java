/*
 * Base fragment for a yearly non-working screen: it inflates a shared layout with a bottom sheet,
 * a horizontal day list and a vertical month list, and leaves the title, icon, empty text, view
 * model and data source to subclasses. onCreateView checks each required view, builds the binding,
 * wires the adapters and throttled click actions, sets the sheet's peek height and starts
 * observing the subclass's result LiveData. The binding is set in onCreateView and cleared in
 * onDestroyView, so every helper that reads it, such as updateDateButton and the empty-state
 * observer, must run only while the view exists. The selected year lives in the view model and is
 * shown on the date button.
 */
package app.nonworking.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtilsKt;

import co.daltatra.timereporting.R;
import co.daltatra.timereporting.data.other.model.project.CallResult;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButton;

import co.daltatra.timereporting.databinding.FragmentBaseNonWorkingBinding;
import co.daltatra.timereporting.databinding.ViewLoaderBinding;

import app.injection.support.SupportInjectingFragment;

import kotlin.jvm.internal.Intrinsics;

import unnamed.NonWorkingClickAction;

/**
 * T is the payload type carried by the subclass's CallResult LiveData; showSummary and showMonths
 * take the same type, which keeps the hooks consistent with getResultLiveData.
 */
public abstract class NonWorkingBaseFragment<T> extends SupportInjectingFragment {
    public static final int DEFAULT_OFFSET = 0;
    /**
     * Null before onCreateView and after onDestroyView; every read below goes through
     * checkNotNull, which throws if the binding is read outside that window.
     */
    public FragmentBaseNonWorkingBinding binding;
    /**
     * Both adapters are created once per fragment instance rather than per view, so a recreated
     * view has the same adapter objects attached again.
     */
    public NonWorkDayAdapter dayAdapter = new NonWorkDayAdapter();
    public MonthStatisticAdapter monthAdapter = new MonthStatisticAdapter();

    /**
     * Writes the view model's selectedYear onto the date button; appending the int to a
     * StringBuilder turns it into text, e.g. 2024 becomes "2024". selectedYear is a plain field,
     * so the button changes only when this method is called again.
     */
    public final void updateDateButton() {
        FragmentBaseNonWorkingBinding fragmentBaseNonWorkingBinding = this.binding;
        Intrinsics.checkNotNull(fragmentBaseNonWorkingBinding);
        Button button = fragmentBaseNonWorkingBinding.nwDate;
        Intrinsics.checkNotNullExpressionValue(button, "binding.nwDate");
        StringBuilder sb = new StringBuilder();
        sb.append(getViewModel().selectedYear);
        sb.append("");
        button.setText(sb.toString());
    }

    /**
     * Steps run in a fixed order: look up and check every view, create the binding, then configure
     * the lists, clicks, texts, bottom sheet and LiveData observer; everything after the binding
     * is created relies on it being set.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_base_non_working, viewGroup, false);
        // missingId is moved to each view's id just before that view is looked up, so when a
        // lookup returns null the exception at the end names that view; e.g. if nw_date is absent,
        // the chain stops with missingId equal to R.id.nw_date.
        int missingId = R.id.nw_bottom_sheet;
        ConstraintLayout constraintLayout = inflate.findViewById(R.id.nw_bottom_sheet);
        if (constraintLayout != null) {
            missingId = R.id.nw_close;
            ImageButton imageButton = inflate.findViewById(R.id.nw_close);
            if (imageButton != null) {
                missingId = R.id.nw_date;
                MaterialButton materialButton = inflate.findViewById(R.id.nw_date);
                if (materialButton != null) {
                    missingId = R.id.nw_days_recycler_view;
                    RecyclerView recyclerView = inflate.findViewById(R.id.nw_days_recycler_view);
                    if (recyclerView != null) {
                        missingId = R.id.nw_empty_image;
                        ImageView imageView = inflate.findViewById(R.id.nw_empty_image);
                        if (imageView != null) {
                            missingId = R.id.nw_empty_text;
                            TextView textView = inflate.findViewById(R.id.nw_empty_text);
                            if (textView != null) {
                                missingId = R.id.nw_empty_view;
                                LinearLayout linearLayout = inflate.findViewById(R.id.nw_empty_view);
                                if (linearLayout != null) {
                                    missingId = R.id.nw_guideline;
                                    Guideline guideline = inflate.findViewById(R.id.nw_guideline);
                                    if (guideline != null) {
                                        missingId = R.id.nw_list_layout;
                                        ConstraintLayout constraintLayout2 = inflate.findViewById(R.id.nw_list_layout);
                                        if (constraintLayout2 != null) {
                                            missingId = R.id.nw_loader;
                                            View loaderView = inflate.findViewById(R.id.nw_loader);
                                            if (loaderView != null) {
                                                // The loader is an included layout, so it gets its
                                                // own binding, whose retry button is wired below.
                                                ViewLoaderBinding includeLoaderBinding = ViewLoaderBinding.bind(loaderView);
                                                missingId = R.id.nw_month_rv;
                                                RecyclerView recyclerView2 = inflate.findViewById(R.id.nw_month_rv);
                                                if (recyclerView2 != null) {
                                                    missingId = R.id.nw_title;
                                                    TextView textView2 = inflate.findViewById(R.id.nw_title);
                                                    if (textView2 != null) {
                                                        missingId = R.id.nw_toolbar;
                                                        Toolbar toolbar = inflate.findViewById(R.id.nw_toolbar);
                                                        if (toolbar != null) {
                                                            // The inflated root is cast directly, so the
                                                            // layout's root must be a CoordinatorLayout, which
                                                            // the bottom sheet behavior below also needs.
                                                            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) inflate;
                                                            this.binding = new FragmentBaseNonWorkingBinding(coordinatorLayout, constraintLayout, imageButton, materialButton, recyclerView, imageView, textView, linearLayout, guideline, constraintLayout2, includeLoaderBinding, recyclerView2, textView2, toolbar);
                                                            Context context = getContext();
                                                            // The days scroll sideways.
                                                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                                                            FragmentBaseNonWorkingBinding fragmentBaseNonWorkingBinding = this.binding;
                                                            Intrinsics.checkNotNull(fragmentBaseNonWorkingBinding);
                                                            RecyclerView recyclerView3 = fragmentBaseNonWorkingBinding.nwDaysRecyclerView;
                                                            recyclerView3.setLayoutManager(linearLayoutManager);
                                                            recyclerView3.setAdapter(this.dayAdapter);
                                                            MonthStatisticAdapter monthStatisticAdapter = this.monthAdapter;
                                                            // Registered on the month adapter each time the view
                                                            // is created; it switches between the empty view and
                                                            // the month list when the adapter reports a change.
                                                            NonWorkingEmptyStateObserver nonWorkingEmptyStateObserver = new NonWorkingEmptyStateObserver(this);
                                                            monthStatisticAdapter.registerAdapterDataObserver(nonWorkingEmptyStateObserver);
                                                            FragmentBaseNonWorkingBinding fragmentBaseNonWorkingBinding2 = this.binding;
                                                            Intrinsics.checkNotNull(fragmentBaseNonWorkingBinding2);
                                                            RecyclerView recyclerView4 = fragmentBaseNonWorkingBinding2.nwMonthRv;
                                                            Intrinsics.checkNotNullExpressionValue(recyclerView4, "this");
                                                            Context monthContext = recyclerView4.getContext();
                                                            // The default orientation is vertical, so the months
                                                            // stack top to bottom.
                                                            recyclerView4.setLayoutManager(new LinearLayoutManager(monthContext));
                                                            recyclerView4.setAdapter(this.monthAdapter);
                                                            FragmentBaseNonWorkingBinding fragmentBaseNonWorkingBinding3 = this.binding;
                                                            Intrinsics.checkNotNull(fragmentBaseNonWorkingBinding3);
                                                            AppCompatButton appCompatButton = fragmentBaseNonWorkingBinding3.nwLoader.retry;
                                                            Intrinsics.checkNotNullExpressionValue(appCompatButton, "binding.nwLoader.retry");
                                                            // Each of the three buttons gets a
                                                            // NonWorkingClickAction with a distinct first
                                                            // argument: 0 for the loader's retry button, 1 for
                                                            // close, 2 for the date button.
                                                            AppUtilsKt.clickWithThrottle(appCompatButton, new NonWorkingClickAction(0, this));
                                                            FragmentBaseNonWorkingBinding fragmentBaseNonWorkingBinding4 = this.binding;
                                                            Intrinsics.checkNotNull(fragmentBaseNonWorkingBinding4);
                                                            ImageButton imageButton2 = fragmentBaseNonWorkingBinding4.nwClose;
                                                            Intrinsics.checkNotNullExpressionValue(imageButton2, "binding.nwClose");
                                                            AppUtilsKt.clickWithThrottle(imageButton2, new NonWorkingClickAction(1, this));
                                                            FragmentBaseNonWorkingBinding fragmentBaseNonWorkingBinding5 = this.binding;
                                                            Intrinsics.checkNotNull(fragmentBaseNonWorkingBinding5);
                                                            MaterialButton materialButton2 = fragmentBaseNonWorkingBinding5.nwDate;
                                                            Intrinsics.checkNotNullExpressionValue(materialButton2, "binding.nwDate");
                                                            AppUtilsKt.clickWithThrottle(materialButton2, new NonWorkingClickAction(2, this));
                                                            FragmentBaseNonWorkingBinding fragmentBaseNonWorkingBinding6 = this.binding;
                                                            Intrinsics.checkNotNull(fragmentBaseNonWorkingBinding6);
                                                            // Icon, empty text and title come from subclass
                                                            // hooks, so a subclass must be able to answer them
                                                            // while its view is still being created.
                                                            fragmentBaseNonWorkingBinding6.nwEmptyImage.setImageResource(getIconRes());
                                                            FragmentBaseNonWorkingBinding fragmentBaseNonWorkingBinding7 = this.binding;
                                                            Intrinsics.checkNotNull(fragmentBaseNonWorkingBinding7);
                                                            TextView textView3 = fragmentBaseNonWorkingBinding7.nwEmptyText;
                                                            Intrinsics.checkNotNullExpressionValue(textView3, "binding.nwEmptyText");
                                                            textView3.setText(getString(getEmptyTextRes()));
                                                            FragmentBaseNonWorkingBinding fragmentBaseNonWorkingBinding8 = this.binding;
                                                            Intrinsics.checkNotNull(fragmentBaseNonWorkingBinding8);
                                                            TextView textView4 = fragmentBaseNonWorkingBinding8.nwTitle;
                                                            Intrinsics.checkNotNullExpressionValue(textView4, "binding.nwTitle");
                                                            textView4.setText(getString(getTitleRes()));
                                                            // Called only after the binding is set because it
                                                            // reads the binding; it also calls getViewModel, so
                                                            // the subclass's view model must be available at
                                                            // this point.
                                                            updateDateButton();
                                                            FragmentBaseNonWorkingBinding fragmentBaseNonWorkingBinding9 = this.binding;
                                                            Intrinsics.checkNotNull(fragmentBaseNonWorkingBinding9);
                                                            // BottomSheetBehavior.from throws
                                                            // IllegalArgumentException unless the sheet is a
                                                            // direct child of a CoordinatorLayout with a
                                                            // BottomSheetBehavior in its layout params.
                                                            BottomSheetBehavior behavior = BottomSheetBehavior.from(fragmentBaseNonWorkingBinding9.nwBottomSheet);
                                                            Intrinsics.checkNotNullExpressionValue(behavior, "BottomSheetBehavior.from(binding.nwBottomSheet)");
                                                            // System resources give the whole display's metrics.
                                                            // In the peek height, multiplying before dividing
                                                            // keeps precision: for a 1999 px screen, 1999 * 65 /
                                                            // 100 gives 1299 px, while 1999 / 100 * 65 would
                                                            // give 1235.
                                                            Resources system = Resources.getSystem();
                                                            Intrinsics.checkNotNullExpressionValue(system, "Resources.getSystem()");
                                                            // 65% of the screen height
                                                            behavior.setPeekHeight((system.getDisplayMetrics().heightPixels * 65) / 100);
                                                            // Observed with the view lifecycle owner, so
                                                            // the observer stops when the view is destroyed.
                                                            getResultLiveData().observe(getViewLifecycleOwner(), new StatusObserver<>(this));
                                                            // The returned root is the same CoordinatorLayout
                                                            // that was inflated, now reached through the
                                                            // binding.
                                                            FragmentBaseNonWorkingBinding fragmentBaseNonWorkingBinding10 = this.binding;
                                                            Intrinsics.checkNotNull(fragmentBaseNonWorkingBinding10);
                                                            CoordinatorLayout coordinatorLayout2 = fragmentBaseNonWorkingBinding10.root;
                                                            Intrinsics.checkNotNullExpressionValue(coordinatorLayout2, "binding.root");
                                                            return coordinatorLayout2;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any required view is missing; getResourceName turns the recorded id into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public void onDestroyView() {
        // The base class runs before the binding is cleared; after this, any code that reads
        // binding fails the null check.
        super.onDestroyView();
        // Clearing the field lets the view hierarchy be released while the fragment object itself
        // lives on.
        this.binding = null;
    }

    /**
     * String resource id for the nw_title text, read once in onCreateView.
     */
    public abstract int getTitleRes();

    /**
     * Must return the same instance on every call, because the year handler writes selectedYear
     * through one call and updateDateButton reads it back through another.
     */
    public abstract NonWorkingViewModel getViewModel();

    /**
     * Subclass hooks that each take one payload of type T, the same type carried by
     * getResultLiveData.
     */
    public abstract void showSummary(T item);

    public abstract void showMonths(T item);

    /**
     * String resource for the title of the year picker, defined by each subclass.
     */
    public abstract int getYearPickerTitleRes();

    /**
     * Drawable resource for the empty-state image, set once in onCreateView.
     */
    public abstract int getIconRes();

    /**
     * String resource for the empty-state text.
     */
    public abstract int getEmptyTextRes();

    /**
     * Observed from onCreateView with the view lifecycle owner; each CallResult it emits goes to a
     * StatusObserver built with this fragment.
     */
    public abstract LiveData<CallResult<T>> getResultLiveData();
}
