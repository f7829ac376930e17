/*
 * Review states of a submission; getAllStatuses returns a fresh array of all four.
 */
package mentorship.subtask;

public enum SubmissionStatus {
    NOT_MARKED_YET,
    RESUBMIT_REQUIRED,
    REJECTED,
    EVALUATED;

    public static final SubmissionStatus[] getAllStatuses() {
        return SubmissionStatus.values();
    }
}
