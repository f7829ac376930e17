/*
 * Builds a lambda with the same two links as CapturedChainConstraints, i() to anchor.e() and c()
 * to anchor.a(). It then links d() to the parent's b() with no margin and makes no r() call.
 * BrilaLinLayoutContent uses it for the count section.
 */
package app.belreria.ui

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import l3.ConstrainScope
import l3.ConstrainedLayoutReference
import l3.HorizontalAnchorable
import l3.VerticalAnchorable

class CapturedStartChainConstraints(val anchor : ConstrainedLayoutReference) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {


    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.applyConstraints()
    }


    fun ConstrainScope.applyConstraints()
    {
        // The parent is read once and serves only the d() link; the other two links target anchor.
        val parent = f()

        HorizontalAnchorable.DefaultImpls.a(
            i(),
            anchor.e(),
            0f,
            0f,
            6,
            null
        )

        HorizontalAnchorable.DefaultImpls.a(
            c(),
            anchor.a(),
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
    }

}
