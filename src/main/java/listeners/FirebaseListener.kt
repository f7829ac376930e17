package listeners

/**
 * Told what a Firebase read or subscription brought: the value, or the error it ended with.
 */
interface FirebaseListener<T> {
    fun onSuccess(data: T)

    fun onError(error: Throwable) {}
}
