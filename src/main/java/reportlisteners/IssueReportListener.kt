package reportlisteners

/**
 * Implemented by a host activity that wants to know when the report-question sheet posted a
 * report: the selected issue options joined into one string, and the text the user typed.
 */
interface IssueReportListener {
    fun onReportSubmitted(selectedOptions: String, comment: String)
}
