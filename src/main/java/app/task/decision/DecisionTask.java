/*
 * Decides a treatment's assignment on an executor thread. A local override wins, then a
 * non-overridable treatment; only otherwise is the provider asked.
 */
package app.task.decision;

import java.util.concurrent.Callable;

import experiment.AssignmentStatus;
import experiment.WeblabContext;

public class DecisionTask implements Callable {

    public final DecisionSubmitter owner;

    @Override
    public Object call() throws Exception {
        if (this.owner.treatment.isLocallyOverridden()) {
            return AssignmentStatus.OVERRIDDEN_LOCALLY;
        }
        if (!this.owner.treatment.isOverridable()) {
            return AssignmentStatus.OVERRIDDEN;
        }
        // A new context is built from just the customer id.
        return this.owner.proxy.getTreatment(this.owner.treatment,
                this.owner.session,
                new WeblabContext(this.owner.customer.customerId));
    }

    public DecisionTask(final DecisionSubmitter owner) {
        this.owner = owner;
    }
}
