/*
 * Builds a singleton lambda that links only to the parent: g() to parent.d(), d() to parent.b()
 * and c() to parent.a(), then passes Dimension.Companion.a() to r(). Because it captures nothing,
 * one shared object serves every caller.
 */
package app.belreria.ui

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import l3.ConstrainScope
import l3.Dimension
import l3.HorizontalAnchorable
import l3.VerticalAnchorable

object ParentBoundsConstraints : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {

    /**
     * The invoke method forwards to an extension so the constraint body can call ConstrainScope
     * members without a receiver prefix.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.applyConstraints()
    }


    fun ConstrainScope.applyConstraints()
    {
        val parent = f()

        VerticalAnchorable.DefaultImpls.a(
            g(),
            parent.d(),
            0f,
            0f,
            6,
            null
        )

        VerticalAnchorable.DefaultImpls.a(
            d(),
            parent.b(),
            0f,
            0f,
            6,
            null
        )

        HorizontalAnchorable.DefaultImpls.a(
            c(),
            parent.a(),
            0f,
            0f,
            6,
            null
        )

        val chainStyle = Dimension.Companion.a()
        r(chainStyle)
    }

}
