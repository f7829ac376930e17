package util

/** The ids joined with commas, as the API takes a list of ids in one query parameter: "a,b,c". */
fun List<String>.joinIds(): String = joinToString(",")
