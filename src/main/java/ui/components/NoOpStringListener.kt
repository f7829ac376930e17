/*
 * Callback that accepts a string and does nothing; HtmlTextTB's default onClick.
 */
package ui.components

internal object NoOpStringListener : (String) -> Unit {
	override fun invoke(p1: String) {
	}
}
