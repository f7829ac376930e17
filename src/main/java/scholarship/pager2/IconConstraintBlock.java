package scholarship.pager2;

import kotlin.Unit;

import l3.f_2;
import l3.g0_2;
import l3.g_2;
import l3.w_2;

import lz0.l_2;

import mz0.r_2;
import mz0.s_2;

// Places the header content below the corner reference, spanning the parent's width.
public final class IconConstraintBlock extends s_2 implements l_2 {

   /**
    * Reference whose anchor sets this block's top edge.
    */
   public final g_2 $iconRef;

   public IconConstraintBlock(g_2 $iconRef) {
      super(1);
      this.$iconRef = $iconRef;
   }

   @Override
   public Object invoke(Object receiver) {
      this.invoke((f_2)receiver);
      return Unit.INSTANCE;
   }

   /**
    * Horizontal anchors go to the parent and the top to iconRef. The bottom goes to the parent,
    * and all margins are 0.
    */
   public final void invoke(f_2 $this$constrainAs) {
      r_2.j($this$constrainAs, "$this$constrainAs");
      g0_2.a_2.a($this$constrainAs.g(), $this$constrainAs.f().d(), 0.0F, 0.0F, 6, (Object)null);
      g0_2.a_2.a($this$constrainAs.d(), $this$constrainAs.f().b(), 0.0F, 0.0F, 6, (Object)null);
      w_2.a_2.a($this$constrainAs.i(), this.$iconRef.a(), 0.0F, 0.0F, 6, (Object)null);
      w_2.a_2.a($this$constrainAs.c(), $this$constrainAs.f().a(), 0.0F, 0.0F, 6, (Object)null);
   }
}
