package settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.android.navdrawer.vault.search.AllResultSearchTabFragment;
import com.dornerio.tbapp.android.navdrawer.vault.search.UserLibrarySearchActivity;
import com.dornerio.tbapp.android.navdrawer.vault.search.UserLibrarySearchFragment;
import com.dornerio.tbapp.models.savedItems.SavedItemData;
import com.dornerio.tbapp.network.RetrofitProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import app.config.AppPreferences;
import app.errors.NetworkClient;
import backend.BackendStandIn;
import backend.SettingsEndpoints;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The saved-items library search, as the vault's search bar opens it: a search finds the saved
 * lesson whose title holds the term, under the "All results" tab and the lessons tab.
 */
@RunWith(RobolectricTestRunner.class)
public class UserLibrarySearchActivityTest {

    private BackendStandIn backend;
    private ActivityController<UserLibrarySearchActivity> controller;

    @Before
    public void setUp() throws Exception {
        backend = new BackendStandIn();
        String url = backend.baseUrl();
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, url.substring(0, url.length() - 1));
        Application app = RuntimeEnvironment.getApplication();
        NetworkClient.INSTANCE.init(app);
        new AppPreferences(app);
        SettingsEndpoints library = SettingsEndpoints.of(backend);
        library.putSavedItem("zalsaTix", Map.of("id", "l1", "title", "Polity basics"));
        library.putSavedItem("zalsaTix", Map.of("id", "l2", "title", "Algebra drills"));
    }

    @After
    public void tearDown() {
        // Stopping unregisters the search from the shared EventBus; destroying pops the activity
        // from BaseActivity's static back stack.
        if (controller != null) controller.pause().stop().destroy();
        backend.close();
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY);
    }

    @Test
    public void aSearchFindsTheSavedLessonWhoseTitleHoldsTheTerm() throws Exception {
        controller = Robolectric.buildActivity(UserLibrarySearchActivity.class).setup();
        UserLibrarySearchActivity activity = controller.get();
        ShadowLooper.idleMainLooper();
        UserLibrarySearchFragment search = (UserLibrarySearchFragment) activity.getSupportFragmentManager()
                .findFragmentById(com.dornerio.tbapp.R.id.fragment_container_fl);
        assertNotNull("the search screen hosts no search", search);

        search.mBinding.toolbar.searchView.setQuery("polity", true);

        List<String> found = waitFor(() -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof AllResultSearchTabFragment && fragment.getView() != null) {
                    RecyclerView.Adapter<?> adapter = ((RecyclerView) fragment.getView()).getAdapter();
                    List<String> titles = new ArrayList<>();
                    for (Object item : ((androidx.recyclerview.widget.ListAdapter<?, ?>) adapter).getCurrentList()) {
                        if (item instanceof SavedItemData) titles.add(((SavedItemData) item).getTitle());
                    }
                    if (!titles.isEmpty()) return titles;
                }
            }
            return null;
        });
        assertEquals(List.of("Polity basics"), found);
        assertEquals(2, search.getTitles().size());
    }

    private static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        T result = value.get();
        for (int i = 0; i < 200 && result == null; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            result = value.get();
        }
        assertNotNull("nothing found in time", result);
        return result;
    }
}
