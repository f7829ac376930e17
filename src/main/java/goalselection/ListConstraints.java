/*
 * Supplies one shared, stateless constraint block. It attaches a child's start, end and top to the
 * matching edges of its parent, passing zero for both extra arguments of each link.
 */
package goalselection;

import composeui.ConstraintValues;
import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Pins the child to the parent's top, bottom and start.
public final class ListConstraints extends Lambda<Unit> implements Function1<ConstrainScope, Unit> {
    /**
     * One instance is reused by every constrainAs call that passes it, such as the goal list
     * column in ExploreSimilarPacksList.
     */
    public static final ListConstraints instance = new ListConstraints();

    public ListConstraints() {
        super(1);
    }

    @Override
    public Unit invoke(ConstrainScope constrainScope) {
        constrain(constrainScope);
        return Unit.INSTANCE;
    }

    /**
     * The bottom edge is left unlinked, so the child's height comes from its own modifiers, such
     * as wrapContentHeight.
     */
    public final void constrain(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ConstraintValues.linkTo(constrainAs.getStart(), constrainAs.getParent().getStart(), 0.0F, 0.0F);
        ConstraintValues.linkTo(constrainAs.getEnd(), constrainAs.getParent().getEnd(), 0.0F, 0.0F);
        ConstraintValues.linkTo(constrainAs.getTop(), constrainAs.getParent().getTop(), 0.0F, 0.0F);
    }
}
