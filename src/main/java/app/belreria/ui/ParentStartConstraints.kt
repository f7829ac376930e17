/*
 * Builds a singleton lambda that links i() to parent.e() with a 20 dp margin and g() to parent.d()
 * with none. BrilaLinLayoutContent applies it to FireImageSection, whose reference the title and
 * count then anchor to.
 */
package app.belreria.ui

import g3.Dp
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import l3.ConstrainScope
import l3.HorizontalAnchorable
import l3.VerticalAnchorable

object ParentStartConstraints : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.applyConstraints()
    }

    fun ConstrainScope.applyConstraints() {
        val parent = f()
        HorizontalAnchorable.DefaultImpls.a(
            i(), parent.e(), Dp.l(20f), 0f, 4, null
        )
        VerticalAnchorable.DefaultImpls.a(
            g(), parent.d(), 0f, 0f, 6, null
        )
    }
}
