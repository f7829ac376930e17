/*
 * Reports that an exam preference was selected, taking its values from a
 * SelectedTargetAddedEventAttributes object. getHashMapOfObject rebuilds the inherited map on each
 * call from four attribute values under the companion keys. The WebEngage and MixPanel getters
 * return that rebuilt map cast to String keys. shouldPushOn accepts WebEngage, Branch, MixPanel
 * and FB.
 */
package com.dornerio.tbapp.model.analytics_events

import android.os.Bundle

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.model.analytics_events.attributes.SelectedTargetAddedEventAttributes

class SelectedTargetAddedEvent(var selectedTargetAddedEventAttributes: SelectedTargetAddedEventAttributes) : BaseEvent() {

    override fun getEventName(): String {
        return "exam_preference_selected"
    }

    override fun getBundleForFB(): Bundle? {
        // Adds nothing here, so the Bundle comes entirely from the base class.
        return super.getBundleForFB()
    }

    override fun getHashMapOfObject(): HashMap<*, *> {
        // A new map on each call means no entries from an earlier call remain, and later attribute
        // changes show up.
        map = HashMap<String, Any>()
        addToMap(EXAM, selectedTargetAddedEventAttributes.examName)
        addToMap(EXAM_CATEGORY, selectedTargetAddedEventAttributes.examCategory)
        addToMap(MODULE, selectedTargetAddedEventAttributes.module)
        addToMap(SCREEN, selectedTargetAddedEventAttributes.screen)
        return map
    }

    override fun shouldPushOn(name: Analytics.AnalyticsProvider?): Boolean {
        // Null or any other provider falls through to false.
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
        return getHashMapOfObject() as HashMap<String, Any>
    }

    override fun getHashMapForMixPanel(): HashMap<String, Any>? {
        return getHashMapOfObject() as HashMap<String, Any>
    }

    /**
     * Property keys that SelectedTargetRemovedEvent imports too, so both events use the same
     * names.
     */
    companion object {
        const val EXAM = "exam"
        const val EXAM_CATEGORY = "examCategory"
        const val MODULE = "module"
        const val SCREEN = "screen"
    }
}
