/*
 * Builds a singleton lambda that makes three zero-margin parent links: i() to parent.e(), g() to
 * parent.d() and d() to parent.b(). Unlike ParentBoundsConstraints, it makes no r() call.
 */
package app.belreria.ui

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import l3.ConstrainScope
import l3.HorizontalAnchorable
import l3.VerticalAnchorable

object ParentTopStartEndConstraints : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.applyConstraints()
    }

    fun ConstrainScope.applyConstraints() {
        val parent = f()
        // This is the same link as in ParentStartConstraints but without the 20 dp margin.
        HorizontalAnchorable.DefaultImpls.a(
            i(), parent.e(), 0f, 0f, 6, null
        )
        VerticalAnchorable.DefaultImpls.a(
            g(), parent.d(), 0f, 0f, 6, null
        )
        VerticalAnchorable.DefaultImpls.a(
            d(), parent.b(), 0f, 0f, 6, null
        )
    }
}
