/*
 * Animates the value to 0.7 over 800 ms with an overshooting easing, waits two more seconds, then
 * clears the view model's mobileVerificationState.
 */
package com.dornerio.tbapp.userprofile.edit

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.delay

suspend fun mobileVerifiedToast(animatable: Animatable<Float, AnimationVector1D>, fragment: EditProfileFragment) {
    animatable.animateTo(
        0.7f,
        animationSpec = tween(
            durationMillis = 800,
            easing = OvershootEasing
        )
    )
    // animateTo suspends until the animation ends, so the clear comes about 2.8 s after the start.
    delay(2000L)
    fragment.getViewModel().mobileVerificationState.value = null
}
