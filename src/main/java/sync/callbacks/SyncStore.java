package sync.callbacks;

import records.SyncRecord;

/**
 * Storage side of record syncing.
 */
public interface SyncStore {
    /**
     * Returns false when the record could not be queued under the key.
     */
    boolean tryEnqueue(String key, String value, SyncRecord record);

    SyncRecord refresh(SyncRecord record);

    void reportFailure(String tag, String message, Exception error);

    void markSynced(SyncRecord record);
}
