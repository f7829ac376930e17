/*
 * Constrains the element it is applied to, the annotated text in ContentLayout, against the
 * reference it was built with, the logo. The text's top sits 10 dp below the logo's bottom, its
 * bottom links to the parent's bottom, and its start aligns with the logo's start. ContentLayout
 * remembers one instance per reference.
 */
package app.ixmevex;

import composeui.ConstraintValues;
import composeui.LayoutValues;
import kotlin.Unit;

import androidx.compose.ui.unit.Dp;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LogoConstraint extends Lambda implements Function1 {
    public final ConstrainedLayoutReference reference;

    public LogoConstraint(ConstrainedLayoutReference reference) {
        super(1);

        this.reference = reference;
    }

    /**
     * Because top and bottom are both linked, the text is placed between the logo's bottom plus 10
     * dp and the parent's bottom. The zero values leave the bottom and start links without margin.
     */
    public final void constrainLogo(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter(
            $this$constrainAs, "$this$constrainAs"
        );

        float f = 10;
        ConstraintValues.linkTo(
            $this$constrainAs.getTop(),
            this.reference.getBottom(),
            LayoutValues.dp(f),
            0.0F
        );

        float f2 = 0.0F;
        ConstraintValues.linkTo(
            $this$constrainAs.getBottom(),
            $this$constrainAs.getParent().getBottom(),
            f2,
            f2
        );

        ConstraintValues.linkTo(
            $this$constrainAs.getStart(),
            this.reference.getStart(),
            f2,
            f2
        );
    }

    @Override
    public Object invoke(Object _this_) {
        this.constrainLogo(
            (ConstrainScope) _this_
        );

        return Unit.INSTANCE;
    }
}
