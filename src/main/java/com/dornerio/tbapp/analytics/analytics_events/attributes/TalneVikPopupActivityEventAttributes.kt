package com.dornerio.tbapp.analytics.analytics_events.attributes

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class TalneVikPopupActivityEventAttributes(
    var type: String? = null,
    var category: String? = null,
    var userType: String? = null,
    var screen: String? = null,
    var referrer: String? = null,
    var popUpType: String? = null,
    var source: String? = null,
    var label: String? = null
) {
    companion object {
        /** The popup types the callers set; the tracked one goes to WebEngage and Branch too. */
        class Type {
            fun popup() = "popup"
            val trackedType = popup()
        }

        /** What the user did with the popup. */
        class Category {
            fun popupShown() = "PopUpViewed"
            fun exploreTalneVikClicked() = "ExploreTalneVikClicked"
            fun okGotItClicked() = "OkGotItClicked"
            fun popupClosed() = "Closed"
        }

        /** The screens the popup is shown from. */
        class Screen {
            val screenValue = "LivePanel"
            fun getGlobalPypScreen() = "PYPGlobal"
        }
    }
}
