/*
 * Hosts modal bottom sheets in Compose. A controller is remembered over a sheet state, each entry
 * is registered with it, and the sheet shows the content of the entry for the controller's current
 * item. Each entry's content gets a callback that hides the sheet through the controller. The
 * layout's sheet state comes from the controller rather than from a separate parameter.
 */
package bottomsheet

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.bottomsheet.BottomSheetController
import app.ui.bottomsheet.BottomSheetEntry
import kotlinx.coroutines.CoroutineScope

/**
 * Remembers a controller over the given sheet state; sheets are keyed by strings.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun rememberBottomSheetController(
    coroutineScope: CoroutineScope,
    sheetState: ModalBottomSheetState
): BottomSheetController<String> = remember(coroutineScope, sheetState) {
    // Rebuilt only when the scope or sheet state changes; otherwise recomposition keeps the same
    // controller.
    BottomSheetController(coroutineScope, sheetState)
}

/**
 * Modal bottom sheet over [content] that shows the entry of the controller's current item.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun <T : Any> BottomSheetHost(
    entries: List<BottomSheetEntry<T>>,
    controller: BottomSheetController<T>,
    sheetShape: Shape,
    sheetElevation: Dp,
    sheetBackgroundColor: Color,
    scrimColor: Color,
    content: @Composable () -> Unit
) {
    // Runs on each recomposition of the host, not just once.
    entries.forEach { controller.addEntry(it) }
    ModalBottomSheetLayout(
        sheetContent = {
            val entry = controller.currentItem?.let { controller.entries.value[it] }
            if (entry != null) {
                entry.content { controller.hideBottomSheet() }
            } else {
                // Keeps a 1dp sheet body when no item is current or the current key has no entry.
                Spacer(Modifier.height(1.dp))
            }
        },
        sheetState = controller.bottomSheetState,
        sheetShape = sheetShape,
        sheetElevation = sheetElevation,
        sheetBackgroundColor = sheetBackgroundColor,
        scrimColor = scrimColor,
        content = content
    )
}
