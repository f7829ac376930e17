package app.common

import android.widget.TextView
import androidx.core.text.HtmlCompat

/** Shows the HTML text (tags such as <b> rendered) in the text view. */
fun TextView.setHtmlText(html: String) {
    text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
}
