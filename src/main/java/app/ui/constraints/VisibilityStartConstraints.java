/*
 * Positions an item below the parent's top and just before a reference item, and shows it or
 * removes it from the layout by a flag captured at construction. Each invoke call applies the two
 * links and the visibility to the given scope.
 */
package app.ui.constraints;

import composeui.ConstraintValues;
import kotlin.Unit;

import composeui.LayoutValues;

import androidx.constraintlayout.compose.ConstrainScope;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Visibility;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VisibilityStartConstraints extends Lambda implements Function1 {

    /**
     * Item whose start edge this item's end is linked to.
     */
    public final ConstrainedLayoutReference targetRef;
    /**
     * Fixed for each instance, so a changed flag needs a new instance.
     */
    public final boolean visible;

    public VisibilityStartConstraints(ConstrainedLayoutReference targetRef, boolean visible) {
        super(1);
        this.targetRef = targetRef;
        this.visible = visible;
    }

    /**
     * Untyped bridge. It casts the argument to ConstrainScope and returns Unit.
     */
    @Override
    public Object invoke(Object scope) {
        invoke((ConstrainScope) scope);
        return Unit.INSTANCE;
    }

    public final void invoke(ConstrainScope scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$constrain");
        // Top is dp(27) below the parent's top, and end is dp(12) before targetRef's start. No
        // start link is set, so the item extends toward the start side from that end.
        ConstraintValues.linkTo(scope.getTop(), scope.getParent().getTop(), LayoutValues.dp(27), 0.0F);
        ConstraintValues.linkTo(scope.getEnd(), this.targetRef.getStart(), LayoutValues.dp(12), 0.0F);
        // true gives the state from Visibility.Companion.getVisible(), false gives the one from getGone().
        scope.setVisibility(this.visible ? Visibility.Companion.getVisible() : Visibility.Companion.getGone());
    }
}
