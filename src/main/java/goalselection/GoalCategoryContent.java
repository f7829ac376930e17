package goalselection;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import kotlin.Unit;

import g3.h_2;

import lz0.l_2;
import lz0.p_2;

import mz0.s_2;

import n2.u_2;

import r0.d3_2;
import r0.e1_2;

import ui.components.k_2;

import wa.i_2;

import y2.j_2;

// Lays out the goal image and the goal title inside the card's constraint layout.
public final class GoalCategoryContent extends s_2 implements p_2 {
    public final ConstraintLayoutScope scope;
    public final lz0.a_2 onClick;
    public final String goalImage;
    public final String goalName;
    public final int flags;
    public final int changed;

    @Override
    public Object invoke(Object arg1, Object arg2) {
        this.invoke((androidx.compose.runtime.a_2) arg1, ((Number) arg2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Bits 11 against 2 mean that the inputs are unchanged; composition is skipped only when the
     * composer allows it.
     */
    public final void invoke(androidx.compose.runtime.a_2 composer, int intValue) {
        if ((intValue & 11 ^ 2) == 0 && composer.k()) {
            composer.K();
        } else {
            // The helpers hash is taken before the scope is reset and compared at the end; a
            // difference means the constraint helpers changed, which triggers the callback.
            int helpersHash = scope.l();
            scope.n();
            ConstraintLayoutScope constraintLayoutScope = this.scope;
            ConstraintLayoutScope.b_2 refs = constraintLayoutScope.r();
            l3.g_2 titleRef = refs.a();
            l3.g_2 imageRef = refs.b();
            // The image URL passes through k_2.c, and the pencil drawable is the placeholder used
            // while the image is missing or loading.
            String imageUrl = k_2.c(goalImage);
            Painter placeholder = androidx.compose.ui.res.a_2.d(com.dornerio.tbapp.resource_module.R.drawable.ic_blue_register_pencil_svg, composer, 0);
            Modifier.a_2 modifierCompanion = Modifier.b_4;
            i_2.b(imageUrl, null, constraintLayoutScope.p(androidx.compose.foundation.layout.e_2.q(modifierCompanion, h_2.l(52)), imageRef, EditIconConstraints.INSTANCE), null,
                    placeholder, null, null, null, null, null, null, 0.0F, null, 0, composer, 32816, 0, 16360);
            int textAlign = j_2.b.f();
            u_2 textStyle = pv0.e_2.p();
            long textColor = e1_2.a.a(composer, e1_2.b).i();
            Modifier titleModifier = androidx.compose.foundation.layout.e_2.h(modifierCompanion, 0.0F, 1, null);
            composer.A(1157296644);
            boolean refChanged = composer.T(imageRef);
            Object cached = composer.C();
            // TitleConstraints is rebuilt only when imageRef changes, so the title's constraint
            // block stays stable across recompositions.
            if (refChanged || cached == androidx.compose.runtime.a_2.a.a()) {
                cached = new TitleConstraints(imageRef);
                composer.t(cached);
            }
            composer.S();
            Modifier constrainedTitle = constraintLayoutScope.p(titleModifier, titleRef, (l_2) cached);
            // flags & 14 forwards only the goalName change bits from the card, since the text
            // depends on no other parameter.
            d3_2.b(goalName, constrainedTitle, textColor, 0L, null, null, null, 0L, null, j_2.g(textAlign), 0L, 0, false, 0, 0, null, textStyle, composer,
                    flags & 14, 0, 65016);
            // Runs the helper-change callback from the layout result so measurement is redone when
            // the constraints changed during this pass.
            if (this.scope.l() != helpersHash) {
                onClick.invoke();
            }
        }
    }

    public GoalCategoryContent(ConstraintLayoutScope constraintLayoutScope, int i, lz0.a_2 function0, String str, String str2, int i2) {
        super(2);
        this.scope = constraintLayoutScope;
        this.onClick = function0;
        this.goalImage = str;
        this.goalName = str2;
        this.flags = i2;
        this.changed = i;
    }
}
