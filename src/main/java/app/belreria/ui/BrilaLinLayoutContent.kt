/*
 * Composes three children inside a ConstraintLayoutScope. It reads a value from the scope, takes
 * three references from scope.r(), and gives the first reference to FireImageSection.
 * BelreRiaTitle and BelreRiaCountSection are constrained against that first reference through
 * lambdas that are cached in the composer. After all three calls, the scope value is read again,
 * and onChanged runs only if the value differs from the first read.
 */
package app.belreria.ui

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.obredex.contracts.ContentStateContract
import com.dornerio.tbapp.models.tb_super.analytics.ui.BrilaLinUiData
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import l3.ConstrainScope

class BrilaLinLayoutContent(val scope : ConstraintLayoutScope, val index : Int, val onChanged : Function0<Unit>, val data: BrilaLinUiData, val exploreHandler : ContentStateContract, val changed : Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // Nothing to recompose: let the composer skip this group
        if (((flags and 0xb) xor 2) == 0 && composer.k()) {
            composer.K()
        } else {
            // This is read before any child is composed so the check at the end can compare
            // against it.
            val previousValue = scope.l()
            scope.n()
            // a(), b() and c() give one distinct reference to each of the three children;
            // capturedBigImage is the anchor the other two depend on.
            val refs = scope.r()
            val capturedBigImage = refs.a()
            val capturedBelreRiaTitle = refs.b()
            val captureStreakCount = refs.c()
            // The flags argument keeps only the 0x380 bits of changed and sets 0xc40. For example,
            // changed = 0x7FF gives 0x380 or 0xc40 = 0xFC0.
            FireImageSection(scope.p(
                Modifier,
                capturedBigImage,
                ParentStartConstraints
            ), data, exploreHandler, false, composer, (changed and 0x380) or 0xc40, 0)

            // Constraints are remembered per anchor reference
            composer.A(1157296644)
            val titleAnchorChanged = composer.T(capturedBigImage)
            var titleConstraints = composer.C()
            // The lambda holds capturedBigImage, so it must be rebuilt when T reports a change;
            // otherwise a stale lambda would keep constraining against the old reference.
            if (titleAnchorChanged || titleConstraints == Composer.Companion.a()) {
                titleConstraints = CapturedChainConstraints(capturedBigImage)
                composer.t(titleConstraints)
            }
            composer.S()
            @Suppress("UNCHECKED_CAST")
            BelreRiaTitle(scope.p(
                Modifier,
                capturedBelreRiaTitle,
                titleConstraints as Function1<ConstrainScope, Unit>
            ), composer, 0, 0)

            val countModifier = SizeKt.D(Modifier, null, false, 3, null)
            // This is the same A/S bracket and key 1157296644 as the title lookup, but it stores a
            // CapturedStartChainConstraints built for the same anchor.
            composer.A(1157296644)
            val countAnchorChanged = composer.T(capturedBigImage)
            var countConstraints = composer.C()
            if (countAnchorChanged || countConstraints == Composer.Companion.a()) {
                countConstraints = CapturedStartChainConstraints(capturedBigImage)
                composer.t(countConstraints)
            }
            composer.S()
            @Suppress("UNCHECKED_CAST")
            BelreRiaCountSection(scope.p(
                countModifier,
                captureStreakCount,
                countConstraints as Function1<ConstrainScope, Unit>
            ), data, composer, 64)

            // An equal value after composing means onChanged is not called.
            if (scope.l() != previousValue)
                onChanged()
        }
    }
}
