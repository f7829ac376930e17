/*
 * Constraint block that positions the recommended or free ribbon relative to the card reference it
 * is given.
 */
package app.alnolia.ui;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import composeui.ConstraintValues;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;


public final class RecommendedTagConstraints extends Lambda implements Function1 {
    public final ConstrainedLayoutReference $endRef;

    public RecommendedTagConstraints(ConstrainedLayoutReference endRef) {
        super(1);
        this.$endRef = endRef;
    }

    @Override
    public Object invoke(Object scope) {
        invoke((ConstrainScope) scope);
        return Unit.INSTANCE;
    }

    public final void invoke(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        // Both the tag's start and its end link to the card's start anchor. In ConstraintLayout
        // this centres the tag horizontally on that edge.
        ConstraintValues.linkTo($this$constrainAs.getStart(), this.$endRef.getStart(), 0.0F, 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getEnd(), this.$endRef.getStart(), 0.0F, 0.0F);
        // The tag's bottom links to the card's bottom, with 24 passed as the offset.
        ConstraintValues.linkTo($this$constrainAs.getBottom(), this.$endRef.getBottom(), 24.0F, 0.0F);
    }
}
