package listeners

/**
 * Told of each event a repository reports while it works (e.g. the live poll's funnel steps).
 */
interface AccessInfoUseCase<T> {
    fun onEvent(event: T)
}
