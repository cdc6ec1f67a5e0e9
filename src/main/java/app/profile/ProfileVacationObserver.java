package app.profile;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.util.AppUtilsKt;

import co.daltatra.timereporting.R;
import co.daltatra.timereporting.data.other.model.api.Vacation;
import co.daltatra.timereporting.data.other.model.project.CallResult;
import co.daltatra.timereporting.ui.fragments.profile.ProfileFragment;

import co.daltatra.timereporting.databinding.FragmentProfileBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows a loader in place of the vacation balance while loading, then puts the formatted balance
 * in its place.
 */
public final class ProfileVacationObserver<T> implements Observer<T> {
    public final ProfileFragment fragment;

    public ProfileVacationObserver(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        CallResult result = (CallResult) o;
        ProfileFragment profileFragment = this.fragment;
        boolean loading = result.getStatus() == CallResult.Status.LOADING;
        FragmentProfileBinding fragmentProfileBinding = profileFragment.binding;
        Intrinsics.checkNotNull(fragmentProfileBinding);
        TextView textView = fragmentProfileBinding.profileVacationAmount;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.profileVacationAmount");
        // 4 is INVISIBLE and 0 is VISIBLE: the text and the loader swap places without changing
        // the layout.
        textView.setVisibility(loading ? 4 : 0);
        FragmentProfileBinding fragmentProfileBinding2 = profileFragment.binding;
        Intrinsics.checkNotNull(fragmentProfileBinding2);
        ProgressBar progressBar = fragmentProfileBinding2.profileVacationLoader;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.profileVacationLoader");
        progressBar.setVisibility(loading ? 0 : 4);
        Vacation vacation = (Vacation) result.getData();
        // With no data, such as in an error result, the last text shown is kept.
        if (vacation != null) {
            FragmentProfileBinding fragmentProfileBinding3 = this.fragment.binding;
            Intrinsics.checkNotNull(fragmentProfileBinding3);
            TextView textView2 = fragmentProfileBinding3.profileVacationAmount;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.profileVacationAmount");
            Float currentVacationBalance = vacation.getCurrentVacationBalance();
            String formatDecimal = currentVacationBalance != null ? AppUtilsKt.formatDecimal(currentVacationBalance) : null;
            // A missing balance shows the "no info" text rather than an empty field.
            if (formatDecimal == null) {
                formatDecimal = this.fragment.getString(R.string.no_info);
            }
            textView2.setText(formatDecimal);
        }
    }
}
