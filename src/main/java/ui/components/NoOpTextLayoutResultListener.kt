/*
 * Layout callback that does nothing; HtmlTextTB's default onTextLayout.
 */
package ui.components

import androidx.compose.ui.text.TextLayoutResult

internal object NoOpTextLayoutResultListener : (TextLayoutResult) -> Unit {
	override fun invoke(p1: TextLayoutResult) {
	}
}
