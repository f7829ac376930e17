/*
 * Keeps the three-dot waiting animation looping. Each time the fragment's progress drawable
 * finishes, it posts a restart to the waiting icon, and any exception is logged to the crash
 * reporter.
 */
package com.dornerio.tbapp.ui.com.testbook.tbapp.ui.activities.register.fragments

import android.graphics.drawable.Drawable
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import crash.CrashReporter
import app.login.binding.OtpVerificationBinding

class ProgressAnimationCallback(private val binding: OtpVerificationBinding, private val fragment: SignUpOtpFragment) : Animatable2Compat.AnimationCallback() {

    override fun onAnimationEnd(drawable: Drawable?) {
        try {
            binding.waitingOtpIcon.post {
                // progressDrawable is read when the post runs, so once the fragment sets it to
                // null, the loop ends.
                fragment.progressDrawable?.start()
            }
        } catch (e: Exception) {
            CrashReporter.getInstance().logException(e)
        }
    }
}
