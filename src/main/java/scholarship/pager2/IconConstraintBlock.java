package scholarship.pager2;

import composeui.ConstraintValues;
import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Places the header content below the corner reference, spanning the parent's width.
public final class IconConstraintBlock extends Lambda implements Function1 {

   /**
    * Reference whose anchor sets this block's top edge.
    */
   public final ConstrainedLayoutReference $iconRef;

   public IconConstraintBlock(ConstrainedLayoutReference $iconRef) {
      super(1);
      this.$iconRef = $iconRef;
   }

   @Override
   public Object invoke(Object receiver) {
      this.invoke((ConstrainScope)receiver);
      return Unit.INSTANCE;
   }

   /**
    * Horizontal anchors go to the parent and the top to iconRef. The bottom goes to the parent,
    * and all margins are 0.
    */
   public final void invoke(ConstrainScope $this$constrainAs) {
      Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
      ConstraintValues.linkTo($this$constrainAs.getStart(), $this$constrainAs.getParent().getStart(), 0.0F, 0.0F);
      ConstraintValues.linkTo($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), 0.0F, 0.0F);
      ConstraintValues.linkTo($this$constrainAs.getTop(), this.$iconRef.getBottom(), 0.0F, 0.0F);
      ConstraintValues.linkTo($this$constrainAs.getBottom(), $this$constrainAs.getParent().getBottom(), 0.0F, 0.0F);
   }
}
