/*
 * Anchors a child to the parent's bottom-end corner. Its end is flush with the parent's end, and
 * its bottom is linked to the parent's bottom with dp(-6), the only negative value in these
 * constraint sets. PitchHeader applies the shared INSTANCE to the illustration image, and the
 * title, description and subtitle all end at this reference's start.
 */
package app.goals.ui;

import composeui.ConstraintValues;
import composeui.LayoutValues;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.HorizontalAnchorable;

public final class IllustrationConstraints extends Lambda<Unit> implements Function1<ConstrainScope, Unit> {
    public static final IllustrationConstraints INSTANCE = new IllustrationConstraints();

    public IllustrationConstraints() {
        super(1);
    }

    @Override
    public final Unit invoke(ConstrainScope constrainScope) {
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        ConstraintValues.linkTo(constrainScope.getEnd(), constrainScope.getParent().getEnd(), 0.0f, 0.0f);
        ConstraintValues.linkTo(constrainScope.getBottom(), constrainScope.getParent().getBottom(), LayoutValues.dp(-6), 0.0f);
        return Unit.INSTANCE;
    }
}
