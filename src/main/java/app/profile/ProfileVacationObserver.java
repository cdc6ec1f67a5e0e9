/*
 * Shows the vacation balance on the profile screen from each CallResult: LOADING hides the balance
 * text and shows its loader, and any other status does the reverse. When data is present, the text
 * becomes the formatted current balance, or the no_info string if the balance is null; when the
 * data itself is null the text is left unchanged.
 */
package app.profile;

import android.view.View;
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

public final class ProfileVacationObserver<T> implements Observer<T> {
    public final ProfileFragment fragment;

    public ProfileVacationObserver(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        // The value must be a CallResult carrying Vacation or null data; anything else makes the
        // casts throw ClassCastException.
        CallResult result = (CallResult) value;
        boolean loading = result.getStatus() == CallResult.Status.LOADING;
        FragmentProfileBinding fragmentProfileBinding = this.fragment.binding;
        Intrinsics.checkNotNull(fragmentProfileBinding);
        TextView textView = fragmentProfileBinding.profileVacationAmount;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.profileVacationAmount");
        // INVISIBLE keeps the space: the text and the loader swap places without changing the
        // layout.
        textView.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
        FragmentProfileBinding fragmentProfileBinding2 = this.fragment.binding;
        Intrinsics.checkNotNull(fragmentProfileBinding2);
        ProgressBar progressBar = fragmentProfileBinding2.profileVacationLoader;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.profileVacationLoader");
        progressBar.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
        Vacation vacation = (Vacation) result.getData();
        if (vacation != null) {
            FragmentProfileBinding fragmentProfileBinding3 = this.fragment.binding;
            Intrinsics.checkNotNull(fragmentProfileBinding3);
            TextView textView2 = fragmentProfileBinding3.profileVacationAmount;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.profileVacationAmount");
            Float currentVacationBalance = vacation.getCurrentVacationBalance();
            // The two null cases differ: no Vacation leaves the old text, while a Vacation with a
            // null balance shows the no_info string. A balance such as 12.5 is formatted by
            // formatDecimal; only a null balance falls back.
            String balanceText = currentVacationBalance != null ? AppUtilsKt.formatDecimal(currentVacationBalance) : null;
            if (balanceText == null) {
                balanceText = this.fragment.getString(R.string.no_info);
            }
            textView2.setText(balanceText);
        }
    }
}
