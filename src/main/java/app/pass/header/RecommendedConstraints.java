package app.pass.header;

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;

import kotlin.Unit;

import com.dornerio.tbapp.models.tb_super.superAndMeldaVexPitch.PlanDetails;

import g3.h_2;

import mz0.r_2;
import mz0.s_2;

import l3.f_2;
import l3.g0_2;
import l3.g_2;
import l3.w_2;

import lz0.l_2;

/**
 * Places the badge over whichever plan column is recommended, using the plan details flag.
 */
public final class RecommendedConstraints extends s_2 implements l_2 {
    public final PlanDetails $details;
    public final ConstraintLayoutBaseScope.c_2 $recommendedAnchor;
    public final g_2 $recommendedRef;
    public final ConstraintLayoutBaseScope.c_2 $otherAnchor;
    public final g_2 $otherRef;

    public RecommendedConstraints(PlanDetails $details, ConstraintLayoutBaseScope.c_2 $recommendedAnchor, g_2 $recommendedRef, ConstraintLayoutBaseScope.c_2 $otherAnchor, g_2 $otherRef) {
        super(1);
        this.$details = $details;
        this.$recommendedAnchor = $recommendedAnchor;
        this.$recommendedRef = $recommendedRef;
        this.$otherAnchor = $otherAnchor;
        this.$otherRef = $otherRef;
    }

    public final void applyConstraints(f_2 $this$constrainAs) {
        r_2.j($this$constrainAs, "$this$constrainAs");
        // The flag is read each time constraints are applied, so a change moves the badge between
        // columns.
        if ($details.getShowRecommendedOnSuper()) {
            // Both branches use the same -9 top overlap and 10 start margin and differ only in the
            // anchor and reference.
            g0_2.a_2.a($this$constrainAs.g(), $recommendedAnchor, h_2.l(-9), 0.0f, 4, null);
            w_2.a_2.a($this$constrainAs.i(), $recommendedRef.e(), h_2.l(10), 0.0f, 4, null);
        } else {
            g0_2.a_2.a($this$constrainAs.g(), $otherAnchor, h_2.l(-9), 0.0f, 4, null);
            w_2.a_2.a($this$constrainAs.i(), $otherRef.e(), h_2.l(10), 0.0f, 4, null);
        }
    }

    @Override
    public Object invoke(Object o) {
        applyConstraints((f_2) o);
        return Unit.INSTANCE;
    }
}
