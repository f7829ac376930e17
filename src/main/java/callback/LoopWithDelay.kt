package callback

import kotlinx.coroutines.delay

/**
 * Hands the iterator's values to onEach one after another, waiting delayMillis before each, and
 * starts again from the first value after the last: a rotating hint text runs it for as long as it
 * is shown.
 */
suspend fun <T> loopWithDelay(iterator: ListIterator<T>, delayMillis: Long = 2000L, onEach: (T) -> Unit) {
    if (!iterator.hasNext() && !iterator.hasPrevious()) return
    while (true) {
        delay(delayMillis)
        if (!iterator.hasNext()) {
            while (iterator.hasPrevious()) iterator.previous()
        }
        onEach(iterator.next())
    }
}
