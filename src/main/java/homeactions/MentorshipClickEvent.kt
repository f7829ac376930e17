/*
 * Every subtype only passes its analytics event name to the base class, so a handler can read
 * eventName whatever the subtype.
 */
package homeactions

/**
 * Clicks on the mentorship home screen that are reported to analytics.
 */
sealed class MentorshipClickEvent(val eventName: String) {
    class GoalSectionClick(eventName: String) : MentorshipClickEvent(eventName)
    class GoalLinkClick(eventName: String) : MentorshipClickEvent(eventName)
    class GoalItemClick(eventName: String) : MentorshipClickEvent(eventName)
    class GoalActionClick(eventName: String) : MentorshipClickEvent(eventName)
    class NotificationClick(eventName: String) : MentorshipClickEvent(eventName)
    class NotificationItemClick(eventName: String) : MentorshipClickEvent(eventName)
    /**
     * This is the only subtype with extra data: the goal of the tapped mentor card.
     */
    class MentorCardClick(val goalId: String, eventName: String) : MentorshipClickEvent(eventName)
}
