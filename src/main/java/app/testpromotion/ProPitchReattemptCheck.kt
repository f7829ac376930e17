package app.testpromotion

import com.dornerio.tbapp.analytics.RemoteConfigManager2

/**
 * Checks whether the reattempt CTA with the pro pitch should be shown for a quiz.
 */
fun ProPitchReattemptCheck(): Boolean {
    // The flag is read from remote config on each call, never cached here.
    val remoteConfigManager = RemoteConfigManager2.getInstance()
    return remoteConfigManager.shouldShowQuizReattemptPitch()
}
