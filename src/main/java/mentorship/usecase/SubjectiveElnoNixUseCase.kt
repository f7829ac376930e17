/*
 * Loads a subjective subtask for a batch, task and subtask and maps it into display data, or
 * returns null. The repository response is mapped only when its success flag is true and it
 * carries a subtask. During mapping, numbers are parsed, links are passed through ensureHttps and
 * the state string is turned into a submission status. Any exception during loading or mapping
 * also results in null.
 */
package mentorship.usecase

import app.errors.NetworkUtils
import com.dornerio.tbapp.base.utils.NumberUtils
import com.dornerio.tbapp.mentorship.data.repo.MentorshipRepoImpl
import com.dornerio.tbapp.mentorship.domain.models.elnoNix.SubjectiveSubtaskData
import mentorship.subtask.SubmissionStatus

class SubjectiveElnoNixUseCase(
    private val repo: MentorshipRepoImpl
) {
    /**
     * The uploadedOn argument is copied into the result as given, or as an empty string when it is
     * null.
     */
    suspend fun fetchElnoNix(
        batchId: String,
        taskId: String,
        subtaskId: String,
        uploadedOn: String?
    ): SubjectiveSubtaskData? {
        try {
            val response = repo.getSubjectiveSubtaskData(batchId, taskId, subtaskId)
            if (response?.success == true) {
                // When the subtask is null, this let block is skipped and control falls through to
                // the final null return.
                response.data?.subtask?.let {
                    val title = it.title
                    val submittedOn = it.submittedOn ?: ""
                    val uploadedOn = uploadedOn ?: ""
                    // The marks obtained can stay null when parsing fails, but the total marks
                    // fall back to 0.0.
                    val marksObtained = NumberUtils.parseDouble(it.marksObtained)
                    val maxObtained = NumberUtils.parseDouble(it.totalMarks) ?: 0.0
                    // A missing submitted link becomes an empty string, while a missing evaluation
                    // link below stays null.
                    val submittedLink =
                        it.submittedLink?.let { link -> with(NetworkUtils) { link.ensureHttps() } } ?: ""
                    val submissionStatus = statusFrom(it.state)
                    val remarks = it.remarks
                    val evalLink = it.link?.let { link -> with(NetworkUtils) { link.ensureHttps() } }
                    // The seventh argument is always an empty string here.
                    return SubjectiveSubtaskData(
                        title,
                        submittedOn,
                        uploadedOn,
                        marksObtained,
                        maxObtained,
                        submittedLink,
                        "",
                        submissionStatus,
                        remarks,
                        evalLink,
                    )
                }
            } else {
                return null
            }
        } catch (ex: Exception) {
            // Any failure while loading or mapping yields no overview
        }
        return null
    }

    companion object {
        /**
         * The state strings are matched exactly and case-sensitively. Any other value, such as
         * "pending", maps to NOT_MARKED_YET.
         */
        private fun statusFrom(status: String) = when (status) {
            "completed" -> SubmissionStatus.EVALUATED
            "reject" -> SubmissionStatus.REJECTED
            "resubmit" -> SubmissionStatus.RESUBMIT_REQUIRED
            else -> SubmissionStatus.NOT_MARKED_YET
        }
    }
}
