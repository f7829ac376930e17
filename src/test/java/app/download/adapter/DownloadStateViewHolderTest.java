/*
 * Checks that clicking a download-state row calls the listener method that matches the row's
 * action, for the row's module, and then the popup's dismiss callback. Every callback appends a
 * line to one shared calls list. The final assert therefore checks both which method ran and the
 * order across four separate rows. bindAndClick inflates a fresh row each time, and its returned
 * view is used only to check the label.
 */
package app.download.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import app.basecourse.DownloadActionListener;
import app.course.binding.StateBinding;

import com.dornerio.tbapp.base_course.R;
import com.dornerio.tbapp.models.selvoLia.download.DownloadStateActions;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloadStateViewHolderTest {

    /**
     * calls is an instance field, and JUnit makes a new instance for each test method, so the list
     * starts empty in every test.
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * Each method records its verb and the module it received: a pause on "m1", for example,
     * records "pause m1".
     */
    private final DownloadActionListener handler = new DownloadActionListener() {
        @Override public void onDownloadQueued(Object m) { calls.add("queued " + m); }
        @Override public void onDownloadRequested(Object m) { calls.add("download " + m); }
        @Override public void onDeleteRequested(Object m) { calls.add("delete " + m); }
        @Override public void onPauseRequested(Object m) { calls.add("pause " + m); }
        @Override public void onResumeRequested(Object m) { calls.add("resume " + m); }
        @Override public void onModuleClicked(Object m) { calls.add("clicked " + m); }
    };

    /**
     * It is recorded as a bare "dismiss" so the list shows where the popup closes relative to each
     * request.
     */
    private final DownloadStateListener popup = () -> calls.add("dismiss");

    private View bindAndClick(DownloadStateActions action) {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.download_state_item, null, false);
        // The binding wraps the inflated root directly, so the holder is exercised without a
        // parent RecyclerView or adapter.
        DownloadStateViewHolder holder = new DownloadStateViewHolder(new StateBinding(null, root));
        holder.bind(action, handler, popup);
        // The click goes to the row's root view itself, not to the icon or text inside it.
        root.performClick();
        return root;
    }

    @Test
    public void eachActionRunsItsRequestForTheModuleThenClosesThePopup() {
        View root = bindAndClick(new DownloadStateActions(android.R.drawable.ic_media_pause, "Pause", DownloadStateActions.PAUSE, "m1"));
        // Only the first row's label is checked; the other rows are checked only through the calls
        // they make.
        assertEquals("Pause", ((android.widget.TextView) root.findViewById(R.id.state_text_tv)).getText().toString());

        bindAndClick(new DownloadStateActions(android.R.drawable.ic_delete, "Cancel", DownloadStateActions.CANCEL, "m2"));
        bindAndClick(new DownloadStateActions(android.R.drawable.ic_media_play, "Resume", DownloadStateActions.RESUME, "m3"));
        // CANCEL maps to a delete and RETRY to a fresh download request, which is why the expected
        // list holds "delete m2" and "download m4".
        bindAndClick(new DownloadStateActions(android.R.drawable.ic_popup_sync, "Retry", DownloadStateActions.RETRY, "m4"));

        List<String> expected = new ArrayList<>();
        expected.add("pause m1");
        expected.add("dismiss");
        expected.add("delete m2");
        expected.add("dismiss");
        expected.add("resume m3");
        expected.add("dismiss");
        expected.add("download m4");
        expected.add("dismiss");
        assertEquals(expected, calls);
    }
}
