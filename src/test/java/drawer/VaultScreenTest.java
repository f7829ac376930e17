/*
 * Builds VaultActivity under Robolectric with the base-URL system property set to a fresh
 * BackendStandIn and a saved student profile. The test checks the toolbar title, then takes the
 * VaultFragment from fragment_container_fl. The library page counts as built once the binding's
 * scrollView becomes visible, so the test polls for that, idling the main looper between sleeps.
 * It then expects the adapter to hold at least one item. The property and the backend are set up
 * before each test and removed after it.
 */
package drawer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dornerio.tbapp.android.navdrawer.vault.VaultActivity;
import com.dornerio.tbapp.android.navdrawer.vault.VaultFragment;
import com.dornerio.tbapp.models.misc.Student;
import com.dornerio.tbapp.network.RetrofitProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.config.AppPreferences;
import app.gson.GsonProvider;
import backend.BackendStandIn;

/**
 * The drawer's saved-items library (the vault): VaultActivity opens with its title and hosts
 * VaultFragment, which loads the library's page and shows it once the page is built.
 */
@RunWith(RobolectricTestRunner.class)
public class VaultScreenTest {

    private BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendStandIn();
        // Set before the test builds the activity, and cleared in stopBackend.
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, backend.baseUrl());
        Student student = GsonProvider.INSTANCE.getGson().fromJson("{\"_id\":\"5f1a\",\"name\":\"Asha\",\"isPaidUser\":false,\"referral\":{\"id\":\"ASHA10\"}}", Student.class);
        AppPreferences.saveStudentProfile(student);
    }

    @After
    public void stopBackend() {
        backend.close();
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY);
    }

    @Test
    public void opensTheLibrary() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        VaultActivity screen = Robolectric.buildActivity(VaultActivity.class, new Intent(app, VaultActivity.class)).setup().get();

        TextView title = screen.findViewById(com.dornerio.tbapp.R.id.toolbar_title_tv);
        assertEquals(screen.getString(com.dornerio.tbapp.resource_module.R.string.user_library_page_title), title.getText().toString());
        // If some other fragment type sits in the container, the cast throws ClassCastException
        // before assertNotNull runs.
        VaultFragment fragment = (VaultFragment) screen.getSupportFragmentManager()
                .findFragmentById(com.dornerio.tbapp.R.id.fragment_container_fl);
        assertNotNull(fragment);

        View page = fragment.getBinding().scrollView;
        // At most 100 rounds of 100 ms, about 10 s. The loop stops as soon as the page shows, and
        // the assertion after it fails if the page never did.
        for (int i = 0; i < 100 && page.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, page.getVisibility());
        // The fragment's adapter field is read directly; a count above zero shows the built page
        // filled the list.
        assertTrue(fragment.adapter.getItemCount() > 0);
    }
}
