/*
 * Takes each login event as it arrives and opens the next screen for it. Only a Pair whose first
 * item is a Context is handled; its second item decides the route. A Student enqueues background
 * work and then goes to onboarding or the dashboard. BlockedUserDetails opens the account-blocking
 * screen. Any other event is read and dropped without effect.
 */
package app.channel

import android.content.Context
import android.util.Pair
import app.config.AppPreferences
import com.dornerio.tbapp.android.DashboardActivity
import com.dornerio.tbapp.models.blockedDetails.blockedUserDetails.BlockedUserDetails
import com.dornerio.tbapp.models.misc.Student
import com.dornerio.tbapp.onboarding.versionC.OnboardingActivity
import com.dornerio.tbapp.userprofile.accountBlockFlow.AccountBlockingActivity
import java.util.Date
import login.LoginModule

suspend fun loginModuleHandler() {
    for (event in LoginModule.events) {
        when {
            // Pair is generic, so both items are type-checked here before the casts below. A Pair
            // holding a Context and some other type falls through to the next branch.
            event is Pair<*, *> && event.first is Context && event.second is Student -> {
                val context = event.first as Context
                // Background work is enqueued before the student is inspected, so it runs
                // whichever screen is chosen.
                AppNavigator.enqueueBackgroundWork(context)
                val student = event.second as Student
                student.let {
                    // Onboarding opens only when the flag is false and the student has no targets.
                    // For example, a new student with no targets and the flag false goes to
                    // onboarding. With the flag true, or with any targets, the dashboard opens.
                    if (!student.forceSkipOnBoarding && !student.hasTargets()) {
                        // Go to Onboarding
                        AppPreferences.saveIsUserFromOnboarding(true)
                        // The time is stored in Date's default toString form, not a numeric
                        // timestamp.
                        val registeredTime = Date().toString()
                        AppPreferences.saveUserOnNewSuperAppTime(registeredTime)
                        OnboardingActivity.start(context, true)
                    } else {
                        // Go to Dashboard
                        DashboardActivity.start(context)
                    }
                }
            }
            event is Pair<*, *> && event.first is Context && event.second is BlockedUserDetails -> {
                val blockedUserDetails = event.second as BlockedUserDetails
                // If data is null, both values are null, and every argument below becomes null.
                val loginState = blockedUserDetails.data?.loginState
                val markupDetails = blockedUserDetails.data?.markupData
                AccountBlockingActivity.start(
                    context = event.first as Context,
                    selfUnblockAt = loginState?.selfUnblockAt,
                    firstTimeBlocked = loginState?.firstTimeBlocked,
                    id = markupDetails?._id,
                    title = markupDetails?.title,
                    type = markupDetails?.type,
                    icon = markupDetails?.icon,
                    description = markupDetails?.description,
                    submitText = markupDetails?.submitText
                )
            }
        }
    }
}
