package zoomtest

/**
 * One image of a question's content shown in the zoom dialog, by its address.
 */
data class ZoomTestContentData(
    val url: String
)
