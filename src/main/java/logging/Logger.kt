package logging

/**
 * A named log channel with a priority level. A subclass receives the channel's open, message,
 * error, progress and close callbacks; enable and disable switch logging of one tag on or off.
 */
abstract class Logger(val name: String, val level: Int) {
    private val enabledTags = mutableSetOf<String>()

    fun enable(tag: String) {
        enabledTags.add(tag)
    }

    fun disable(tag: String) {
        enabledTags.remove(tag)
    }

    abstract fun onOpen()

    abstract fun onMessage(priority: Int, msg: String)

    abstract fun onError(priority: Int, msg: String)

    abstract fun onClose()

    abstract fun onProgress(priority: Int, tag: Int)
}
