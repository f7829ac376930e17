/*
 * When the animation ends, this sets the view to INVISIBLE, which keeps its layout space unlike
 * GONE, and leaves alpha unchanged.
 */
package com.jaltetia.liveclasspolling.ui.fragments

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class ViewHideAnimatorListener(private val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        view.visibility = View.INVISIBLE
    }
}
