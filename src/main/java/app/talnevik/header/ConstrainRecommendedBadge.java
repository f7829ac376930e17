/*
 * Constraint block for the recommended ribbon on a plan card; TalneVikSubscriptionCard builds it
 * once per cardRef and remembers it.
 */
package app.talnevik.header;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;

import composeui.ConstraintValues;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConstrainRecommendedBadge extends Lambda implements Function1 {
    public final ConstrainedLayoutReference cardRef;

    public ConstrainRecommendedBadge(ConstrainedLayoutReference cardRef) {
        super(1);
        this.cardRef = cardRef;
    }

    public final void constrain(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        // Top and bottom are both linked to the card's top edge, so ConstraintLayout centres the
        // ribbon vertically on that edge, half above the card and half over it.
        ConstraintValues.linkTo($this$constrainAs.getTop(), cardRef.getTop(), 0.0F, 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getBottom(), cardRef.getTop(), 0.0F, 0.0F);
        // The end is aligned to the card's end, with 16 passed as the margin.
        ConstraintValues.linkTo($this$constrainAs.getEnd(), cardRef.getEnd(), 16.0F, 0.0F);
    }

    @Override
    public Object invoke(Object scope) {
        constrain((ConstrainScope) scope);
        return Unit.INSTANCE;
    }
}
