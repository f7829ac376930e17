/*
 * Holds a submitted treatment's name and the Future of its assignment status; both are checked for
 * null once, at construction.
 */
package app.task.decision;

import java.util.concurrent.Future;

import experiment.AssignmentStatus;

public class PendingDecision implements TreatmentDecision {

    public String treatment;
    public Future<AssignmentStatus> trigger;

    public PendingDecision(String treatment,
            Future<AssignmentStatus> trigger)
            throws  IllegalArgumentException {
        if (treatment == null) {
            throw new IllegalArgumentException("treatment can't be null");
        }
        if (trigger == null) {
            throw new IllegalArgumentException("trigger can't be null");
        }
        this.treatment = treatment;
        this.trigger = trigger;
    }

}
