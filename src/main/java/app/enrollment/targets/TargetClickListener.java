package app.enrollment.targets;

/**
 * Receives the yes or no answer for one target row.
 */
public interface TargetClickListener {

    /**
     * Called when the user answers yes or no for a target.
     */
    public void onTargetAnswered(boolean isYes, String targetId, String title);

}
