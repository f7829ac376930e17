/*
 * Builds GlobalDoubtsFilterActivity with Robolectric against a fresh backend for each test. It
 * then detaches and reattaches its fragment tagged "GlobalFilterTabFragment", so that fragment's
 * view is destroyed and inflated again. commitNow applies each transaction at once, and idling the
 * main looper lets work posted by the new view run before the tabs are counted.
 */
package com.dornerio.tbapp.doubt.globalFilters;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dornerio.tbapp.network.RetrofitProvider;
import com.google.android.material.tabs.TabLayout;

import backend.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The global doubts filter keeps its two tabs when its view is torn down and made again (detach, attach). */
@RunWith(RobolectricTestRunner.class)
public class GlobalFilterTabFragmentTest {

    private BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendStandIn();
        // While set, this property points the app's Retrofit client at this test's backend;
        // stopBackend clears it.
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, backend.baseUrl());
    }

    @After
    public void stopBackend() {
        backend.close();
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY);
    }

    @Test
    public void aRecreatedViewStillHasTwoTabs() {
        Application app = RuntimeEnvironment.getApplication();
        GlobalDoubtsFilterActivity screen = Robolectric.buildActivity(GlobalDoubtsFilterActivity.class,
                new Intent(app, GlobalDoubtsFilterActivity.class)).setup().get();
        FragmentManager fragments = screen.getSupportFragmentManager();
        Fragment filter = fragments.findFragmentByTag("GlobalFilterTabFragment");
        // Detaching destroys the fragment's view but keeps the fragment in the manager; the attach
        // that follows makes it build a new view.
        fragments.beginTransaction().detach(filter).commitNow();
        fragments.beginTransaction().attach(filter).commitNow();
        ShadowLooper.idleMainLooper();

        // requireView now returns the view made after the attach, so the tabs counted are the
        // rebuilt ones.
        TabLayout tabs = filter.requireView().findViewById(com.dornerio.tbapp.R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
    }
}
