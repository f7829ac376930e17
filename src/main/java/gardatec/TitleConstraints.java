package gardatec;

import composeui.ConstraintValues;
import composeui.LayoutValues;
import kotlin.Unit;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.jvm.functions.Function1;

/**
 * Constraint block for the title; it must be rebuilt when either captured reference changes, since
 * it anchors to them.
 */
public final class TitleConstraints extends Lambda implements Function1 {

  public final ConstrainedLayoutReference iconRef;
  public final ConstrainedLayoutReference chevronRef;

  public TitleConstraints(ConstrainedLayoutReference iconRef, ConstrainedLayoutReference chevronRef) {
    super(1);
    this.iconRef = iconRef;
    this.chevronRef = chevronRef;
  }

  /**
   * The title is constrained:
   * Start - to the end of iconReference, with an 18dp margin.
   * Top and bottom - to those of iconReference, with 16dp margins.
   * End - to the start of chevronReference, with an 18dp margin.
   *
   * @param constrainAs ConstrainScope for the title element from the parent ConstraintLayout.
   */
  public final void applyTitleConstraints(ConstrainScope constrainAs) {
    Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");

    // Constrain start to icon's end with 18dp margin
    ConstraintValues.linkTo(constrainAs.getStart(), this.iconRef.getEnd(), LayoutValues.dp(18), 0.0F);

    // Constrain top and bottom to the icon's with 16dp margins
    ConstraintValues.linkTo(constrainAs.getTop(), this.iconRef.getTop(), LayoutValues.dp(16), 0.0F);

    ConstraintValues.linkTo(constrainAs.getBottom(), this.iconRef.getBottom(), LayoutValues.dp(16), 0.0F);

    // Constrain end to chevron's start with 18dp margin
    ConstraintValues.linkTo(constrainAs.getEnd(), this.chevronRef.getStart(), LayoutValues.dp(18), 0.0F);

    // Size the title by a Dimension constraint
    constrainAs.setWidth(Dimension.Companion.getFillToConstraints());
  }

  @Override
  public Object invoke(Object obj) {
    applyTitleConstraints((ConstrainScope) obj);
    return Unit.INSTANCE;
  }
}
