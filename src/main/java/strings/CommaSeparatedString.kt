package strings

/** The items joined with commas, as the API takes a list of ids in one query parameter: "a,b,c". */
fun toCommaSeparatedString(items: List<Any?>): String = items.joinToString(",")
