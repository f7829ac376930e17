/*
 * Reports that an exam preference was removed, mirroring SelectedTargetAddedEvent and reusing its
 * four key constants, so both events carry the same property names. getHashMapOfObject replaces
 * the inherited map on each call and fills it from the removal attributes. The WebEngage and
 * MixPanel getters both return that map, and shouldPushOn accepts WebEngage, Branch, MixPanel and
 * FB.
 */
package com.dornerio.tbapp.model.analytics_events

import android.os.Bundle

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.model.analytics_events.SelectedTargetAddedEvent.Companion.EXAM
import com.dornerio.tbapp.model.analytics_events.SelectedTargetAddedEvent.Companion.EXAM_CATEGORY
import com.dornerio.tbapp.model.analytics_events.SelectedTargetAddedEvent.Companion.MODULE
import com.dornerio.tbapp.model.analytics_events.SelectedTargetAddedEvent.Companion.SCREEN
import com.dornerio.tbapp.model.analytics_events.attributes.SelectedTargetRemovedEventAttributes

class SelectedTargetRemovedEvent(var selectedTargetRemovedEventAttributes: SelectedTargetRemovedEventAttributes):BaseEvent() {
    override fun getEventName(): String {
        return "exam_preference_removed"
    }

    override fun getBundleForFB(): Bundle? {
        return super.getBundleForFB()
    }
    override fun getHashMapOfObject(): HashMap<*, *> {
        // Replacing the map here drops entries from any earlier call before the four values are
        // added.
        map = HashMap<String, Any>()
        addToMap(EXAM, selectedTargetRemovedEventAttributes.examName)
        addToMap(EXAM_CATEGORY, selectedTargetRemovedEventAttributes.examCategory)
        addToMap(MODULE, selectedTargetRemovedEventAttributes.module)
        addToMap(SCREEN, selectedTargetRemovedEventAttributes.screen)
        return map
    }

    override fun shouldPushOn(name: Analytics.AnalyticsProvider?): Boolean {
        // Any provider not listed, or null, ends at the false below.
        when (name) {
            Analytics.AnalyticsProvider.WEB_ENGAGE -> return true
            Analytics.AnalyticsProvider.BRANCH -> return true
            Analytics.AnalyticsProvider.MIX_PANEL -> return true
            Analytics.AnalyticsProvider.FB -> return true
            else -> {}
        }
        return false
    }

    override fun getHashMapForWebEngage(): HashMap<String, Any>? {
        // Each call builds a new map, so the WebEngage and MixPanel getters never share one map
        // object.
        return getHashMapOfObject() as HashMap<String, Any>
    }

    override fun getHashMapForMixPanel(): HashMap<String, Any>? {
        return getHashMapOfObject() as HashMap<String, Any>
    }

}
