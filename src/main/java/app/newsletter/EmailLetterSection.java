package app.newsletter;

/**
 * The newsletter section's host: it looks up whether the student is subscribed to a goal's letter.
 */
public interface EmailLetterSection {
    void getNewsLetterSubscribed(String goalId);
}
