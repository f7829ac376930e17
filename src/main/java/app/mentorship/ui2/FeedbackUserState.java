package app.mentorship.ui2;

/**
 * Stages of a user's feedback state: new, returning, or no longer able to continue.
 */
public enum FeedbackUserState {
    NEW_USER,
    REVISITING,
    EXHAUSTED;

    private FeedbackUserState() {
    }
}
