/*
 * Layout callback that does nothing; ClickableTextWithInlineContent's default onTextLayout.
 */
package ui.components

import androidx.compose.ui.text.TextLayoutResult

internal object NoOpTextLayoutListener : (TextLayoutResult) -> Unit {
	override fun invoke(p1: TextLayoutResult) {
	}
}
