package app.coupon2;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.foundation.layout.e_2;
import androidx.compose.ui.Modifier;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import b0.z_2;

import kotlin.Unit;

import d2.v_2;

import f0.c_2;
import f0.d0_2;
import f0.f0_2;
import f0.m_2;

import g3.h_2;

import l3.g_2;

import lz0.a_2;
import lz0.l_2;
import lz0.p_2;
import lz0.q_2;

import mz0.r_2;
import mz0.s_2;

import n2.u_2;

import r0.d3_2;
import r0.e1_2;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import y2.j_2;

import z0.f_2;
import z0.n2_2;
import z0.o1_2;
import z0.o_2;

/* compiled from: CouponAppliedDialogFragment.kt */
public final class CouponContentLambda extends s_2 implements p_2 {
    public final String $couponType;
    public final long $couponValue;
    public final int $dirty;
    public final ConstraintLayoutScope $layoutScope;
    public final a_2<Unit> $onAnimationEnded;
    public final a_2<Unit> $onLayoutChanged;
    public final int $changed;

    public CouponContentLambda(ConstraintLayoutScope layoutScope, int changed, a_2<Unit> onLayoutChanged, a_2<Unit> onAnimationEnded, int dirty, String couponType, long couponValue) {
        super(2);
        this.$layoutScope = layoutScope;
        this.$onLayoutChanged = onLayoutChanged;
        this.$onAnimationEnded = onAnimationEnded;
        this.$dirty = dirty;
        this.$couponType = couponType;
        this.$couponValue = couponValue;
        this.$changed = changed;
    }

    @Override // lz0.p_2
    public Object invoke(Object o, Object o1) {
        invoke((androidx.compose.runtime.a_2) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.a_2 composer, int changed) {
        if ((changed & 11) != 2 || !composer.k()) {
            // The helpers hash is captured before constraints are declared and compared again at
            // the end. A difference triggers the helpers-changed callback, which remeasures the
            // layout.
            int helpersHashCode = this.$layoutScope.l();
            this.$layoutScope.n();
            ConstraintLayoutScope constraintLayoutScope = this.$layoutScope;
            ConstraintLayoutScope.b_2 refs = constraintLayoutScope.r();
            g_2 endRef = refs.a();
            g_2 endRef2 = refs.b();
            Modifier.a_2 companion = Modifier.b_4;
            composer.A(1157296644);
            // The constrain block is rebuilt only when the column reference changes. Otherwise the
            // remembered instance is reused.
            boolean refChanged = composer.T(endRef2);
            Object constrainBlock = composer.C();
            if (refChanged || constrainBlock == androidx.compose.runtime.a_2.a.a()) {
                constrainBlock = new ConstrainToRefsLambda(endRef2);
                composer.t(constrainBlock);
            }
            composer.S();
            // The confetti is laid over the column's reference, with a fixed size of 248 by 184
            // dp.
            Modifier confettiModifier = e_2.s(constraintLayoutScope.p(companion, endRef, (l_2) constrainBlock), h_2.l(248.0f), h_2.l((float) 184));
            composer.A(1157296644);
            boolean callbackChanged = composer.T(this.$onAnimationEnded);
            Object endedBlock = composer.C();
            if (callbackChanged || endedBlock == androidx.compose.runtime.a_2.a.a()) {
                endedBlock = new AnimationEndedLambda(this.$onAnimationEnded);
                composer.t(endedBlock);
            }
            composer.S();
            CouponAppliedDialogFragmentKt.ConfettiAnimation(confettiModifier, (a_2) endedBlock, composer, 0, 0);
            // With max intrinsic width the column is as wide as its widest text, padded by 16dp.
            Modifier columnModifier = constraintLayoutScope.p(d_2.i(d0_2.b(companion, f0_2.Max), h_2.l((float) 16)), endRef2, ConstrainToChainLambda.INSTANCE);
            l1.b_2.b_3 horizontalAlignment = l1.b_2.a.g();
            composer.A(-483455358);
            d2.d0_2 columnPolicy = m_2.a(c_2.a.h(), horizontalAlignment, composer, 48);
            composer.A(-1323940314);
            int compositeKeyHash = z0.h_2.a(composer, 0);
            o_2 localMap = composer.r();
            androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.N;
            a_2<androidx.compose.ui.node.c_2> nodeFactory = nodeCompanion.a();
            q_2<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> skippableContent = v_2.c(columnModifier);
            if (!(composer.l() instanceof f_2)) {
                z0.h_2.c();
            }
            composer.H();
            if (composer.g()) {
                composer.N(nodeFactory);
            } else {
                composer.s();
            }
            androidx.compose.runtime.a_2 updater = n2_2.a(composer);
            n2_2.c(updater, columnPolicy, nodeCompanion.e());
            n2_2.c(updater, localMap, nodeCompanion.g());
            p_2 setCompositeKeyHash = nodeCompanion.b();
            if (updater.g() || !r_2.e(updater.C(), compositeKeyHash)) {
                updater.t(compositeKeyHash);
                updater.B(compositeKeyHash, setCompositeKeyHash);
            }
            skippableContent.invoke(o1_2.a(o1_2.b(composer)), composer, 0);
            composer.A(2058660585);
            f0.p_2 columnScope = f0.p_2.a;
            z_2.a(androidx.compose.ui.res.a_2.d(com.dornerio.tbapp.resource_module.R.drawable.ic_discount_coupon_svg, composer, 0), null, e_2.q(companion, h_2.l((float) 70)), null, null, 0.0f, null, composer, 440, 120);
            e1_2 materialTheme = e1_2.a;
            int themeChanged = e1_2.b;
            j_2.a_2 textAlign = j_2.b;
            d3_2.b("COUPON APPLIED", d_2.m(e_2.B(companion, null, false, 3, null), 0.0f, h_2.l((float) 25), 0.0f, h_2.l((float) 6), 5, null), ColorPalette.swatch022(materialTheme.a(composer, themeChanged)), 0L, null, null, null, 0L, null, j_2.g(textAlign.a()), 0L, 0, false, 0, 0, null, TypographyKt.getBodyLarge(), composer, 54, 0, 65016);
            // The type is compared case-insensitively. "cash" gives a rupee amount, for example 50
            // becomes "₹50", and any other type gives a percent, for example "50%".
            d3_2.b("You got " + (kotlin.text.StringsKt.equals(this.$couponType, "cash", true) ? "₹" + this.$couponValue : this.$couponValue + "%") + " Off", d_2.m(e_2.B(companion, null, false, 3, null), h_2.l((float) 52), 0.0f, h_2.l((float) 52), h_2.l((float) 2), 2, null), materialTheme.a(composer, themeChanged).i(), 0L, null, null, null, 0L, null, j_2.g(textAlign.a()), 0L, 0, false, 0, 0, null, TypographyKt.getHeadlineMediumRegular(), composer, 48, 0, 65016);
            d3_2.b("with this coupon", e_2.B(companion, null, false, 3, null), ColorPalette.swatch200(materialTheme.a(composer, themeChanged)), 0L, null, null, null, 0L, null, j_2.g(textAlign.a()), 0L, 0, false, 0, 0, null, TypographyKt.getOverline(), composer, 54, 0, 65016);
            composer.S();
            composer.u();
            composer.S();
            composer.S();
            if (this.$layoutScope.l() != helpersHashCode) {
                this.$onLayoutChanged.invoke();
                return;
            }
            return;
        }
        composer.K();
    }
}
