package formatters

/** Joins short lists of names for one line of a card, e.g. "English, Hindi +3 more". */
object ListFormatter {
    /**
     * Joins the items with ", ". With a [limit] below the list's size only the first [limit] items
     * are joined and [after] is appended.
     */
    fun format(list: List<String>, limit: Int = -1, after: String = ""): String =
        if (limit in 0 until list.size) list.take(limit).joinToString(", ") + after
        else list.joinToString(", ")
}
