package com.dornerio.tbapp.repo.repositories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.config.AppPreferences;
import app.errors.NetworkClient;

import backend.BackendStandIn;

import com.dornerio.tbapp.models.session.Data;
import com.dornerio.tbapp.network.RetrofitProvider;

import org.junit.After;
import start.TestInterceptors;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


/** BaseSessionRepo asks the backend (stand-in) for the session with the session token it has saved. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseSessionRepoTest {

    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = new BackendStandIn();
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, backend.baseUrl());
        NetworkClient.INSTANCE.init(RuntimeEnvironment.getApplication());
        TestInterceptors.add(chain -> chain.proceed(
                chain.request().newBuilder().header("Authorization", "Bearer session-student").build()));
        new AppPreferences(RuntimeEnvironment.getApplication());
        // Dropped before each test so getOrCreate builds a new repo instead of reusing one from an
        // earlier test.
        BaseSessionRepo.Companion.clearInstance();
    }

    @After
    public void tearDown() throws Exception {
        TestInterceptors.removeAll();
        backend.close();
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY);
    }

    private static Data fetch() {
        // blockingGet waits on the test thread for the single response.
        return BaseSessionRepo.Companion.getOrCreate().fetchSession().blockingGet().getData();
    }

    @Test
    public void aSavedSessionThatIsNoLongerActiveIsToldToLogOut() {
        AppPreferences.saveSessionToken("");
        // The first fetch's active token becomes the reference the later fetches are compared
        // with.
        Data first = fetch();
        assertFalse(first.getShouldLogout());

        // Saving the active token itself gives a session that is not told to log out.
        AppPreferences.saveSessionToken(first.getActiveSessionToken());
        assertFalse(fetch().getShouldLogout());

        AppPreferences.saveSessionToken("session-of-an-older-login");
        // A token other than the active one is told to log out, and the active token it reports is
        // still the first one.
        Data stale = fetch();
        assertTrue(stale.getShouldLogout());
        assertEquals(first.getActiveSessionToken(), stale.getActiveSessionToken());
    }
}
