/*
 * Drives VideoDownloadViewModel's pause and resume requests and uses Robolectric's application
 * shadow to read which service intents were started. Each request is expected to start a service
 * intent whose action is the matching media3 DownloadService constant, read back in start order.
 */
package app.basecourse;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import androidx.media3.exoplayer.offline.DownloadService;

import com.dornerio.tbapp.models.viewType.ModuleItemViewType;
import com.dornerio.tbapp.repo.repositories.VideoDownloadRepo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoDownloadViewModelTest {

    @Test
    public void pauseAndResumeAskTheDownloadServiceForThoseActions() {
        Application application = RuntimeEnvironment.getApplication();
        VideoDownloadViewModel viewModel = new VideoDownloadViewModel(application, new VideoDownloadRepo());

        // An empty ModuleItemViewType is enough here; the expected action is the same without any
        // module fields set.
        viewModel.onPauseRequested(new ModuleItemViewType());
        assertEquals(DownloadService.ACTION_PAUSE_DOWNLOADS,
                shadowOf(application).getNextStartedService().getAction());

        viewModel.onResumeRequested(new ModuleItemViewType());
        assertEquals(DownloadService.ACTION_RESUME_DOWNLOADS,
                shadowOf(application).getNextStartedService().getAction());
    }
}
