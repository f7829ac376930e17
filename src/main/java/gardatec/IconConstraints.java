package gardatec;

import composeui.LayoutValues;
import composeui.ConstraintValues;
import kotlin.Unit;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.jvm.functions.Function1;

/**
 * Stateless constraint block for the icon; one shared instance is reused because it captures
 * nothing.
 */
public final class IconConstraints extends Lambda implements Function1 {

  public static final IconConstraints instance = new IconConstraints();

  /**
   * Constrains the Icon anchor to the start, top, and bottom of the parent.
   * The icon is centered vertically and positioned with an 18dp margin from the start edge.
   *
   * @param constrainAs ConstrainScope for the icon element from the parent ConstraintLayout.
   */
  public final void applyIconConstraints(ConstrainScope constrainAs) {
    Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");

    // Constrain start to parent's start with 18dp margin
    ConstraintValues.linkTo(constrainAs.getStart(), constrainAs.getParent().getStart(), LayoutValues.dp(18), 0.0F);

    // Constrain top and bottom to the parent's with 18dp margins
    ConstraintValues.linkTo(constrainAs.getTop(), constrainAs.getParent().getTop(), LayoutValues.dp(18), 0.0F);

    ConstraintValues.linkTo(constrainAs.getBottom(), constrainAs.getParent().getBottom(), LayoutValues.dp(18), 0.0F);
  }

  /**
   * Arity 1: the block receives a single ConstrainScope.
   */
  public IconConstraints() {
    super(1);
  }

  @Override
  public Object invoke(Object obj) {
    applyIconConstraints((ConstrainScope) obj);
    return Unit.INSTANCE;
  }
}
