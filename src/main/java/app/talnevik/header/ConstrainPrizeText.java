/*
 * Constraint block for the prize text column in the offer strip. Where its start edge goes depends
 * on prizeImageUrl; the column then fills the width up to the parent's end and sits on the
 * parent's bottom. TalneVikSubscriptionOfferTag rebuilds it whenever prizeImageUrl or imageRef
 * changes.
 */
package app.talnevik.header;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;

import composeui.ConstraintValues;

import kotlin.Unit;

import androidx.constraintlayout.compose.Dimension;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConstrainPrizeText extends Lambda implements Function1 {
    public final String prizeImageUrl;
    public final ConstrainedLayoutReference imageRef;

    public ConstrainPrizeText(String prizeImageUrl, ConstrainedLayoutReference imageRef) {
        super(1);
        this.prizeImageUrl = prizeImageUrl;
        this.imageRef = imageRef;
    }

    public final void constrain(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        CharSequence sequence = prizeImageUrl;
        // With a prize image the text starts below it, otherwise at the parent's top
        if ((sequence != null && sequence.length() != 0 ? 0 : 1) == 0) {
            // Reached only when the URL is non-null and non-empty (the test above yields 0). The
            // start edge is then linked to the image's end.
            ConstraintValues.linkTo($this$constrainAs.getStart(), imageRef.getEnd(), 0.0F, 0.0F);
        } else {
            // A null or empty URL links the start edge to the parent's start instead.
            ConstraintValues.linkTo($this$constrainAs.getStart(), $this$constrainAs.getParent().getStart(), 0.0F, 0.0F);
        }
        // The width fills the room between whichever start link was chosen and the parent's end.
        // When the start is linked to the image, the text takes the space after it.
        $this$constrainAs.setWidth(Dimension.Companion.getFillToConstraints());
        ConstraintValues.linkTo($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), 0.0F, 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getBottom(), $this$constrainAs.getParent().getBottom(), 0.0F, 0.0F);
    }

    @Override
    public Object invoke(Object scope) {
        constrain((ConstrainScope) scope);
        return Unit.INSTANCE;
    }
}
