/*
 * Hosts a NewsFragment in a bare FragmentActivity and checks that its list gets an adapter again
 * after the fragment's view is destroyed and rebuilt by a back-stack replace and pop. setUp points
 * both the main and the blog base URL properties at a BackendStandIn and saves a student profile;
 * tearDown destroys the host if one was built and clears both properties.
 */
package com.dornerio.tbapp.android.current_affairs.ca_news;

import static org.junit.Assert.assertNotNull;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dornerio.tbapp.models.misc.BlogPost;
import com.dornerio.tbapp.models.misc.Student;
import com.dornerio.tbapp.network.RetrofitProvider;

import app.config.AppPreferences;
import app.gson.GsonProvider;
import backend.BackendStandIn;
import backend.BlogEndpoints;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class NewsFragmentTest {

    private static final String BLOG_PROPERTY = "tbapp.blog.baseUrl";

    private BackendStandIn backend;
    private ActivityController<FragmentActivity> host;

    @Before
    public void setUp() throws Exception {
        backend = new BackendStandIn();
        String base = backend.baseUrl().replaceAll("/+$", "");
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, base);
        // The blog URL is the same server with BlogEndpoints.PATH appended to the slash-stripped
        // base.
        System.setProperty(BLOG_PROPERTY, base + BlogEndpoints.PATH);
        AppPreferences.saveStudentProfile(GsonProvider.INSTANCE.getGson().fromJson(
                "{\"_id\":\"5f1c\",\"name\":\"Meera\",\"isPaidUser\":false,\"referral\":{\"id\":\"MEERA10\"}}", Student.class));
    }

    @After
    public void tearDown() {
        if (host != null) host.pause().stop().destroy();
        backend.close();
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY);
        System.clearProperty(BLOG_PROPERTY);
    }

    @Test
    public void newsListIsShownAgainWhenComingBackFromTheBackStack() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = host.get();
        NewsFragment news = new NewsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, news).commitNow();
        // Posts are handed in directly rather than loaded, giving the first view a filled list.
        news.showPosts(new BlogPost[]{post()});

        activity.getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, new Fragment()).addToBackStack(null).commit();
        activity.getSupportFragmentManager().executePendingTransactions();
        // Popping brings the NewsFragment's view back as a newly created view.
        activity.getSupportFragmentManager().popBackStackImmediate();
        // the new view's presenter loads the first page again and hands it over
        news.showPosts(new BlogPost[]{post()});

        assertNotNull("the new news list got no adapter", news.blogList.getAdapter());
    }

    private static BlogPost post() {
        return new BlogPost("Budget 2026 explained", 1770000000L, 120, false, "Key points", "8479", "<p>Budget.</p>", "budget-2026", "News");
    }
}
