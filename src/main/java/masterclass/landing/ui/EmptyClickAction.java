package masterclass.landing.ui;

import kotlin.Unit;

import mz0.s_2;

// Click handler that does nothing.
public final class EmptyClickAction extends s_2 implements lz0.a_2 {
   /**
    * A single shared instance keeps the argument identical across recompositions.
    */
   public static final EmptyClickAction INSTANCE = new EmptyClickAction();

   public EmptyClickAction() {
      super(0);
   }

   @Override
   public Object invoke() {
      this.invoke_2();
      return Unit.INSTANCE;
   }

   public final void invoke_2() {
   }
}
