/*
 * Places an item a set distance below the parent's top and just before a reference item, and shows
 * or hides it by a flag. The reference and the flag are both captured at construction, so a
 * different flag needs a new instance.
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

public final class InvertedVisibilityStartConstraints extends Lambda implements Function1 {

    /**
     * Item whose start edge this item's end is linked to.
     */
    public final ConstrainedLayoutReference targetRef;
    /**
     * When true the item is set gone. When false it is set visible.
     */
    public final boolean visible;

    public InvertedVisibilityStartConstraints(ConstrainedLayoutReference targetRef, boolean visible) {
        super(1);
        this.targetRef = targetRef;
        this.visible = visible;
    }

    /**
     * Untyped Function1 bridge. It casts the argument to ConstrainScope and returns Unit.
     */
    @Override
    public Object invoke(Object scope) {
        invoke((ConstrainScope) scope);
        return Unit.INSTANCE;
    }

    public final void invoke(ConstrainScope scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$constrain");
        // Top sits dp(27) below the parent's top, and end sits dp(12) before targetRef's start. No
        // start link is set.
        ConstraintValues.linkTo(scope.getTop(), scope.getParent().getTop(), LayoutValues.dp(27), 0.0F);
        ConstraintValues.linkTo(scope.getEnd(), this.targetRef.getStart(), LayoutValues.dp(12), 0.0F);
        // Gone takes the item out of layout, so it occupies no space, not just stops being drawn.
        scope.setVisibility(this.visible ? Visibility.Companion.getGone() : Visibility.Companion.getVisible());
    }
}
