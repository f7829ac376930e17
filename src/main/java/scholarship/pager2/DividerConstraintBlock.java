package scholarship.pager2;

import kotlin.Unit;

import l3.f_2;
import l3.g0_2;
import l3.g_2;
import l3.w_2;

import lz0.l_2;

import mz0.r_2;
import mz0.s_2;

// Anchors the corner triangle to the label and the header content.
public final class DividerConstraintBlock extends s_2 implements l_2 {

   public final g_2 $labelRef;
   public final g_2 $dividerRef;

   public DividerConstraintBlock(g_2 $labelRef, g_2 $dividerRef) {
      super(1);
      this.$labelRef = $labelRef;
      this.$dividerRef = $dividerRef;
   }

   @Override
   public Object invoke(Object receiver) {
      this.invoke((f_2)receiver);
      return Unit.INSTANCE;
   }

   /**
    * Horizontal anchor to labelRef. Top to the parent and bottom to dividerRef, all with 0 margin.
    */
   public final void invoke(f_2 $this$constrainAs) {
      r_2.j($this$constrainAs, "$this$constrainAs");
      g0_2.a_2.a($this$constrainAs.g(), this.$labelRef.b(), 0.0F, 0.0F, 6, (Object)null);
      w_2.a_2.a($this$constrainAs.i(), $this$constrainAs.f().e(), 0.0F, 0.0F, 6, (Object)null);
      w_2.a_2.a($this$constrainAs.c(), this.$dividerRef.e(), 0.0F, 0.0F, 6, (Object)null);
   }
}
