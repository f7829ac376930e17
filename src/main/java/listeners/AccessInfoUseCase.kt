package listeners

/**
 * Told of each event a repository reports while it works (e.g. the live poll's funnel steps); it can be handed
 * where the repository takes a plain function of the event.
 */
interface AccessInfoUseCase<T> : (T) -> Unit {
    fun onEvent(event: T)

    override fun invoke(event: T) = onEvent(event)
}
