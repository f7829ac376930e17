package app.animation2

import kotlinx.coroutines.delay

/**
 * Walks the iterator forward to the end and then backward to the start, over and over,
 * waiting [timeMillis] before handing each element to [action].
 */
suspend fun <T> ListIterator<T>.doWhenHasNextOrPrevious(timeMillis: Long = 2000,action: suspend (T)-> Unit) {
		// An iterator with at least one element loops forever, so only cancelling the coroutine
		// stops it; an empty one returns at once.
		while (this.hasNext() || this.hasPrevious()) {
			while (this.hasNext()) {
				delay(timeMillis)
				action(this.next())
			}
			while (this.hasPrevious()) {
				delay(timeMillis)
				action(this.previous())
			}
		}
	}
