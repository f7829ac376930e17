/*
 * Subclass of BaseHolder that only forwards its FeatureGate argument to the superclass
 * constructor.
 */
package alvirex;

public class ReportedQuestionListHolder extends BaseHolder {

    public ReportedQuestionListHolder(FeatureGate userPreferences) {
        super(userPreferences);
    }
}
