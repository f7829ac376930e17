/*
 * Builds a singleton lambda with two parent links: b() to parent.d() with a margin of -15 dp, and
 * i() to parent.e() with no margin.
 */
package app.belreria.ui

import g3.Dp
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import l3.ConstrainScope
import l3.HorizontalAnchorable
import l3.VerticalAnchorable

object ParentEndBottomConstraints : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.applyConstraints()
    }

    fun ConstrainScope.applyConstraints() {
        val parent = f()
        // The negative value is passed through Dp.l unchanged, with 4 as the fifth argument like
        // the other Dp margins.
        VerticalAnchorable.DefaultImpls.a(
            b(), parent.d(), Dp.l(-15f), 0f, 4, null
        )
        HorizontalAnchorable.DefaultImpls.a(
            i(), parent.e(), 0f, 0f, 6, null
        )
    }
}
