/*
 * Converts dp, sp and px values to whole pixels, parses color strings without throwing, and
 * animates a view expanding inside its parent. animateExpand measures the child's natural height,
 * runs a 500 ms animation from the start height to the target, and hands each frame to
 * applyHeightStep. That step sets the child's and parent's heights and returns the child to
 * wrap_content at the natural or target height.
 */
package com.webengage.personalization

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator

/**
 * Utility class for layout-related operations
 * Contains helper methods for UI measurements and animations
 */
class LayoutUtils {
    
    companion object {
        /**
         * Converts dp to pixels
         */
        fun dpToPx(context: Context, dp: Float): Int {
            // applyDimension returns a float and toInt truncates it, so 10 dp at density 2.75
            // gives 27.5, which becomes 27.
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 
                dp,
                context.resources.displayMetrics
            ).toInt()
        }

        /**
         * Converts sp to pixels
         */
        fun spToPx(context: Context, sp: Float): Int {
            // The sp scale also includes the user's font size setting, so the same number can give
            // a different result than dpToPx.
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                sp,
                context.resources.displayMetrics
            ).toInt()
        }

        /**
         * Converts a raw pixel value through the display metrics
         */
        fun toRawPixels(context: Context, px: Float ): Int {
            // With the px unit the value passes through unscaled, so only truncation applies: 12.9
            // becomes 12.
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_PX,
                px,
                context.resources.displayMetrics
            ).toInt()
        }

        /**
         * Extension function to convert string to color or null
         */
        fun String.parseColorOrNull(): Int? {
            return try {
                Color.parseColor(this)
            } catch (e: Throwable) { 
                null 
            }
        }
        
        /**
         * Animates the expansion of a view
         */
        fun animateExpand(parent: ViewGroup, view: View, measuredHeight: Int, targetHeight: Int) {
            // Starting at 1 keeps every written height above 0: a measuredHeight of 0 with a
            // targetHeight of 300 animates from 1 to 300.
            val startHeight = if (measuredHeight == 0) 1 else measuredHeight
            val animator = ValueAnimator.ofInt(startHeight, targetHeight).setDuration(500)
            
            // Measure the child to get its natural height
            view.measure(
                ViewGroup.getChildMeasureSpec(View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY), 0, view.layoutParams.width),
                ViewGroup.getChildMeasureSpec(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), 0, view.layoutParams.height)
            )
            val childMeasuredHeight = view.measuredHeight
            
            val animatorSet = AnimatorSet()
            animatorSet.interpolator = AccelerateDecelerateInterpolator()
            animatorSet.play(animator)
            animatorSet.start()
            parent.layoutParams.height = 0
            parent.visibility = View.VISIBLE
            animator.addUpdateListener { animation ->
                applyHeightStep(childMeasuredHeight, view, animatorSet, parent, targetHeight, animation)
            }
        }

        /**
         * Applies height changes during animation
         */
        private fun applyHeightStep(
            childMeasuredHeight: Int,
            child: View,
            anim: AnimatorSet,
            container: ViewGroup,
            targetHeight: Int,
            it: ValueAnimator,
        ) {
            val value = it.animatedValue as Int
            // Only an exact match stops early. With start 1, target 400 and a natural height of
            // 250, reaching 250 sets the child to wrap_content and cancels the set, leaving the
            // container at the previous frame's height. If the interpolated values skip 250, the
            // animation runs on to 400.
            if (value == childMeasuredHeight) {
                child.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                anim.cancel()
            } else {
                child.layoutParams.height = value
                container.layoutParams.height = value
                // On the final frame the container stays at targetHeight while the child wraps its
                // content.
                if (value == targetHeight) {
                    child.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
            child.requestLayout()
        }

        /**
         * Extension function to check if view is visible on screen
         */
        fun View.isVisibleOnScreen(): Boolean {
            val scrollBounds = Rect()
            getGlobalVisibleRect(scrollBounds)
            // intersect returns true when any part of the view's visible rectangle overlaps the
            // screen rectangle, so views that are only partly visible still count.
            return scrollBounds.intersect(Rect(0, 0, resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels))
        }

        /**
         * Checks if the layout type is a simple one
         */
        fun isSimpleLayoutType(type: String): Boolean {
            // Matching ignores case, so "linearlayout" counts while "ConstraintLayout" does not.
            return type.equals("FrameLayout", true) ||
                   type.equals("LinearLayout", true) ||
                   type.equals("View", true)
        }
    }
}
