/*
 * Turns AppBarLayout offset updates into three states and calls onStateChanged only when the state
 * changes. An offset of 0 means expanded, and an offset at least the total scroll range means
 * collapsed. Anything in between means idle.
 */
package com.dornerio.tbapp.libs;

import com.google.android.material.appbar.AppBarLayout;

import kotlin.jvm.internal.Intrinsics;

public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE;

        public static final State[] allStates() {
            return new State[] {EXPANDED, COLLAPSED, IDLE};
        }
    }

    /**
     * Starts as IDLE, so the first offset partway through triggers no callback.
     */
    public State state = State.IDLE;

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        Intrinsics.checkNotNullParameter(appBarLayout, "appBarLayout");
        // Zero is checked first, so an app bar with no scroll range reports EXPANDED at offset 0.
        if (i == 0) {
            if (state != State.EXPANDED) {
                // The callback runs before the field is updated, so during onStateChanged the
                // field still holds the previous state.
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            state = State.EXPANDED;
        } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
            if (state != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED);
            }
            state = State.COLLAPSED;
        } else {
            if (state != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE);
            }
            state = State.IDLE;
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
