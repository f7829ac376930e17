/*
 * A background job that sends the bookmark responses stored on the device to the server. When the
 * server accepts them, or there were none, it deletes the local copies and marks bookmarks as
 * synced. Callers use enqueue, which schedules onHandleWork under the job id from resources.
 */
package com.dornerio.tbapp.android.practise;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.core.app.JobIntentService;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dornerio.tbapp.R;
import com.dornerio.tbapp.api.BookmarkRepository;
import com.dornerio.tbapp.db.BookmarkStore;
import com.dornerio.tbapp.db.DatabaseManager;
import com.dornerio.tbapp.general.UserSession;
import com.dornerio.tbapp.model.QuestionResponse;

import java.util.ArrayList;

public class BookmarksSyncService extends JobIntentService {

    /**
     * A failure to enqueue is recorded to Crashlytics instead of being thrown to the caller.
     */
    public static void enqueue(Context context, Intent work) {
        try {
            JobIntentService.enqueueWork(context, BookmarksSyncService.class, context.getResources().getInteger(R.integer.BOOKMARK_JOB_ID), work);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    private void clearLocalData() {
        BookmarkStore.deleteBookmarkResponses(getApplicationContext());
        UserSession.setBookmarksSynced();
    }

    @Override
    protected void onHandleWork(Intent intent) {
        String TAG = BookmarksSyncService.class.getName();
        Log.e(TAG, "BookmarkSyncService");
        // The session must be initialised before the auth token is read on the next line, and the
        // database before bookmarks are read.
        UserSession.initialize(getApplicationContext());
        BookmarkRepository bookmarkRepository = new BookmarkRepository(UserSession.getAuthToken());

        DatabaseManager.initialize(getContentResolver());
        ArrayList<QuestionResponse> questionResponseList = BookmarkStore.getBookmarkResponses(getApplicationContext());

        // An empty list counts as already synced; if syncBookmarks returns false, the local
        // responses are kept for a later run.
        if (questionResponseList.size() == 0 || bookmarkRepository.syncBookmarks(getApplicationContext(), questionResponseList)) {
            clearLocalData();
        }
    }


}
