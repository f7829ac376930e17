package scholarship.pager2;

import composeui.ConstraintValues;
import kotlin.Unit;

import composeui.LayoutValues;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Positions the "NEW" label relative to the header content and the corner triangle.
public final class NewLabelConstraintBlock extends Lambda implements Function1 {

   public final ConstrainedLayoutReference $dividerRef;
   public final ConstrainedLayoutReference $iconRef;

   public NewLabelConstraintBlock(ConstrainedLayoutReference $dividerRef, ConstrainedLayoutReference $iconRef) {
      super(1);
      this.$dividerRef = $dividerRef;
      this.$iconRef = $iconRef;
   }

   @Override
   public Object invoke(Object receiver) {
      this.invoke((ConstrainScope)receiver);
      return Unit.INSTANCE;
   }

   /**
    * Horizontal anchor to dividerRef with a 16dp margin. The top is aligned to iconRef.
    */
   public final void invoke(ConstrainScope $this$constrainAs) {
      Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
      ConstraintValues.linkTo($this$constrainAs.getStart(), this.$dividerRef.getStart(), LayoutValues.dp(16), 0.0F);
      ConstraintValues.linkTo($this$constrainAs.getTop(), this.$iconRef.getTop(), 0.0F, 0.0F);
   }
}
