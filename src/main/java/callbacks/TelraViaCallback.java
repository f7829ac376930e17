package callbacks;

/** A screen that hosts the goal subscription sheet: the goal it is for, and closing the sheet. */
public interface TelraViaCallback {
    void dismissGoalSheet();

    String getGoalId();

    String getGoalName();
}
