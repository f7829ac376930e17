/*
 * Constraint block for a card's details area, built around one captured reference. It links the
 * item's start to that reference's end, and its top, end and bottom to the parent, passing 0 and 0
 * for each link. As a result the details fill the space beside the photo box. The card remembers
 * one instance per reference.
 */
package com.dornerio.tbapp.base_select_module.guestSpeaker;

import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import composeui.ConstraintValues;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GuideConstraints extends Lambda implements Function1 {
    /**
     * Reference whose end edge the constrained item starts from. In the card this is the photo
     * box.
     */
    public final ConstrainedLayoutReference $guide;

    public GuideConstraints(ConstrainedLayoutReference constrainedLayoutReference) {
        super(1);
        this.$guide = constrainedLayoutReference;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ConstrainScope) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), 0.0F, 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getStart(), this.$guide.getEnd(), 0.0F, 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), 0.0F, 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getBottom(), $this$constrainAs.getParent().getBottom(), 0.0F, 0.0F);
    }
}
