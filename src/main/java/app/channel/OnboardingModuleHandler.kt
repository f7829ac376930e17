/*
 * Opens the dashboard for every context that arrives on the onboarding channel.
 */
package app.channel

import app.onboarding.OnboardingModule
import com.dornerio.tbapp.android.DashboardActivity

suspend fun onboardingModuleHandler() {
    for (context in OnboardingModule.onboardingChannel) {
        DashboardActivity.start(context)
    }
}
