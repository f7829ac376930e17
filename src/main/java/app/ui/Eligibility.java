package app.ui;

/**
 * Implementations answer with a plain true or false; the interface defines no null or failure
 * case.
 */
public interface Eligibility {
    boolean isEligible();
}
