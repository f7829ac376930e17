package com.dornerio.tbapp.model.analytics_events

import android.os.Bundle

import com.dornerio.tbapp.analyticsinit.Analytics
import com.dornerio.tbapp.model.analytics_events.SelectedTargetAddedEvent.Companion.EXAM
import com.dornerio.tbapp.model.analytics_events.SelectedTargetAddedEvent.Companion.EXAM_CATEGORY
import com.dornerio.tbapp.model.analytics_events.SelectedTargetAddedEvent.Companion.MODULE
import com.dornerio.tbapp.model.analytics_events.SelectedTargetAddedEvent.Companion.SCREEN
import com.dornerio.tbapp.model.analytics_events.attributes.SelectedTargetRemovedEventAttributes

/**
 * Mirrors the added event with the same keys and services; only the event name and attribute type
 * differ.
 */
class SelectedTargetRemovedEvent(var selectedTargetRemovedEventAttributes: SelectedTargetRemovedEventAttributes):BaseEvent() {
    override fun getEventName(): String {
        return "exam_preference_removed"
    }

    override fun getBundleForFB(): Bundle? {
        return super.getBundleForFB()
    }
    override fun getHashMapOfObject(): HashMap<*, *> {
        // A fresh map is built per call, as in the added event.
        map = HashMap()
        addToMap(EXAM, selectedTargetRemovedEventAttributes.examName)
        addToMap(EXAM_CATEGORY, selectedTargetRemovedEventAttributes.examCategory)
        addToMap(MODULE, selectedTargetRemovedEventAttributes.module)
        addToMap(SCREEN, selectedTargetRemovedEventAttributes.screen)
        return map
    }

    /**
     * Must list the same services as the added event so that adds and removes are reported to the
     * same places.
     */
    override fun shouldPushOn(name: Analytics.ServicesName?): Boolean {
        when (name) {
            Analytics.ServicesName.WEB_ENGAGE -> return true
            Analytics.ServicesName.BRANCH -> return true
            Analytics.ServicesName.MIX_PANEL -> return true
            Analytics.ServicesName.FB -> return true

        }
        return false
    }

    override fun getHashMapForWebEngage(): HashMap<String, Any>? {
        return getHashMapOfObject() as HashMap<String, Any>
    }

    override fun getHashMapForMixPanel(): HashMap<String, Any>? {
        return getHashMapOfObject() as HashMap<String, Any>
    }

}
