package obredex.coursepage;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Puts the button right below the feature row and pins its bottom to the parent's bottom.
 */
public final class CurriculumButtonConstraints extends Lambda implements Function1 {
    public final ConstrainedLayoutReference topReference;

    public final void invoke(ConstrainScope constrainAs) {
        HorizontalAnchorable.DefaultImpls.a(constrainAs.i(), topReference.a(), 0.0F, 0.0F, 6, null);
        HorizontalAnchorable.DefaultImpls.a(constrainAs.c(), constrainAs.f().a(), 0.0F, 0.0F, 6, null);
    }

    public CurriculumButtonConstraints(ConstrainedLayoutReference topReference) {
        super(1);
        this.topReference = topReference;
    }

    @Override
    public Object invoke(Object scope) {
        invoke((ConstrainScope) scope);
        return Unit.INSTANCE;
    }
}
