/*
 * Constraint lambda that pins the back button to the top, bottom and start of its ConstraintLayout
 * parent; BeldaRixTopbar hands the shared INSTANCE to constrainAs for the back icon.
 */
package app.beldarix.ui;

import androidx.constraintlayout.compose.ConstrainScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import composeui.ConstraintValues;

// Places the back button against the parent.
public final class BackButtonConstraints extends Lambda<Unit> implements Function1<ConstrainScope, Unit> {

    /**
     * It captures no references, so one shared instance serves every composition and needs no
     * remember, unlike the logo and title constraints.
     */
    public static final BackButtonConstraints INSTANCE = new BackButtonConstraints();

    public BackButtonConstraints() {
        super(1);
    }

    public final void applyConstraints(ConstrainScope constrainScope) {
        // Linking both top and bottom to the parent centres the button vertically; only the start
        // link passes 8 where the others pass 0.
        ConstraintValues.linkTo(constrainScope.getTop(), constrainScope.getParent().getTop(), 0.0F, 0.0F);
        ConstraintValues.linkTo(constrainScope.getBottom(), constrainScope.getParent().getBottom(), 0.0F, 0.0F);
        ConstraintValues.linkTo(constrainScope.getStart(), constrainScope.getParent().getStart(), 8.0F, 0.0F);
    }

    @Override
    public Unit invoke(ConstrainScope constrainScope) {
        applyConstraints(constrainScope);
        return Unit.INSTANCE;
    }
}
