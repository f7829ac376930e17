package scholarship.pager2;

import composeui.ConstraintValues;
import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import lz0.l_2;

import mz0.r_2;
import mz0.s_2;

// Anchors the corner triangle to the label and the header content.
public final class DividerConstraintBlock extends s_2 implements l_2 {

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
      r_2.j($this$constrainAs, "$this$constrainAs");
      ConstraintValues.linkTo($this$constrainAs.getStart(), this.$labelRef.getEnd(), 0.0F, 0.0F);
      ConstraintValues.linkTo($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), 0.0F, 0.0F);
      ConstraintValues.linkTo($this$constrainAs.getBottom(), this.$dividerRef.getTop(), 0.0F, 0.0F);
   }
}
