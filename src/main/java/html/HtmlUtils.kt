package html

/** Turns the character entities of an HTML text back into the characters they stand for; tags stay as they are. */
object HtmlUtils {
    private val numericEntity = Regex("&#(x?)([0-9a-fA-F]+);")

    // Every entity is decoded once, so "&amp;lt;" becomes "&lt;" and not "<".
    private val namedEntities = listOf(
        "&lt;" to "<",
        "&gt;" to ">",
        "&quot;" to "\"",
        "&apos;" to "'",
        "&nbsp;" to "\u00A0",
        "&amp;" to "&",
    )

    @JvmStatic
    fun unescapeHtml(html: String): String {
        var text = Regex(numericEntity.pattern + "|&[a-zA-Z]+;").replace(html) { match ->
            namedEntities.firstOrNull { it.first == match.value }?.let { return@replace it.second }
            val digits = match.groupValues[2]
            val code = if (match.groupValues[1].isEmpty()) digits.toIntOrNull() else digits.toIntOrNull(16)
            if (code != null && Character.isValidCodePoint(code)) String(Character.toChars(code)) else match.value
        }
        return text
    }
}
