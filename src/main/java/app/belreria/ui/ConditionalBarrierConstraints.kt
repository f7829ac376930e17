/*
 * Builds a lambda that links g() and d() to the parent. It then links c() to the e() of one of two
 * references, chosen by condition, and passes Dimension.Companion.a() to r().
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

/**
 * Both references must be supplied even though each instance reads only one; condition is fixed
 * when the object is built.
 */
class ConditionalBarrierConstraints(
    val condition: Boolean,
    val firstAnchor: ConstrainedLayoutReference,
    val secondAnchor: ConstrainedLayoutReference
) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {


    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.applyConstraints()
    }

    fun ConstrainScope.applyConstraints() {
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

        // With condition false, c() targets firstAnchor.e(); with condition true, it targets
        // secondAnchor.e(). No other step depends on condition.
        if (!condition) {
            // The margin here is Dp.l(0f) with 4 as the fifth argument, unlike the plain 0f with 6
            // in the parent links above; both margins are zero.
            HorizontalAnchorable.DefaultImpls.a(
                c(),
                firstAnchor.e(),
                Dp.l(0f),
                0f,
                4,
                null
            )
        } else {
            HorizontalAnchorable.DefaultImpls.a(
                c(),
                secondAnchor.e(),
                Dp.l(0f),
                0f,
                4,
                null
            )
        }

        val chainStyle = Dimension.Companion.a()
        r(chainStyle)
    }
}
