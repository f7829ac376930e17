/*
 * Feeds CourseSearchViewModel a result list that mixes a live class and a video through
 * postModuleListsByType, and checks that the live-class stream ends up with only the live class.
 * The results are handed to the view model directly rather than fetched.
 */
package app.viewmodel;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import app.selvolia.dashboard.CourseSearchRepo;

import com.dornerio.tbapp.models.viewType.ModuleItemViewType;
import com.dornerio.tbapp.models.viewType.ModuleListViewType;
import com.dornerio.tbapp.network.RequestResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/** Course search results split into one stream per class type. */
@RunWith(RobolectricTestRunner.class)
public class CourseSearchViewModelTest {

    /**
     * Only the id and the type string are set; the type decides which stream an item should land
     * in.
     */
    private static ModuleItemViewType item(String id, String type) {
        ModuleItemViewType item = new ModuleItemViewType();
        item.setId(id);
        item.setType(type);
        return item;
    }

    @Test
    public void theLiveClassStreamKeepsItsLiveClassesWhenVideosFollow() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        CourseSearchViewModel viewModel = new CourseSearchViewModel(resources, new CourseSearchRepo(resources));
        ModuleItemViewType liveClass = item("l1", "Live Class");
        ModuleItemViewType video = item("v1", "Video");
        ModuleListViewType results = new ModuleListViewType();
        results.setModuleList(new ArrayList<>(Arrays.asList(liveClass, video)));

        viewModel.postModuleListsByType(results);

        // The cast throws if the stream holds anything but a Success, which fails the test.
        ModuleListViewType liveClasses = (ModuleListViewType)
                ((RequestResult.Success<?>) viewModel.getLiveClassResults().getValue()).getData();
        // A one-element list: the video that follows must not appear in it.
        assertEquals(Arrays.asList(liveClass), liveClasses.getModuleList());
    }
}
