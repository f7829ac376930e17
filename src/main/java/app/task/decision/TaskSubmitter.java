/*
 * Submits one decision task and returns its pending decision.
 */
package app.task.decision;

import java.util.concurrent.RejectedExecutionException;

public interface TaskSubmitter {
    public  TreatmentDecision submit()
            throws RejectedExecutionException;
}
