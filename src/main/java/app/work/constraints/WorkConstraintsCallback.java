package app.work.constraints;

import java.util.List;

/**
 * A callback that {@link WorkConstraintsTracker} notifies about the constraints state of work specs.
 */
public interface WorkConstraintsCallback {

    /**
     * Called when all constraints have been met for the given work spec ids.
     *
     * @param workSpecIds The list of work spec ids whose constraints have been met.
     */
    void onConstraintsMet(List<String> workSpecIds);

    /**
     * Called when the aggregate set of constraints is not met.
     *
     * @param workSpecIds The list of work spec ids that are not eligible because of unmet constraints.
     */
    void onConstraintsNotMet(List<String> workSpecIds);
}
