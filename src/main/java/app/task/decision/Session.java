/*
 * Creates submitters by treatment name and exposes the client id.
 */
package app.task.decision;

public interface Session {
    public TaskSubmitter createSubmitter(String treatment_name)
            throws  IllegalArgumentException, IllegalStateException;

    public String getClientId();
}
