/*
 * Exercises the pending-response buffer in PracticeApi. Responses are put by question id, snapshot
 * captures what is being sent, and removeMatching drops only entries whose value still matches
 * that capture, resetting the version counter.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dornerio.tbapp.models.misc.QuestionResponse;

import java.util.HashMap;

import org.junit.Test;

public class ResponseSyncHelperTest {

    @Test
    public void aResponseChangedWhileSyncingStaysPendingAndASyncResetsTheFailureCount() {
        PracticeApi.ResponseSyncHelper helper = new PracticeApi.ResponseSyncHelper();
        QuestionResponse first = new QuestionResponse("q1", "a");
        helper.put("q1", first);
        HashMap<String, QuestionResponse> sent = helper.snapshot();
        QuestionResponse changed = new QuestionResponse("q1", "b");
        helper.put("q1", changed);
        helper.incrementVersion();
        helper.incrementVersion();
        assertEquals(2, helper.getVersion());

        // q1 now holds a different object than the one sent, so it stays pending while the version
        // drops from 2 to 0; a second snapshot-and-remove then empties the buffer.
        helper.removeMatching(sent);

        assertFalse(helper.isEmpty());
        assertEquals(0, helper.getVersion());
        helper.removeMatching(helper.snapshot());
        assertTrue(helper.isEmpty());
    }
}
