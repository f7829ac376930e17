/*
 * Constraint block for the company logo row. It links the row's bottom to the parent's bottom and
 * its start to the parent's start, passing 0 and 0 for each. Top and end stay unlinked, so the row
 * sits in the bottom-start corner.
 */
package com.dornerio.tbapp.base_select_module.guestSpeaker;

import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainScope;
import composeui.ConstraintValues;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LogoConstraints extends Lambda implements Function1 {
    /**
     * A single shared instance; it captures nothing, so one object serves every card.
     */
    public static final LogoConstraints INSTANCE = new LogoConstraints();

    public LogoConstraints() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ConstrainScope) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo($this$constrainAs.getBottom(), $this$constrainAs.getParent().getBottom(), 0.0F, 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getStart(), $this$constrainAs.getParent().getStart(), 0.0F, 0.0F);
    }
}
