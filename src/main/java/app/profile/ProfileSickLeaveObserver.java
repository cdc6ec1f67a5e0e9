/*
 * Shows the sick-leave figure on the profile screen from each CallResult it receives: while the
 * status is LOADING the amount text is hidden and its progress bar shown, and for any other status
 * the reverse. When the result carries SickLeave data, the amount becomes its uncompensated days
 * formatted by formatDecimal; with no data the text keeps whatever it showed before.
 */
package app.profile;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.util.AppUtilsKt;

import co.daltatra.timereporting.data.other.model.api.SickLeave;
import co.daltatra.timereporting.data.other.model.project.CallResult;
import co.daltatra.timereporting.ui.fragments.profile.ProfileFragment;

import co.daltatra.timereporting.databinding.FragmentProfileBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileSickLeaveObserver<T> implements Observer<T> {
    public final ProfileFragment fragment;

    public ProfileSickLeaveObserver(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        // The value must be a CallResult whose data is a SickLeave or null; anything else fails
        // the casts with ClassCastException.
        CallResult result = (CallResult) value;
        boolean loading = result.getStatus() == CallResult.Status.LOADING;
        FragmentProfileBinding fragmentProfileBinding = this.fragment.binding;
        Intrinsics.checkNotNull(fragmentProfileBinding);
        TextView textView = fragmentProfileBinding.profileSickAmount;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.profileSickAmount");
        // INVISIBLE rather than GONE keeps the text's space, so the text and the loader swap in
        // place.
        textView.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
        FragmentProfileBinding fragmentProfileBinding2 = this.fragment.binding;
        Intrinsics.checkNotNull(fragmentProfileBinding2);
        ProgressBar progressBar = fragmentProfileBinding2.profileSickLoader;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.profileSickLoader");
        progressBar.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
        SickLeave sickLeave = (SickLeave) result.getData();
        if (sickLeave != null) {
            FragmentProfileBinding fragmentProfileBinding3 = this.fragment.binding;
            Intrinsics.checkNotNull(fragmentProfileBinding3);
            TextView textView2 = fragmentProfileBinding3.profileSickAmount;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.profileSickAmount");
            textView2.setText(AppUtilsKt.formatDecimal(sickLeave.getUncompensatedDays(null)));
        }
    }
}
