/*
 * Constraint block for the offer text column. It fills the vertical space from a top anchor down
 * to the parent's bottom and ends at the parent's end. The top anchor is the bottom of the
 * reference view when a prize image URL was supplied, and the parent's top when it was not.
 */
package app.alnolia.ui;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;
import composeui.ConstraintValues;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class DescriptionConstraints extends Lambda implements Function1 {
    public final String $prizeImageUrl;
    public final ConstrainedLayoutReference $endRef;

    public DescriptionConstraints(String prizeImageUrl, ConstrainedLayoutReference endRef) {
        super(1);
        this.$prizeImageUrl = prizeImageUrl;
        this.$endRef = endRef;
    }

    @Override
    public Object invoke(Object scope) {
        invoke((ConstrainScope) scope);
        return Unit.INSTANCE;
    }

    public final void invoke(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        CharSequence charSequence = this.$prizeImageUrl;
        // A null URL and a zero-length URL both count as empty, so an empty string is laid out
        // exactly like a missing image.
        boolean isEmpty = true;
        if (charSequence != null && charSequence.length() != 0) {
            isEmpty = false;
        }
        // With a prize image the text sits below it, otherwise it starts at the top
        if (!isEmpty) {
            ConstraintValues.linkTo($this$constrainAs.getTop(), this.$endRef.getBottom(), 0.0F, 0.0F);
        } else {
            ConstraintValues.linkTo($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), 0.0F, 0.0F);
        }
        // Fill-to-constraints makes the height span from the chosen top anchor to the parent's
        // bottom rather than wrap the text.
        $this$constrainAs.setHeight(Dimension.Companion.getFillToConstraints());
        ConstraintValues.linkTo($this$constrainAs.getBottom(), $this$constrainAs.getParent().getBottom(), 0.0F, 0.0F);
        ConstraintValues.linkTo($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), 0.0F, 0.0F);
    }
}
