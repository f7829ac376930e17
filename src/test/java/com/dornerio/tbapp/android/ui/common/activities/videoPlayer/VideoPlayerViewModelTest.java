/*
 * Creates the video player view model through its factory and asks it to load a video of type
 * Livestream. The test polls until the results live data holds a value and expects a
 * Resource.Error. Each test runs against a fresh local server whose address reaches Retrofit
 * through a system property, which tearDown clears again.
 */
package com.dornerio.tbapp.android.ui.common.activities.videoPlayer;

import static org.junit.Assert.assertTrue;

import com.dornerio.tbapp.android.ui.common.videoPlayer.VideoPlayerBundle;
import com.dornerio.tbapp.network.Resource;
import com.dornerio.tbapp.network.RetrofitProvider;

import backend.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerViewModelTest {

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
    public void aLivestreamWhoseTokenTheServerRefusesEndsInAnError() throws Exception {
        VideoPlayerViewModel viewModel = new VideoPlayerViewModelFactory().create(VideoPlayerViewModel.class);

        viewModel.loadVideo(new VideoPlayerBundle("live-1", "https://video.example/live-1", "Polity live", "Livestream"));
        // Polls at most 200 times with a 25 ms sleep, about five seconds in all. Each round idles
        // the main looper so that values posted from the network thread reach the live data.
        for (int i = 0; i < 200 && viewModel.getResults().getValue() == null; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }

        assertTrue(String.valueOf(viewModel.getResults().getValue()), viewModel.getResults().getValue() instanceof Resource.Error);
    }
}
