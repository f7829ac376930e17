package analytics.events

/** What a student did on a masterclass video screen; its name is sent as the event's category. */
enum class ExploreActionHandler {
    KnowMoreCourse,
    CurriculumDownloaded,
    InviteNowClicked
}
