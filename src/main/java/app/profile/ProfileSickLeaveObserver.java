package app.profile;

import a0.n.x_2;

import android.widget.ProgressBar;
import android.widget.TextView;

import app.util.AppUtilsKt;

import co.daltatra.timereporting.data.other.model.api.SickLeave;
import co.daltatra.timereporting.data.other.model.project.CallResult;
import co.daltatra.timereporting.ui.fragments.profile.ProfileFragment;

import app.databinding.FragmentProfileBinding;

/**
 * Same loader swap as the vacation observer, for the count of sick days.
 */
public final class ProfileSickLeaveObserver<T> implements x_2 {
    public final ProfileFragment fragment;

    public ProfileSickLeaveObserver(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override // a0.n.x_2
    public void a(Object o) {
        CallResult result = (CallResult) o;
        ProfileFragment profileFragment = this.fragment;
        boolean loading = result.getStatus() == CallResult.Status.LOADING;
        FragmentProfileBinding fragmentProfileBinding = profileFragment.binding;
        f0.o.b.e.c(fragmentProfileBinding);
        TextView textView = fragmentProfileBinding.profileSickAmount;
        f0.o.b.e.d(textView, "binding.profileSickAmount");
        textView.setVisibility(loading ? 4 : 0);
        FragmentProfileBinding fragmentProfileBinding2 = profileFragment.binding;
        f0.o.b.e.c(fragmentProfileBinding2);
        ProgressBar progressBar = fragmentProfileBinding2.profileSickLoader;
        f0.o.b.e.d(progressBar, "binding.profileSickLoader");
        progressBar.setVisibility(loading ? 0 : 4);
        SickLeave sickLeave = (SickLeave) result.getData();
        // With no data the old text stays; unlike vacation, there is no "no info" fallback here.
        if (sickLeave != null) {
            FragmentProfileBinding fragmentProfileBinding3 = this.fragment.binding;
            f0.o.b.e.c(fragmentProfileBinding3);
            TextView textView2 = fragmentProfileBinding3.profileSickAmount;
            f0.o.b.e.d(textView2, "binding.profileSickAmount");
            // The value passed is null; how it is read is up to SickLeave.getUncompensatedDays.
            textView2.setText(AppUtilsKt.formatDecimal(sickLeave.getUncompensatedDays(null)));
        }
    }
}
