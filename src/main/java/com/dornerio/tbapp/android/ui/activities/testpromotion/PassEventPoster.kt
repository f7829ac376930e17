/*
 * Observer that posts each changed value to the default EventBus when it is an EventGsonMeldaVex,
 * ignoring null and every other type.
 */
package com.dornerio.tbapp.android.ui.activities.testpromotion

import com.dornerio.tbapp.models.events.EventGsonMeldaVex
import de.greenrobot.event.EventBus
import androidx.lifecycle.Observer

public object PassEventPoster : Observer<Any?> {

    override fun onChanged(it: Any?) {
        val event = it as? EventGsonMeldaVex
        if (event != null) {
            EventBus.getDefault().post(event)
        }
    }

}
