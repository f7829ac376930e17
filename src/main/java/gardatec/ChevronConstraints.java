package gardatec;

import composeui.ConstraintValues;
import composeui.LayoutValues;
import kotlin.Unit;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.jvm.functions.Function1;

/**
 * Stateless constraint block for the chevron, shared as a single instance.
 */
public final class ChevronConstraints extends Lambda implements Function1 {

  public static final ChevronConstraints instance = new ChevronConstraints();

  public ChevronConstraints() {
    super(1);  // ConstrainScope.() -> Unit
  }

  /**
   * Constrains the Chevron icon to the end edge of its parent.
   * The icon is centered vertically by linking its top and bottom anchors to the parent's top and bottom.
   *
   * The following constraints are applied:
   * End - to the end edge of its parent with a 21dp margin.
   * Top - to the top of its parent.
   * Bottom - to the bottom of its parent.
   *
   * @param constrainAs ConstrainScope for the chevron element from the parent ConstraintLayout.
   */
  public final void applyChevronConstraints(ConstrainScope constrainAs) {
    Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");

    // Constrain end to parent's end with 21dp margin
    ConstraintValues.linkTo(constrainAs.getEnd(), constrainAs.getParent().getEnd(), LayoutValues.dp(21), 0.0F);

    // Center vertically between the parent's top and bottom
    ConstraintValues.linkTo(constrainAs.getBottom(), constrainAs.getParent().getBottom(), 0.0F, 0.0F);

    ConstraintValues.linkTo(constrainAs.getTop(), constrainAs.getParent().getTop(), 0.0F, 0.0F);
  }

  @Override
  public Object invoke(Object obj) {
    applyChevronConstraints((ConstrainScope) obj);
    return Unit.INSTANCE;
  }
}
