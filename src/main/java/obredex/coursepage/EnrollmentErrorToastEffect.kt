/*
 * Shows an enrolment error toast each time it runs while the state reads true; it does nothing on
 * false.
 */
package obredex.coursepage

import android.content.Context
import androidx.compose.runtime.State
import com.dornerio.tbapp.base.utils.ToastUtil

fun EnrollmentErrorToastEffect(
    context: Context,
    enrolled: State<Boolean>
) =
    when (getBooleanValue(enrolled)) {
        true -> ToastUtil.showToast(context, "Some error occurred while enrolling your course.")
        else -> {}
    }
