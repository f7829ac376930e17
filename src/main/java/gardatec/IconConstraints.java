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
    VerticalAnchorable.DefaultImpls.a(
        constrainAs.getStart(),
        constrainAs.getParent().getStart(),
        Dp.l(18),
        0.0F,
        4,
        null
    );

    // Constrain top and bottom to the parent's with 18dp margins
    HorizontalAnchorable.DefaultImpls.a(
        constrainAs.i(),
        constrainAs.getParent().e(),
        Dp.l(18),
        0.0F,
        4,
        null
    );

    HorizontalAnchorable.DefaultImpls.a(
        constrainAs.c(),
        constrainAs.getParent().a(),
        Dp.l(18),
        0.0F,
        4,
        null
    );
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
