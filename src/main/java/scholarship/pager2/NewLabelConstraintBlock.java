package scholarship.pager2;

import kotlin.Unit;

import g3.h_2;

import l3.f_2;
import l3.g0_2;
import l3.g_2;
import l3.w_2;

import lz0.l_2;

import mz0.r_2;
import mz0.s_2;

// Positions the "NEW" label relative to the header content and the corner triangle.
public final class NewLabelConstraintBlock extends s_2 implements l_2 {

   public final g_2 $dividerRef;
   public final g_2 $iconRef;

   public NewLabelConstraintBlock(g_2 $dividerRef, g_2 $iconRef) {
      super(1);
      this.$dividerRef = $dividerRef;
      this.$iconRef = $iconRef;
   }

   @Override
   public Object invoke(Object receiver) {
      this.invoke((f_2)receiver);
      return Unit.INSTANCE;
   }

   /**
    * Horizontal anchor to dividerRef with a 16dp margin. The top is aligned to iconRef.
    */
   public final void invoke(f_2 $this$constrainAs) {
      r_2.j($this$constrainAs, "$this$constrainAs");
      g0_2.a_2.a($this$constrainAs.g(), this.$dividerRef.d(), h_2.l(16), 0.0F, 4, (Object)null);
      w_2.a_2.a($this$constrainAs.i(), this.$iconRef.e(), 0.0F, 0.0F, 6, (Object)null);
   }
}
