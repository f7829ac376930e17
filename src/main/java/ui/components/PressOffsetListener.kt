/*
 * Tap handler that turns a pointer position into a character offset, using the most recently
 * stored text layout, and passes that offset to onClick.
 */
package ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextLayoutResult

internal class PressOffsetListener(
	private val layoutResult: MutableState<TextLayoutResult?>,
	private val onClick: (Int) -> Unit
) :
	(Offset) -> Unit {
	override fun invoke(offset: Offset) {
		// The value is null until the first layout is stored, so a tap before then is dropped.
		layoutResult.value?.let { layoutResult ->
			onClick(layoutResult.getOffsetForPosition(offset))
		}
	}
}
