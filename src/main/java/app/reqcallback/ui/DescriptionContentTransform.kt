/*
 * Transition for an AnimatedContent keyed by a String. The new text slides in from 50 px below,
 * and the old text slides 50 px upward as it leaves. Both moves last 700 ms and use
 * FastOutSlowInEasing.
 */
package app.reqcallback.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.with

@OptIn(ExperimentalAnimationApi::class)
object DescriptionContentTransform : (AnimatedContentTransitionScope<String>) -> ContentTransform {

    override fun invoke(scope: AnimatedContentTransitionScope<String>): ContentTransform {
        val standardEasing = FastOutSlowInEasing
        // The fades use a 0 ms tween, so opacity switches at once and only the movement shows the
        // change. The scope argument is never read, so every change gets the same transform.
        return (slideInVertically(tween(700, easing = standardEasing), EnterOffset) +
                fadeIn(tween(0, easing = standardEasing))) with
                (slideOutVertically(tween(700, easing = standardEasing), ExitOffset) +
                        fadeOut(tween(0, easing = standardEasing)))
    }
}
