/*
 * Renders an employee load result into the profile fragment's view binding. The loader and retry
 * views follow the result's status. A success fills in the name, position, hire date, years of
 * service and photo, and marks the fragment's employee as loaded. An error shows a snackbar
 * through the host activity. The generic T is cast to CallResult<Employee>, so this observer may
 * only be attached to LiveData that emits that type.
 */
package app.profile

import android.content.Context
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Observer
import app.util.formatLocalDate
import app.util.getThemeResourceId
import app.util.parseToLocalDate
import co.daltatra.timereporting.R
import co.daltatra.timereporting.data.other.model.api.Employee
import co.daltatra.timereporting.data.other.model.project.CallResult
import co.daltatra.timereporting.ui.fragments.profile.ProfileFragment
import co.daltatra.timereporting.ui.main.MainActivity
import com.squareup.picasso.Picasso
import java.time.LocalDate
import java.time.temporal.ChronoUnit

class ProfileObserver<T>(private val fragment: ProfileFragment) : Observer<T> {

    override fun onChanged(t: T) {
        // The binding is dereferenced with !!, so onChanged must only run while the fragment's
        // binding is set, or it throws.
        with(fragment.binding!!) {
            with(t as CallResult<Employee>) {
                // Loader and retry are set independently from the same status, so at most one is
                // visible, and on SUCCESS both are hidden.
                profileMainLoader.loader.visibility =
                    if (status == CallResult.Status.LOADING)
                        View.VISIBLE
                    else
                        View.INVISIBLE
                profileMainLoader.retry.visibility =
                    if (status == CallResult.Status.ERROR)
                        View.VISIBLE
                    else
                        View.INVISIBLE

                if (status == CallResult.Status.SUCCESS) {
                    // The flag is set before the null check on data, so a success with null data
                    // still counts as loaded while leaving the fields untouched.
                    fragment.employeeLoaded = true

                    data?.apply {
                        profileName.text = fullName ?: ""

                        profilePosition.text = position ?: ""
                        profilePosition.visibility =
                            if (position != null) {
                                View.VISIBLE
                            } else {
                                View.INVISIBLE
                            }

                        // Parses a date-time string into a LocalDate; if startDate is null or the
                        // parse yields null, the hire section below is skipped and `view` keeps
                        // its previous visibility.
                        val hireDate =
                            startDate?.parseToLocalDate("yyyy-MM-dd'T'HH:mm:ss")

                        hireDate?.let {
                            view.visibility = View.VISIBLE
                            profileHiredAt.text = HtmlCompat.fromHtml(
                                fragment.getString(
                                    R.string.profile_hired,
                                    it.formatLocalDate("d MMM, yyyy")
                                ),
                                HtmlCompat.FROM_HTML_MODE_LEGACY
                            )

                            // ChronoUnit.YEARS counts only whole years, so a hire one day short of
                            // five years ago gives 4.
                            val yearsOfStanding =
                                ChronoUnit.YEARS.between(it, LocalDate.now()).toInt()

                            // yearsOfStanding is passed twice: once to pick the plural form and
                            // once as the format argument shown in the text.
                            profileStandingFrom.text = HtmlCompat.fromHtml(
                                fragment.resources.getQuantityString(
                                    R.plurals.profile_standing,
                                    yearsOfStanding,
                                    yearsOfStanding
                                ),
                                HtmlCompat.FROM_HTML_MODE_LEGACY
                            )
                        }

                        if (photoMedium != null) {
                            val context: Context = profileImage.context
                            // The same drawable serves as both the loading placeholder and the
                            // error image.
                            @DrawableRes val errorIconRes: Int =
                                getThemeResourceId(
                                    context,
                                    R.attr.drawable_placeholder,
                                    R.drawable.ic_user_placeholder,
                                )
                            Picasso.get()
                                .load(photoMedium)
                                .fit()
                                .centerCrop()
                                .error(errorIconRes)
                                .placeholder(errorIconRes)
                                .stableKey(photoMedium)
                                .into(profileImage)
                        } else {
                            // With no photo URL, the placeholder drawable is read from the theme
                            // attribute and set directly; it is fetched before recycle() so the
                            // drawable remains usable.
                            profileImage.context.obtainStyledAttributes(
                                intArrayOf(R.attr.drawable_placeholder)
                            ).apply {
                                val placeholder = getDrawable(0)
                                recycle()
                                profileImage.setImageDrawable(placeholder)
                            }
                        }
                    }
                } else if (status == CallResult.Status.ERROR) {
                    (fragment.activity as MainActivity).showSnackbar(message!!)
                }
            }
        }
    }
}
