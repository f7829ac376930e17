/*
 * Drives a bottom sheet with Hidden, HalfExpanded and Expanded values on top of Material's
 * SwipeableState, adding visibility checks and animate-to helpers. A Saver keeps only the current
 * value and rebuilds the state with the caller's animation spec and confirm callback.
 * nestedScrollConnection lets the sheet take vertical drags and flings from nested scrolling
 * content before or after that content, depending on direction and on whether the sheet is
 * Expanded.
 */
package io.intercom.android.sdk.m5

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableDefaults
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

@OptIn(ExperimentalMaterialApi::class)
internal class IntercomStickyBottomSheetState(
    initialValue: IntercomStickyBottomSheetValue,
    animationSpec: AnimationSpec<Float> = SwipeableDefaults.AnimationSpec,
    confirmStateChange: (IntercomStickyBottomSheetValue) -> Boolean = { true },
) : SwipeableState<IntercomStickyBottomSheetValue>(initialValue, animationSpec, confirmStateChange) {

    // While the sheet animates out of Hidden, isVisible stays false until currentValue changes,
    // and isHidden turns false as soon as targetValue leaves Hidden, so both can be false at once.
    val isVisible: Boolean
        get() = currentValue != IntercomStickyBottomSheetValue.Hidden

    val isHidden: Boolean
        get() = currentValue == IntercomStickyBottomSheetValue.Hidden &&
                targetValue == IntercomStickyBottomSheetValue.Hidden

    suspend fun expand() {
        animateTo(IntercomStickyBottomSheetValue.Expanded)
    }

    suspend fun halfExpand() {
        animateTo(IntercomStickyBottomSheetValue.HalfExpanded)
    }

    suspend fun hide() {
        animateTo(IntercomStickyBottomSheetValue.Hidden)
    }

    companion object {
        /**
         * Only currentValue is saved, so the spec and callback passed here decide the restored
         * state's behavior.
         */
        fun Saver(
            animationSpec: AnimationSpec<Float>,
            confirmStateChange: (IntercomStickyBottomSheetValue) -> Boolean,
        ): Saver<IntercomStickyBottomSheetState, *> = Saver(
            restore = { value ->
                IntercomStickyBottomSheetState(
                    initialValue = value,
                    animationSpec = animationSpec,
                    confirmStateChange = confirmStateChange,
                )
            },
            save = { state ->
                state.currentValue
            },
        )
    }

    // The getter builds a new connection object on every read.
    internal val nestedScrollConnection: NestedScrollConnection
        get() = object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                val deltaY = available.toFloat()

                // An upward drag (negative y) moves the sheet first until it is Expanded; the
                // amount performDrag consumed is reported so the child scrolls only the rest.
                return if (deltaY < 0 && source == NestedScrollSource.Drag &&
                    currentValue != IntercomStickyBottomSheetValue.Expanded
                ) {
                    performDrag(deltaY).toOffset()
                } else {
                    Offset.Zero
                }
            }

            override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
                val deltaY = available.toFloat()

                // Drag left unused by the child, in either direction, moves the sheet unless it is
                // Expanded.
                return if (source == NestedScrollSource.Drag &&
                    currentValue != IntercomStickyBottomSheetValue.Expanded
                ) {
                    performDrag(deltaY).toOffset()
                } else {
                    Offset.Zero
                }
            }

            override suspend fun onPreFling(available: Velocity): Velocity {
                val consumed = available.toFloat()
                // Only an upward fling while the sheet is offset more than 100 is handled here
                val shouldFling: Boolean = consumed < 0 && offset.value > 100f

                // Returning the full velocity leaves none for the child; otherwise the fling
                // reaches the child first.
                return if (shouldFling) {
                    performFling(consumed)
                    available
                } else {
                    Velocity.Zero
                }
            }

            override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
                // Every leftover fling, even zero velocity, settles the sheet, and all of it is
                // reported as consumed.
                performFling(available.toFloat())
                return available
            }

            private fun Float.toOffset(): Offset = Offset(0f, this)

            private fun Offset.toFloat(): Float = this.y

            // Only the y component is used; x is dropped in both conversions.
            private fun Velocity.toFloat(): Float = Offset(x, y).toFloat()
        }
}
