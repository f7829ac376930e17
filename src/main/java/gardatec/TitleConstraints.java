package gardatec;

import kotlin.Unit;

import unit.Dp;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import constraintlayout.ConstrainScope;
import constraintlayout.ConstrainedLayoutReference;
import constraintlayout.Dimension;
import constraintlayout.HorizontalAnchorable;
import constraintlayout.VerticalAnchorable;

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
    VerticalAnchorable
        .DefaultImpls
        .a(
            constrainAs.getStart(),
            this.iconRef.getEnd(),
            Dp.l(18),
            0.0F,
            4,
            null
        );

    // Constrain top and bottom to the icon's with 16dp margins
    HorizontalAnchorable
        .DefaultImpls
        .a(
            constrainAs.i(),
            this.iconRef.e(),
            Dp.l(16),
            0.0F,
            4,
            null
        );

    HorizontalAnchorable
        .DefaultImpls
        .a(
            constrainAs.c(),
            this.iconRef.a(),
            Dp.l(16),
            0.0F,
            4,
            null
        );

    // Constrain end to chevron's start with 18dp margin
    VerticalAnchorable
        .DefaultImpls
        .a(
            constrainAs.getEnd(),
            this.chevronRef.getStart(),
            Dp.l(18),
            0.0F,
            4,
            null
        );

    // Size the title by a Dimension constraint
    constrainAs.r(Dimension.Companion.a());
  }

  @Override
  public Object invoke(Object obj) {
    applyTitleConstraints((ConstrainScope) obj);
    return Unit.INSTANCE;
  }
}
