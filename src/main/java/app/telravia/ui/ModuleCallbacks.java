package app.telravia.ui;

/**
 * Implemented by the application: a process-wide on/off flag that modules read and set.
 */
public interface ModuleCallbacks {

    boolean isEnabled();

    void setEnabled(boolean newStatus);
}
