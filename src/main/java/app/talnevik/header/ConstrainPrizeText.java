package app.talnevik.header;

import kotlin.Unit;

import l3.g0_2;
import l3.t_2;
import l3.w_2;

import lz0.l_2;

import mz0.r_2;
import mz0.s_2;

/**
 * Text column constraint: below the prize image when a URL exists, otherwise at the parent's top;
 * it always spans the parent's full width.
 */
public final class ConstrainPrizeText extends s_2 implements l_2 {
    public final String prizeImageUrl;
    public final l3.g_2 imageRef;

    public ConstrainPrizeText(String prizeImageUrl, l3.g_2 imageRef) {
        super(1);
        this.prizeImageUrl = prizeImageUrl;
        this.imageRef = imageRef;
    }

    public final void constrain(l3.f_2 $this$constrainAs) {
        r_2.j($this$constrainAs, "$this$constrainAs");
        CharSequence sequence = prizeImageUrl;
        // With a prize image the text starts below it, otherwise at the parent's top
        if ((sequence != null && sequence.length() != 0 ? 0 : 1) == 0) {
            g0_2.a_2.a($this$constrainAs.g(), imageRef.b(), 0.0F, 0.0F, 6, null);
        } else {
            g0_2.a_2.a($this$constrainAs.g(), $this$constrainAs.f().d(), 0.0F, 0.0F, 6, null);
        }
        // Width fills the space between the anchors.
        $this$constrainAs.r(t_2.a_5.a());
        g0_2.a_2.a($this$constrainAs.d(), $this$constrainAs.f().b(), 0.0F, 0.0F, 6, null);
        w_2.a_2.a($this$constrainAs.c(), $this$constrainAs.f().a(), 0.0F, 0.0F, 6, null);
    }

    @Override
    public Object invoke(Object scope) {
        constrain((l3.f_2) scope);
        return Unit.INSTANCE;
    }
}
