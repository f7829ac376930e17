/*
 * Callback told when a campaign record is saved or updated, or when saving fails.
 */
package sync.callbacks;

import webengage.WebEngageCampaignData;

public interface SyncListener {
    void onRecordSaved(WebEngageCampaignData record);

    void onRecordFailed(String tag, String message, Exception error);

    void onRecordUpdated(WebEngageCampaignData record);
}
