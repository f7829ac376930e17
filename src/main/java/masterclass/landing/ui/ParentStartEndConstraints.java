/*
 * A stateless function object that, when applied to a ConstrainScope, links the item's start and
 * top to the parent's start and top with zero margins. The loading row uses its shared INSTANCE to
 * place the time column at the top-left of each row.
 */
package masterclass.landing.ui;

import composeui.ConstraintValues;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParentStartEndConstraints extends Lambda implements Function1 {
   /**
    * One shared instance is enough because the object holds no fields, so callers need not
    * remember it.
    */
   public static final ParentStartEndConstraints INSTANCE = new ParentStartEndConstraints();

   public ParentStartEndConstraints() {
      super(1);
   }

   @Override
   public Object invoke(Object receiver) {
      this.applyConstraints((ConstrainScope) receiver);
      return Unit.INSTANCE;
   }

   // Pins start and top to the parent
   public final void applyConstraints(ConstrainScope $this$constrainAs) {
      // Throws on a null scope before any link is made.
      Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
      ConstraintValues.linkTo($this$constrainAs.getStart(), $this$constrainAs.getParent().getStart(), 0.0F, 0.0F);
      // Only start and top are linked, so the end and bottom follow from the column's own content
      // size.
      ConstraintValues.linkTo($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), 0.0F, 0.0F);
   }
}
