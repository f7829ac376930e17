package app.download.adapter

/** Told by a download-state action row once its action is handled, so the actions popup can close. */
interface DownloadStateListener {
    fun dismissPopup()
}
