package com.dornerio.tbapp.libs.utils

import event.Event

/**
 * One-shot LiveData value whose content can also be read directly; observed through event.EventObserver.
 */
class SingleEvent<out T>(val content: T) : Event<T>(content)
