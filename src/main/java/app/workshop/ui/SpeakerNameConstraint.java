/*
 * Places the speaker name to the right of the image, between the workshop name above and the date
 * row below, reaching to the parent's end. WorkshopInfoCard stores one instance per set of the
 * three references and builds a new one when any of them changes; invoke casts the ConstrainScope
 * and calls applyConstraints.
 */
package app.workshop.ui;

import composeui.ConstraintValues;
import composeui.LayoutValues;
import kotlin.Unit;

import androidx.compose.ui.unit.Dp;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SpeakerNameConstraint extends Lambda implements Function1 {
    public final ConstrainedLayoutReference image;
    public final ConstrainedLayoutReference workshopName;
    public final ConstrainedLayoutReference dateRow;

    public SpeakerNameConstraint(ConstrainedLayoutReference image, ConstrainedLayoutReference workshopName, ConstrainedLayoutReference dateRow) {
        super(1);
        this.image = image;
        this.workshopName = workshopName;
        this.dateRow = dateRow;
    }

    public final void applyConstraints(ConstrainScope scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
        // Margins are 16 dp after the image's end and 12 dp below the workshop name; the bottom
        // and end links have none.
        ConstraintValues.linkTo(scope.getStart(), image.getEnd(), LayoutValues.dp(16), 0.0F);
        ConstraintValues.linkTo(scope.getTop(), workshopName.getBottom(), LayoutValues.dp(12), 0.0F);
        ConstraintValues.linkTo(scope.getBottom(), dateRow.getTop(), 0.0F, 0.0F);
        ConstraintValues.linkTo(scope.getEnd(), scope.getParent().getEnd(), 0.0F, 0.0F);
        Dimension.Companion dimensions = Dimension.Companion;
        // Both sizes fill to constraints, so the item takes exactly the space between its four
        // links; if the date row grows taller, the name gets less height.
        scope.setWidth(dimensions.getFillToConstraints());
        scope.setHeight(dimensions.getFillToConstraints());
    }

    @Override
    public Object invoke(Object o) {
        applyConstraints((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
