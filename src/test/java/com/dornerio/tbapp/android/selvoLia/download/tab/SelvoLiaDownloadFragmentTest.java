/*
 * Checks that the download list fragment shows an adapter again after detach and attach destroy
 * and rebuild its view. The test waits for the view model's first load, then posts a module list
 * with one video lesson as a success. It waits until the recycler view has an adapter before
 * detaching and attaching. waitFor polls a value while advancing the main looper and sleeping,
 * because the value may appear only after main-thread work and real time have both passed.
 */
package com.dornerio.tbapp.android.selvoLia.download.tab;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle;
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.VideoLessonItemViewType;
import com.dornerio.tbapp.models.viewType.ModuleListViewType;
import com.dornerio.tbapp.network.RetrofitProvider;

import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import app.course.modules.CourseModuleViewModel;
import backend.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SelvoLiaDownloadFragmentTest {

    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = new BackendStandIn();
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, backend.baseUrl());
    }

    @After
    public void tearDown() {
        backend.close();
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY);
    }

    @Test
    public void aRebuiltViewShowsTheDownloadedModulesAgain() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelvoLiaDownloadActivity.class)
                .putExtra("course_id", "c-polity");
        FragmentManager manager = Robolectric.buildActivity(SelvoLiaDownloadActivity.class, intent).setup().get().getSupportFragmentManager();
        Fragment list = manager.findFragmentById(com.dornerio.tbapp.R.id.fragment_container_fl);
        // Taking the view model from the fragment's own store shares the instance held there
        // instead of making a separate one.
        CourseModuleViewModel viewModel = new ViewModelProvider(list).get(CourseModuleViewModel.class);
        waitFor(() -> viewModel.resultLiveData.getValue()); // the first load, of no downloads
        SelvoLiaModuleBundle course = new SelvoLiaModuleBundle();
        course.setCourseId("c-polity");
        VideoLessonItemViewType lesson = new VideoLessonItemViewType();
        lesson.setId("v-1");
        lesson.setType("Video");
        lesson.setTitle("Preamble");
        lesson.setCourseName("Indian Polity");
        lesson.setSelvoLiaModuleBundle(course);
        ModuleListViewType modules = new ModuleListViewType();
        modules.getModuleList().add(lesson);
        // The lesson belongs to the same course id as the intent.
        viewModel.postSuccess(modules); // as the repo gives a downloaded lesson
        // The adapter appears once the posted list has been observed and set on the recycler view.
        waitFor(() -> adapterOf(list));

        // Detach destroys the fragment's view and attach builds a new one, while the fragment
        // instance stays in the manager.
        manager.beginTransaction().detach(list).commitNow();
        manager.beginTransaction().attach(list).commitNow();

        // The new view must get its adapter from data already in the view model, with nothing
        // posted again.
        assertNotNull(adapterOf(list));
    }

    private static RecyclerView.Adapter<?> adapterOf(Fragment fragment) {
        // Returns null both before the view exists and after it has been destroyed.
        RecyclerView recyclerView = fragment.getView() == null ? null : fragment.getView().findViewById(com.dornerio.tbapp.R.id.recycler_view);
        return recyclerView == null ? null : recyclerView.getAdapter();
    }

    /**
     * Polls for up to 500 rounds of 20 ms looper time plus a 20 ms sleep, about ten seconds at
     * most, and fails if the value is still null.
     */
    private static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        T result = value.get();
        for (int i = 0; i < 500 && result == null; i++) {
            // Advances the main looper's clock so that delayed posts run; the sleep then gives
            // other threads real time.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            result = value.get();
        }
        assertNotNull("not seen in time", result);
        return result;
    }
}
