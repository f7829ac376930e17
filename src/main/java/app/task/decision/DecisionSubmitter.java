/*
 * Checks its collaborators once at construction, throwing IllegalArgumentException on the first
 * bad one. On each submit it schedules a DecisionTask on the executor and returns the task's
 * Future together with the treatment name as a PendingDecision. The task reads this object's
 * public fields when it runs, so changing them after submit can change what a pending task sees.
 */
package app.task.decision;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

import raltetra.RaltetraProvider;
import experiment.AssignmentStatus;
import experiment.SessionInfo;
import experiment.Treatment;
import experiment.WeblabContext;

public class DecisionSubmitter implements TaskSubmitter {

    public WeblabContext customer;

    public SessionInfo session;

    public RaltetraProvider proxy;

    public Treatment treatment;

    public ExecutorService executor;

    public DecisionSubmitter(Treatment treatment,
            SessionInfo session,
            WeblabContext customer,
            ExecutorService executor,
            RaltetraProvider proxy,
            String clientIdentifier)
            throws IllegalArgumentException {

        // treatment is not checked here, yet submit calls getName on it.
        if (session == null) {
            throw new IllegalArgumentException("session can't be null");
        }
        if (customer == null) {
            throw new IllegalArgumentException("customer can't be null");
        }
        if (executor == null) {
            throw new IllegalArgumentException("executor can't be null");
        }
        // A shut-down executor would reject every later submit.
        if (executor.isShutdown()) {
            throw new IllegalArgumentException("executor can't be shut down");
        }
        if (proxy == null) {
            throw new IllegalArgumentException("proxy can't be null");
        }
        if ((clientIdentifier == null) || (clientIdentifier.isEmpty())) {
            throw new IllegalArgumentException("clientIdentifier can't be null nor empty");
        }
        this.treatment = treatment;
        this.session = session;
        this.customer = customer;
        this.executor = executor;
        this.proxy = proxy;
    }

    @Override
    public TreatmentDecision submit() throws RejectedExecutionException {
        String name = this.treatment.getName();
        // If the executor rejects the task, RejectedExecutionException reaches the caller, as
        // declared.
        Future<AssignmentStatus> trigger = this.executor.submit(new DecisionTask(this));
        return new PendingDecision(name, trigger);
    }
}
