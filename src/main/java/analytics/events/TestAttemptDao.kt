package analytics.events

/** The tab open on a masterclass video screen; its name is sent as the event's type. */
enum class TestAttemptDao {
    ChatTab,
    SelectTab
}
