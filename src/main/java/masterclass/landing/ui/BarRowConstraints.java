/*
 * A one-argument function object that, when applied to a ConstrainScope, links the item's start to
 * afterRef's end and its top and bottom to alignRef's, then lets the height follow those links;
 * the loading row remembers one of these per time and card reference pair and hands it to
 * constrainAs for the separator bar.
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

public final class BarRowConstraints extends Lambda implements Function1 {
   /**
    * Reference whose end edge the bar starts from; in the row this is the time column.
    */
   public final ConstrainedLayoutReference afterRef;
   /**
    * Reference whose top and bottom the bar copies; in the row this is the card, so the bar
    * matches the card's height.
    */
   public final ConstrainedLayoutReference alignRef;

   public BarRowConstraints(ConstrainedLayoutReference afterRef, ConstrainedLayoutReference alignRef) {
      super(1);
      this.afterRef = afterRef;
      this.alignRef = alignRef;
   }

   @Override
   public Object invoke(Object receiver) {
      // Unwraps the untyped receiver that constrainAs passes and returns Unit, as every Function1
      // used for constraints must.
      this.applyConstraints((ConstrainScope) receiver);
      return Unit.INSTANCE;
   }

   // Places the bar after afterRef and stretches it over the height of alignRef
   public final void applyConstraints(ConstrainScope $this$constrainAs) {
      // Throws if the scope is null, before any link is made.
      Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
      // The margin argument is LayoutValues.dp(8), so the bar sits that far after afterRef's end;
      // the last argument is 0.
      ConstraintValues.linkTo($this$constrainAs.getStart(), this.afterRef.getEnd(), LayoutValues.dp(8), 0.0F);
      ConstraintValues.linkTo($this$constrainAs.getTop(), this.alignRef.getTop(), 0.0F, 0.0F);
      ConstraintValues.linkTo($this$constrainAs.getBottom(), this.alignRef.getBottom(), 0.0F, 0.0F);
      // Fill-to-constraints takes the height from the top and bottom links above; without both of
      // those links the bar would have no span to fill.
      $this$constrainAs.setHeight(Dimension.Companion.getFillToConstraints());
   }
}
