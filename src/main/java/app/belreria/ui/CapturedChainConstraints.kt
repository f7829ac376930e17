/*
 * Builds a constraint lambda bound to another item's reference. It links i() and c() of the
 * constrained item to anchor.e() and anchor.a(), links g() to anchor.b() with a 15 dp margin, and
 * then passes Dimension.Companion.a() to r(). BrilaLinLayoutContent caches one instance per anchor
 * for the title.
 */
package app.belreria.ui

import g3.Dp
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import l3.ConstrainScope
import l3.ConstrainedLayoutReference
import l3.Dimension
import l3.HorizontalAnchorable
import l3.VerticalAnchorable

class CapturedChainConstraints(val anchor : ConstrainedLayoutReference) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {


    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.applyConstraints()
    }


    fun ConstrainScope.applyConstraints()
    {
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

        // Calls with a Dp.l margin pass 4 as the fifth argument, while the calls with a plain 0f
        // margin pass 6.
        VerticalAnchorable.DefaultImpls.a(
            g(),
            anchor.b(),
            Dp.l(15f),
            0f,
            4,
            null
        )

        val chainStyle = Dimension.Companion.a()
        r(chainStyle)
    }

}
