package loading

/** Callbacks around a loading step; [name] tells the steps apart. */
abstract class LoadingListener(val name: String) {
    abstract fun startLoading()

    abstract fun endLoading(isTTSAreadyRunning: Boolean)
}
