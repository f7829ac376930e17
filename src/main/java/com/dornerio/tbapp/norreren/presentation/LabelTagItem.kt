/*
 * Draws one LabelTag for the entry at a given index of labels, converting a LabelTagResponseData
 * into LabelTagData with fallback colours. Each call receives an item scope, an index, the
 * composer and change flags. It first works out whether the scope or the index changed, then skips
 * or redraws.
 */
package com.dornerio.tbapp.norreren.presentation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.dornerio.tbapp.models.common.LabelTagData
import com.dornerio.tbapp.models.norreRen.LabelTagResponseData

import g0.e_2

import app.pyp.LabelTag

class LabelTagItem(private val labels: List<*>) : Function4<e_2, Int, Composer, Int, Unit> {
    override fun invoke(itemScope: e_2, index: Int, composer: Composer, changed: Int) {
        var dirty: Int
        // The composer is asked only when the caller has not already set these bits. A changed
        // scope adds 4 and an unchanged one adds 2; the index check below adds 32 or 16 in the
        // same way.
        if ((changed and 0xe) == 0) {
            dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)")
            }
            // This cast assumes every element of labels is a LabelTagResponseData, and any other
            // element throws ClassCastException.
            val labelTagData = labels.get(index) as LabelTagResponseData
            // Each colour falls back to its own hex default when colorTheme or that field is null,
            // so a label without a colorTheme gets all four defaults.
            LabelTag(
                LabelTagData(
                    labelTagData.title,
                    labelTagData.colorTheme?.darkTheme ?: "#C6CCDA",
                    labelTagData.colorTheme?.darkBgTheme ?: "#5B5F69",
                    labelTagData.colorTheme?.lightTheme ?: "#383A3D",
                    labelTagData.colorTheme?.lightBgTheme ?: "#F7F8FA"
                ),
                composer,
                8
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
