/*
 * Builds a test series click event from either of two attribute types. The secondary constructor
 * converts the home tab's attributes and delegates to the primary one, so init runs on both paths.
 * Init stores the attributes and fills a Bundle with ten strings. getProperties rebuilds a map
 * with the same ten keys from the stored attributes on each call, and getFirebaseParams returns
 * it. isTrackedBy accepts WEB_ENGAGE and FIREBASE.
 */
package app.analytics.events

import android.os.Bundle
import analytics.events.TestSeriesClickedEventAttributes
import attributes.TestSeriesClickedAttributes
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent

class TestSeriesClickedEvent(attributes: TestSeriesClickedEventAttributes) : BaseEvent() {

    /**
     * Public and lateinit, and init always sets it. If it is reassigned later, getProperties
     * follows the new object but the bundle keeps the values from construction.
     */
    lateinit var attributes: TestSeriesClickedEventAttributes
    @JvmField internal val eventName = "test_series_clicked"
    @JvmField internal var bundle = Bundle()

    /**
     * The home tab's click: its section type is sent as the section, its segment as the user type
     * and its test type as the state.
     */
    constructor(attributes: TestSeriesClickedAttributes) : this(
        TestSeriesClickedEventAttributes(
            attributes.category, attributes.testSeriesId ?: "", attributes.testSeriesName ?: "",
            attributes.segmentName, attributes.type, attributes.target ?: "", attributes.superGroup ?: "",
            attributes.group ?: "", attributes.testType ?: "", attributes.screen
        )
    )

    /**
     * Inside this block the name attributes refers to the constructor parameter rather than the
     * property, though both hold the same object once the first line has run.
     */
    init {
        this.attributes = attributes
        bundle.apply {
            putString(CATEGORY_KEY, attributes.category)
            // Values from the secondary constructor arrive with null IDs, names, target, groups
            // and test type already turned into empty strings, so a missing testSeriesId is sent
            // as an empty testSeriesID.
            putString(TEST_SERIES_ID_KEY, attributes.testSeriesID)
            putString(TEST_SERIES_NAME_KEY, attributes.testSeriesName)
            putString(USERTYPE_KEY, attributes.userType)
            putString(SECTION_KEY, attributes.section)
            putString(TARGET_KEY, attributes.target)
            putString(SUPERGROUP_KEY, attributes.superGroup)
            putString(GROUP_KEY, attributes.group)
            putString(STATE_KEY, attributes.state)
            putString(SCREEN_KEY, attributes.screen)
        }
    }

    override fun getProperties(): HashMap<*, *> {
        params = HashMap()
        addParam(CATEGORY_KEY, attributes.category)
        addParam(TEST_SERIES_ID_KEY, attributes.testSeriesID)
        addParam(TEST_SERIES_NAME_KEY, attributes.testSeriesName)
        addParam(USERTYPE_KEY, attributes.userType)
        addParam(SECTION_KEY, attributes.section)
        addParam(TARGET_KEY, attributes.target)
        addParam(SUPERGROUP_KEY, attributes.superGroup)
        addParam(GROUP_KEY, attributes.group)
        addParam(STATE_KEY, attributes.state)
        addParam(SCREEN_KEY, attributes.screen)
        return params
    }

    override fun getBundle(): Bundle {
        return bundle
    }

    override fun getEventName(): String {
        return eventName
    }

    override fun getFirebaseParams(): HashMap<String?, Any?> {
        return getProperties() as HashMap<String?, Any?>
    }

    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean {
        return provider === AnalyticsProvider.WEB_ENGAGE ||
                provider === AnalyticsProvider.FIREBASE
    }

    companion object {
        private const val CATEGORY_KEY = "category";
        private const val TEST_SERIES_NAME_KEY = "testSeriesName";
        private const val TEST_SERIES_ID_KEY = "testSeriesID";
        private const val USERTYPE_KEY = "userType";
        private const val SECTION_KEY = "section";
        private const val TARGET_KEY = "target";
        private const val SUPERGROUP_KEY = "superGroup";
        private const val GROUP_KEY = "group";
        /**
         * This key has a capital S, unlike the other keys, so any consumer must match this exact
         * case.
         */
        private const val STATE_KEY = "State";
        private const val SCREEN_KEY = "screen";
    }
}
