/*
 * Places an item flush under a reference item and stretches it from the parent's start to the
 * parent's end. The reference is stored at construction. Each invoke call adds three links and a
 * fill width to the given scope.
 */
package app.ui.constraints;

import composeui.ConstraintValues;
import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainScope;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StartEndToReferenceConstraintsAlt extends Lambda implements Function1 {

    /**
     * Reference whose bottom edge becomes this item's top.
     */
    public final ConstrainedLayoutReference targetRef;

    public StartEndToReferenceConstraintsAlt(ConstrainedLayoutReference targetRef) {
        super(1);
        this.targetRef = targetRef;
    }

    /**
     * Casts the argument to ConstrainScope, so other types fail. It then delegates and returns
     * Unit.
     */
    @Override
    public Object invoke(Object scope) {
        invoke((ConstrainScope) scope);
        return Unit.INSTANCE;
    }

    public final void invoke(ConstrainScope scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$constrain");
        ConstraintValues.linkTo(scope.getStart(), scope.getParent().getStart(), 0.0F, 0.0F);
        ConstraintValues.linkTo(scope.getEnd(), scope.getParent().getEnd(), 0.0F, 0.0F);
        // Top is linked to targetRef's bottom with no margin. The height is not set, so it follows
        // the content.
        ConstraintValues.linkTo(scope.getTop(), this.targetRef.getBottom(), 0.0F, 0.0F);
        // The width fills between the parent's sides. In a 412 dp parent the item is 412 dp wide.
        scope.setWidth(Dimension.Companion.getFillToConstraints());
    }
}
