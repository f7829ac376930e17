package com.dornerio.tbapp.libs.utils

import event.Event

/**
 * One-shot LiveData value, observed through event.EventObserver; the same wrapper as event.Event
 * (and event.Resource), so a value made as either can be sent where the other is observed.
 */
typealias SingleEvent<T> = Event<T>
