package payment.postgoal;

import kotlin.Unit;

import com.dornerio.tbapp.models.valbeMexEMI.studentEMIs.EmiStatus;

import g3.h_2;

import l3.f_2;
import l3.g0_2;
import l3.g_2;
import l3.t_2;
import l3.w_2;

import lz0.l_2;

import mz0.r_2;
import mz0.s_2;

/**
 * Positions the description 175 below the top, between the parent's sides, and above the bottom
 * action.
 */
public final class EmiActionConstraint extends s_2 implements l_2 {
    public final EmiStatus emiStatus;
    public final lz0.a_2<Unit> onEnable;
    public final PostGoalEnrollmentViewModel viewModel;
    public final g_2 buttonRef;

    public final void applyConstraints(f_2 $this$constrainAs) {
        r_2.j($this$constrainAs, "$this$constrainAs");
        w_2.a_2.a($this$constrainAs.i(), $this$constrainAs.f().e(), h_2.l(175), 0.0F, 4, null);
        g0_2.a_2.a($this$constrainAs.g(), $this$constrainAs.f().d(), 0.0F, 0.0F, 6, null);
        // Sits above the bottom button whenever one is shown, otherwise on the parent's bottom.
        w_2.a_2.a($this$constrainAs.c(),
                emiStatus != null && onEnable != null || !viewModel.isComboGoal() ? buttonRef.e()
                        : $this$constrainAs.f().a(),
                h_2.l(emiStatus != null && onEnable != null || !viewModel.isComboGoal() ? 16 : 0), 0.0F, 4, null);
        g0_2.a_2.a($this$constrainAs.d(), $this$constrainAs.f().b(), 0.0F, 0.0F, 6, null);
        // The height is constrained by these anchors, so long content fills the space between them
        // rather than overflowing.
        $this$constrainAs.p(t_2.a_5.a());
    }

    public EmiActionConstraint(EmiStatus emiStatus, lz0.a_2<Unit> onEnable, PostGoalEnrollmentViewModel viewModel,
            g_2 buttonRef) {
        super(1);
        this.emiStatus = emiStatus;
        this.onEnable = onEnable;
        this.viewModel = viewModel;
        this.buttonRef = buttonRef;
    }

    @Override
    public Object invoke(Object p1) {
        applyConstraints((f_2) p1);
        return Unit.INSTANCE;
    }
}
