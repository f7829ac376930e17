/*
 * Adds retry and close callbacks to the ChapterActionHandler actions.
 */
package callbacks;

import chapteractions.ChapterActionHandler;

public interface ScreenCallbacks extends ChapterActionHandler {
    void onRetry();

    void onClose();
}
