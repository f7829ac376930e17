package sync.callbacks;

import records.SyncRecord;

/**
 * Receives the outcome of each record as it is saved, fails or updates.
 */
public interface SyncListener {
    void onRecordSaved(SyncRecord record);

    void onRecordFailed(String tag, String message, Exception error);

    void onRecordUpdated(SyncRecord record);
}
