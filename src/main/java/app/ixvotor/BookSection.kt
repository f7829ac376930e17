package app.ixvotor

/**
 * One question of the book-delivery form: a bucket of books, of which up to maxAllowed may be picked.
 * The view model builds it by the names books/maxAllowed; the screen reads them as options/maxSelections.
 */
data class BookSection(
    val id: String,
    val title: String,
    @get:JvmName("getOptions") val books: List<BookOption>? = null,
    @get:JvmName("getMaxSelections") val maxAllowed: Int = 1
)

/** One book a section offers; bucketId names the section it belongs to. */
data class BookOption(
    val id: String,
    val label: String,
    val bucketId: String
)
