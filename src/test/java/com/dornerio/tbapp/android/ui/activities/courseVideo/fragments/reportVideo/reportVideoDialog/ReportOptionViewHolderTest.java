/*
 * Checks that binding a reused row holder to new options posts no OptionsItem on the default
 * EventBus. A collecting subscriber is registered, and the holder is bound first to an unchecked
 * option and then to a checked one. The collected list must stay empty. Unregistering in finally
 * removes the subscriber from the shared bus singleton even if bind throws.
 */
package com.dornerio.tbapp.android.ui.activities.courseVideo.fragments.reportVideo.reportVideoDialog;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import com.dornerio.tbapp.models.courseVideo.reportVideo.firebaseOptions.OptionsItem;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import de.greenrobot.event.EventBus;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReportOptionViewHolderTest {

    /**
     * EventBus finds onEvent by its name and parameter type, so each posted OptionsItem is
     * appended here in posting order.
     */
    public static class PostedOptions {
        public final List<OptionsItem> options = new ArrayList<>();

        public void onEvent(OptionsItem option) {
            options.add(option);
        }
    }

    @Test
    public void aRowReusedForACheckedOptionDoesNotReportTheEarlierOption() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.dornerio.tbapp.R.style.AppTheme);
        ReportOptionViewHolder holder = ReportOptionViewHolder.Companion.create(LayoutInflater.from(context), new FrameLayout(context));
        PostedOptions posted = new PostedOptions();
        EventBus.getDefault().register(posted);
        try {
            holder.bind(new OptionsItem("Audio is not clear", false));
            // If either bind posts its option, the test fails.
            holder.bind(new OptionsItem("Video is stuck", true));
        } finally {
            EventBus.getDefault().unregister(posted);
        }

        assertTrue(posted.options.isEmpty());
    }
}
