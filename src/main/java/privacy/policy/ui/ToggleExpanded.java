/*
 * Click handler that flips a privacy section's shared expanded flag. Each invoke reads the current
 * Boolean from the captured state and writes back its negation through the layout's static
 * accessors.
 */
package privacy.policy.ui;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

public final class ToggleExpanded extends Lambda implements Function0 {
    public final MutableState $expandedState$delegate;

    @Override
    public Object invoke() {
        toggle();
        return Unit.INSTANCE;
    }

    public final void toggle() {
        MutableState state = this.$expandedState$delegate;
        // The read and the write use the same MutableState, so the description's visibility and
        // the icon choice both follow the new value.
        PrivacySectionLayout.accessSetExpanded(state, !PrivacySectionLayout.accessIsExpanded(state));
    }

    public ToggleExpanded(MutableState state) {
        super(0);
        this.$expandedState$delegate = state;
    }
}
