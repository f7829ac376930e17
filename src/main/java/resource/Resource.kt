package resource

/**
 * A value a view model posts once for its screen to act on (the book page's purchase request,
 * coupon applied and coupon details): getContentIfNotHandled hands it out the first time only, so
 * a screen re-subscribing after a configuration change does not act on it again.
 */
class Resource<out T>(private val content: T) {
    private var handled = false

    fun getContentIfNotHandled(): T? = if (handled) null else content.also { handled = true }

    fun peekContent(): T = content
}
