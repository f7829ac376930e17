package utils

/** The items as a reader sees them listed: "A, C". */
fun List<String>.joinWithComma(): String = joinToString(", ")
