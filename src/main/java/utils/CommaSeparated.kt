package utils

/** The items joined with commas, as the API takes a list of ids in one query parameter: "a,b,c". */
fun toCommaSeparated(items: List<String>): String = items.joinToString(",")
