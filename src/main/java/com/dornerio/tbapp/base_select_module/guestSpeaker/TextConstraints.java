/*
 * Constraint block for the speaker text column. It links the column's top to the parent's top and
 * its start and end to the parent's start and end, passing 0 and 0 for each. No bottom link is
 * made, so nothing ties the column's lower edge to the parent.
 */
package com.dornerio.tbapp.base_select_module.guestSpeaker;

import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainScope;
import composeui.ConstraintValues;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextConstraints extends Lambda implements Function1 {
    /**
     * A single shared instance; it captures nothing, so every card reuses it.
     */
    public static final TextConstraints INSTANCE = new TextConstraints();

    public TextConstraints() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ConstrainScope) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), 0.0F, 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getStart(), $this$constrainAs.getParent().getStart(), 0.0F, 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), 0.0F, 0.0F);
    }
}
