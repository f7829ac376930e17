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

// Anchors the corner triangle to the label and the header content.
public final class DividerConstraintBlock extends Lambda implements Function1 {

   public final ConstrainedLayoutReference $labelRef;
   public final ConstrainedLayoutReference $dividerRef;

   public DividerConstraintBlock(ConstrainedLayoutReference $labelRef, ConstrainedLayoutReference $dividerRef) {
      super(1);
      this.$labelRef = $labelRef;
      this.$dividerRef = $dividerRef;
   }

   @Override
   public Object invoke(Object receiver) {
      this.invoke((ConstrainScope)receiver);
      return Unit.INSTANCE;
   }

   /**
    * Horizontal anchor to labelRef. Top to the parent and bottom to dividerRef, all with 0 margin.
    */
   public final void invoke(ConstrainScope $this$constrainAs) {
      Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
      ConstraintValues.linkTo($this$constrainAs.getStart(), this.$labelRef.getEnd(), 0.0F, 0.0F);
      ConstraintValues.linkTo($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), 0.0F, 0.0F);
      ConstraintValues.linkTo($this$constrainAs.getBottom(), this.$dividerRef.getTop(), 0.0F, 0.0F);
   }
}
