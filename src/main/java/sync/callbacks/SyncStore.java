/*
 * Declares four operations on WebEngageCampaignData records; tryEnqueue returns a boolean and
 * refresh returns a record.
 */
package sync.callbacks;

import webengage.WebEngageCampaignData;

public interface SyncStore {
    boolean tryEnqueue(String key, String value, WebEngageCampaignData record);

    WebEngageCampaignData refresh(WebEngageCampaignData record);

    void reportFailure(String tag, String message, Exception error);

    void markSynced(WebEngageCampaignData record);
}
