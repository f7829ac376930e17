package livedata

import androidx.lifecycle.LiveData
import app.fragment.util.LiveDataUtils

/**
 * A view model's event live data (one-shot events, single live events) as read-only [LiveData]
 * for a screen's observer.
 */
fun <T> LiveData<T>.toEventLiveData(): LiveData<T> = LiveDataUtils.toLiveData(this)
