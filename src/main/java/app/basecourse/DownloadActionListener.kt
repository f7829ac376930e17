package app.basecourse

/**
 * What a course list asks of the video download flow for one module: queue, start, pause,
 * resume or delete its download, or open it.
 */
interface DownloadActionListener {
    fun onDownloadQueued(moduleItemViewType: Any)

    fun onDownloadRequested(moduleItemViewType: Any)

    fun onDeleteRequested(moduleItemViewType: Any)

    fun onPauseRequested(moduleItemViewType: Any)

    fun onResumeRequested(moduleItemViewType: Any)

    fun onModuleClicked(moduleItemViewType: Any)
}
