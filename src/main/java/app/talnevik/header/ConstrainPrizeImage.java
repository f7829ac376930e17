/*
 * Constraint block for the prize image in the offer strip. The start edge sits 20 from the
 * parent's start, the bottom is tied to the parent's bottom, and the top is tied to the text
 * column's top. With both vertical edges linked, ConstraintLayout centres the fixed-size image
 * between those anchors. TalneVikSubscriptionOfferTag remembers one instance per textRef.
 */
package app.talnevik.header;

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import composeui.ConstraintValues;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConstrainPrizeImage extends Lambda implements Function1 {
    public final ConstrainedLayoutReference textRef;

    public ConstrainPrizeImage(ConstrainedLayoutReference textRef) {
        super(1);
        this.textRef = textRef;
    }

    public final void constrain(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo($this$constrainAs.getStart(), $this$constrainAs.getParent().getStart(), 20.0F, 0.0F);
        HorizontalAnchorable anchorable = $this$constrainAs.getBottom();
        ConstraintLayoutBaseScope.HorizontalAnchor parentAnchor = $this$constrainAs.getParent().getBottom();
        // The same value, 4, is passed as the margin argument for both the bottom link and the top
        // link below.
        float margin = 4;
        ConstraintValues.linkTo(anchorable, parentAnchor, margin, 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getTop(), textRef.getTop(), margin, 0.0F);
    }

    @Override
    public Object invoke(Object scope) {
        constrain((ConstrainScope) scope);
        return Unit.INSTANCE;
    }
}
