/*
 * Declares four action constants; the enum carries no fields or behavior.
 */
package app.liveclass.card;

public enum LiveClassAction {
    OPEN_LESSON_OR_VIDEO,
    JOIN_SERIES,
    REMIND,
    VIEW_COURSE;

    private LiveClassAction() {
    }
}
