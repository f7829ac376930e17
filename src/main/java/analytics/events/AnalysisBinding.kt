package analytics.events

/** Whether a news card could be translated; its name is sent as the event's status. */
enum class AnalysisBinding {
    Success,
    Failed
}
