/*
 * Composes the quick-action cards for one lazy list item. It casts the stored model to QABList and
 * hands it to QABCardsUI together with a QabClickHandler, so that card taps reach the fragment.
 */
package com.dornerio.tbapp.android.home.newDashboard

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.dornerio.tbapp.models.dashboard.qab.QABList
import app.dashboard.compose.QABCardsKt.QABCardsUI
import kotlin.jvm.internal.Lambda

class QabListContent(private val data: Any, private val fragment: HomeFragment) : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(lazyItemScope: LazyItemScope, composer: Composer, i: Int) {
        // Skips the whole body when the changed flags report no new input and the composer allows
        // skipping.
        if ((i and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(686510561, i, -1, "com.dornerio.tbapp.android.home.newDashboard.HomeFragment.init.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeFragment.kt:887)")
        }
        // A new handler is created on each run. data must be a QABList, or the cast throws.
        QABCardsUI(data as QABList, QabClickHandler(fragment), composer, 8)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
