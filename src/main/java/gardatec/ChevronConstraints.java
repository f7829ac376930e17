package gardatec;

import kotlin.Unit;

import unit.Dp;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import constraintlayout.ConstrainScope;
import constraintlayout.HorizontalAnchorable;
import constraintlayout.VerticalAnchorable;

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
    VerticalAnchorable
        .DefaultImpls
        .a(
            constrainAs.getEnd(),
            constrainAs.getParent().getEnd(),
            Dp.l(21),
            0.0F,
            4,
            null
        );

    // Center vertically between the parent's top and bottom
    HorizontalAnchorable
        .DefaultImpls
        .a(
            constrainAs.c(),
            constrainAs.getParent().a(),
            0.0F,
            0.0F,
            6,
            null
        );

    HorizontalAnchorable
        .DefaultImpls
        .a(
            constrainAs.i(),
            constrainAs.getParent().e(),
            0.0F,
            0.0F,
            6,
            null
        );
  }

  @Override
  public Object invoke(Object obj) {
    applyChevronConstraints((ConstrainScope) obj);
    return Unit.INSTANCE;
  }
}
