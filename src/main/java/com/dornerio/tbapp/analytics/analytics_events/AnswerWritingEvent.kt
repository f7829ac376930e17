/*
 * Models five answer-writing analytics events in one class, with the EventType passed in choosing
 * which one. getEventName maps each type to its fixed event string. The same
 * AnswerWritingAttributes fields feed both the Bundle built once in init and the map that
 * getProperties rebuilds on every call. getFirebaseParams reuses that map, and isTrackedBy accepts
 * only WebEngage and Firebase.
 */
package com.dornerio.tbapp.analytics.analytics_events

import analytics.events.AnswerWritingAttributes
import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import java.util.HashMap

class AnswerWritingEvent(
    private val attributes : AnswerWritingAttributes,
    private val eventType : EventType
) : BaseEvent() {

    @JvmField internal var bundle : Bundle = Bundle()

    companion object {
        enum class EventType {
            CARD_CLICKED(),
            CARD_CATEGORY_CHANGED(),
            SUBMISSION_ADDED(),
            SUBMISSION_UPVOTED(),
            PAGE_VIEWED()
        }

        // Holds the strings returned by getEventName, one for each EventType value.
        class EventNames {
            companion object {
                const val ANSWER_WRITING_CARD_CLICKED = "answer_writing_card_clicked"
                const val ANSWER_WRITING_CARD_CATEGORY_CHANGED = "answer_writing_card_category_changed"
                const val ANSWER_WRITING_SUBMISSION_ADDED = "answer_writing_submission_added"
                const val ANSWER_WRITING_SUBMISSION_UPVOTED = "answer_writing_submission_upvoted"
                const val ANSWER_WRITING_PAGE_VIEWED = "answer_writing_page_viewed"
            }
        }

        class CategoryTypes {
            companion object
        }
    }

    /**
     * Built once at construction, so the bundle keeps the attribute values read at that moment.
     */
    init {
        this.bundle = Bundle().apply {
            putString("screen", attributes.screenName)
            putString("answerWritingCategory", attributes.answerWritingCategory)
            putString("goalID", attributes.goalId)
            putString("goalName", attributes.goalName)
            putString("screen", attributes.screenName)
            putString("category", attributes.category)
            putString("doubtID", attributes.doubtId)
        }
    }

    /**
     * Because the when is used as an expression over the enum, it must be exhaustive; adding an
     * EventType value without a branch here stops the code compiling.
     */
    override fun getEventName(): String = when (eventType) {
        EventType.CARD_CLICKED -> EventNames.ANSWER_WRITING_CARD_CLICKED
        EventType.CARD_CATEGORY_CHANGED -> EventNames.ANSWER_WRITING_CARD_CATEGORY_CHANGED
        EventType.SUBMISSION_ADDED -> EventNames.ANSWER_WRITING_SUBMISSION_ADDED
        EventType.SUBMISSION_UPVOTED -> EventNames.ANSWER_WRITING_SUBMISSION_UPVOTED
        EventType.PAGE_VIEWED -> EventNames.ANSWER_WRITING_PAGE_VIEWED

    }

    override fun getProperties(): HashMap<*, *> {
        // A new map on each call, so the result reflects the attributes' values at call time
        // rather than at construction, as the bundle does.
        this.params = HashMap()
        addParam("screen", attributes.screenName)
        addParam("answerWritingCategory", attributes.answerWritingCategory)
        addParam("goalID", attributes.goalId)
        addParam("goalName", attributes.goalName)
        addParam("screen", attributes.screenName)
        addParam("category", attributes.category)
        addParam("doubtID", attributes.doubtId)
        return params
    }

    override fun getBundle(): Bundle {
        return bundle
    }

    override fun getFirebaseParams(): HashMap<String?, Any?> {
        // properties calls getProperties, so each Firebase request rebuilds the map; the cast
        // changes only the declared type.
        return properties as HashMap<String?, Any?>
    }

    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean {
        return provider == AnalyticsProvider.WEB_ENGAGE || provider == AnalyticsProvider.FIREBASE
    }


}
