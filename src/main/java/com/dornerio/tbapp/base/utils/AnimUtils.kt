package com.dornerio.tbapp.base.utils

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.ViewGroup
import android.view.animation.RotateAnimation
import android.view.animation.Transformation
import android.view.animation.TranslateAnimation

/**
 * View animations of the screens: an empty-state or message view fades in as it is shown, and
 * fades out before it is hidden (set to GONE).
 */
object AnimUtils {
    private const val DEFAULT_DURATION = 300L

    /** Shows the view (a null view, as findViewById gives for a missing one, is skipped) with a fade-in. */
    @JvmStatic
    fun animateView(view: View?) = animateIn(view, null, DEFAULT_DURATION.toInt())

    @JvmStatic
    fun animateIn(view: View?) = animateIn(view, null, DEFAULT_DURATION.toInt())

    @JvmStatic
    fun fadeIn(view: View?) = animateIn(view, null, DEFAULT_DURATION.toInt())

    @JvmStatic
    fun showWithAnimation(view: View?) = animateIn(view, null, DEFAULT_DURATION.toInt())

    /** Makes the view visible and fades it in over duration ms; the listener hears the animation. */
    @JvmStatic
    fun animateIn(view: View?, listener: Animation.AnimationListener?, duration: Int) {
        if (view == null) return
        view.visibility = View.VISIBLE
        val animation = AlphaAnimation(0f, 1f)
        animation.duration = duration.toLong()
        animation.setAnimationListener(listener)
        view.startAnimation(animation)
    }

    /** Fades the view out over duration ms and sets it GONE when the fade ends. */
    @JvmStatic
    fun animateOut(view: View?, listener: Animation.AnimationListener?, duration: Int) {
        if (view == null) return
        val animation = AlphaAnimation(1f, 0f)
        animation.duration = duration.toLong()
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                listener?.onAnimationStart(animation)
            }

            override fun onAnimationEnd(animation: Animation) {
                view.visibility = View.GONE
                listener?.onAnimationEnd(animation)
            }

            override fun onAnimationRepeat(animation: Animation) {
                listener?.onAnimationRepeat(animation)
            }
        })
        view.startAnimation(animation)
    }

    /** Turns the view about its centre from fromDegrees to toDegrees and keeps the end angle. */
    @JvmStatic
    fun rotate(view: View?, fromDegrees: Int, toDegrees: Int) {
        if (view == null) return
        val animation = RotateAnimation(fromDegrees.toFloat(), toDegrees.toFloat(),
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        animation.duration = DEFAULT_DURATION
        animation.fillAfter = true
        view.startAnimation(animation)
    }

    /** Turns an expand arrow down (180 degrees) when its list opens and back up when it closes. */
    @JvmStatic
    fun rotateArrow(view: View?, expanded: Boolean) = if (expanded) rotate(view, 0, 180) else rotate(view, 180, 0)

    // The subject rows' arrows, named after the length of the chapter list they open.
    @JvmStatic
    fun rotateArrowShort(view: View?, expanded: Boolean) = rotateArrow(view, expanded)

    @JvmStatic
    fun rotateArrowMedium(view: View?, expanded: Boolean) = rotateArrow(view, expanded)

    @JvmStatic
    fun rotateArrowLong(view: View?, expanded: Boolean) = rotateArrow(view, expanded)

    /**
     * Animates a view that its caller is about to show or hide: a shown view fades out, a hidden
     * one fades in. Its visibility is left to the caller, who flips it right after.
     */
    @JvmStatic
    fun animateToggle(view: View?) {
        if (view == null) return
        val shown = view.visibility == View.VISIBLE
        val animation = AlphaAnimation(if (shown) 1f else 0f, if (shown) 0f else 1f)
        animation.duration = DEFAULT_DURATION
        view.startAnimation(animation)
    }

    /** Shows the view by growing its height from 0 to its measured (wrap-content) height. */
    @JvmStatic
    fun expand(view: View?) {
        if (view == null) return
        view.measure(View.MeasureSpec.makeMeasureSpec((view.parent as? View)?.width ?: 0, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val targetHeight = view.measuredHeight
        view.layoutParams.height = 1
        view.visibility = View.VISIBLE
        val animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                view.layoutParams.height =
                    if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT else (targetHeight * interpolatedTime).toInt()
                view.requestLayout()
            }

            override fun willChangeBounds(): Boolean = true
        }
        animation.duration = (targetHeight / view.context.resources.displayMetrics.density).toLong()
        view.startAnimation(animation)
    }

    @JvmStatic
    fun collapse(view: View?) = collapse(view, null, 1)

    /**
     * Hides the view by shrinking its height to 0, then sets it GONE; the animation takes speed ms
     * per dp of the view's height. The listener hears the animation.
     */
    @JvmStatic
    fun collapse(view: View?, listener: Animation.AnimationListener?, speed: Int) {
        if (view == null) return
        val initialHeight = view.measuredHeight
        val animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                if (interpolatedTime == 1f) {
                    view.visibility = View.GONE
                } else {
                    view.layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
                    view.requestLayout()
                }
            }

            override fun willChangeBounds(): Boolean = true
        }
        animation.duration = (initialHeight / view.context.resources.displayMetrics.density).toLong() * speed
        animation.setAnimationListener(listener)
        view.startAnimation(animation)
    }

    // The same helpers under the names of the screens that call them as ViewUtils.
    @JvmStatic
    fun show(view: View?) = animateIn(view)

    @JvmStatic
    fun animateVisible(view: View?) = animateIn(view)

    @JvmStatic
    fun animateShow(view: View?) = animateIn(view)

    @JvmStatic
    fun handleEmptyState(view: View?) = animateIn(view)

    @JvmStatic
    fun setupList(view: View?) = animateIn(view)

    @JvmStatic
    fun fadeIn(view: View?, listener: Animation.AnimationListener?, duration: Int) = animateIn(view, listener, duration)

    @JvmStatic
    fun fadeOut(view: View?, listener: Animation.AnimationListener?, duration: Int) = animateOut(view, listener, duration)

    @JvmStatic
    fun hide(view: View?) = animateOut(view, null, DEFAULT_DURATION.toInt())

    @JvmStatic
    fun hideView(view: View?) = animateOut(view, null, DEFAULT_DURATION.toInt())

    @JvmStatic
    fun animateHide(view: View?) = animateOut(view, null, DEFAULT_DURATION.toInt())

    /** Expands the view (as expand) and lets the listener hear the animation. */
    @JvmStatic
    fun expandView(view: View?, listener: Animation.AnimationListener?, speed: Int) {
        expand(view)
        view?.animation?.setAnimationListener(listener)
    }

    @JvmStatic
    fun collapseView(view: View?, listener: Animation.AnimationListener?, speed: Int) = collapse(view, listener, speed)

    /** Replays the list's layout animation over its new items. */
    @JvmStatic
    fun runLayoutAnimation(view: ViewGroup?) {
        view?.scheduleLayoutAnimation()
    }

    /** Shakes the view sideways, as an error or no-network state is shown again after a retry. */
    @JvmStatic
    fun shake(view: View?) {
        if (view == null) return
        val animation = TranslateAnimation(0f, 10f, 0f, 0f)
        animation.duration = 50
        animation.repeatCount = 5
        animation.repeatMode = Animation.REVERSE
        view.startAnimation(animation)
    }
}
