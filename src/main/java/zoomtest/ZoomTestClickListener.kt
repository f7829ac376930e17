package zoomtest

/**
 * Told which thumbnail of the zoomed image list was tapped.
 */
interface ZoomTestClickListener {
    fun onZoomItemSelected(index: Int)
}
