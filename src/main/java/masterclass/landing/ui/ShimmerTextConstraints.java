/*
 * A one-argument function object that, when applied to a ConstrainScope, links the item's top to
 * the parent, its start to afterRef's end and its end to the parent's end, then lets the width
 * fill between those links. The loading row remembers one keyed by the bar reference and uses it
 * to place the card.
 */
package masterclass.landing.ui;

import composeui.LayoutValues;
import composeui.ConstraintValues;
import androidx.compose.ui.unit.Dp;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShimmerTextConstraints extends Lambda implements Function1 {
   /**
    * Reference whose end edge the card starts from; in the row this is the separator bar.
    */
   public final ConstrainedLayoutReference afterRef;

   public ShimmerTextConstraints(ConstrainedLayoutReference afterRef) {
      super(1);
      this.afterRef = afterRef;
   }

   @Override
   public Object invoke(Object receiver) {
      this.applyConstraints((ConstrainScope) receiver);
      return Unit.INSTANCE;
   }

   // Fills the space between afterRef and the parent's end
   public final void applyConstraints(ConstrainScope $this$constrainAs) {
      Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
      ConstraintValues.linkTo($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), 0.0F, 0.0F);
      // The margin argument is LayoutValues.dp(10), so the card starts that far after afterRef's
      // end.
      ConstraintValues.linkTo($this$constrainAs.getStart(), this.afterRef.getEnd(), LayoutValues.dp(10), 0.0F);
      ConstraintValues.linkTo($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), 0.0F, 0.0F);
      // Fill-to-constraints sizes the width from the start and end links, so the card takes all
      // the space between the bar and the parent's end.
      $this$constrainAs.setWidth(Dimension.Companion.getFillToConstraints());
   }
}
