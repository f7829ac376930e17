package com.dornerio.tbapp.android.navdrawer.vault;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;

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

@RunWith(RobolectricTestRunner.class)
public class VaultActivityTest {

    private BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendStandIn();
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
    public void aRotatedLibraryHoldsOneVaultFragment() {
        Application app = RuntimeEnvironment.getApplication();
        // setup runs the create-start-resume cycle, then recreate rebuilds the activity from its
        // saved state, all in one chain.
        VaultActivity screen = Robolectric.buildActivity(VaultActivity.class, new Intent(app, VaultActivity.class))
                .setup().recreate().get();

        int vaultFragments = 0;
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof VaultFragment) vaultFragments++;
        }
        assertEquals(1, vaultFragments);
    }
}
