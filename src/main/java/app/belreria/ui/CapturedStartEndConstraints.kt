/*
 * Builds a lambda that links g() to parent.d() and d() to parent.b(), links only c() to
 * anchor.e(), and then passes Dimension.Companion.a() to r(). All three links have a zero margin.
 */
package app.belreria.ui

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import l3.ConstrainScope
import l3.ConstrainedLayoutReference
import l3.Dimension
import l3.HorizontalAnchorable
import l3.VerticalAnchorable

class CapturedStartEndConstraints(val anchor : ConstrainedLayoutReference) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {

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

        // This is the only step that depends on the captured anchor, so instances differ only in
        // this target.
        HorizontalAnchorable.DefaultImpls.a(
            c(),
            anchor.e(),
            0f,
            0f,
            6,
            null
        )

        val chainStyle = Dimension.Companion.a()
        r(chainStyle)
    }

}
