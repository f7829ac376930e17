/*
 * Names three page events as enum constants with no extra data.
 */
package analytics.events;

public enum PageEvent {
    batchComplete,
    exit,
    dateChanged;

    private PageEvent() {
    }
}
