/*
 * Follows a signed-in student from the dashboard to the blog tab, through its All page's list of
 * articles, to the article screen that opens on a tap, with the articles served by BlogEndpoints
 * on a local BackendStandIn. Setup points RetrofitProvider and the blog property at that backend
 * and keeps the blog URL for the final check. Teardown closes the article screen if it was opened,
 * then the backend, and clears both properties. The list arrives off the main thread, so it is
 * polled by idling the main looper and sleeping.
 */
package blogtab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.android.DashboardActivity;
import com.dornerio.tbapp.android.blog.BlogListFragment;
import com.dornerio.tbapp.android.blog.BlogPostActivity;
import com.dornerio.tbapp.android.blog.BlogsFragment;
import com.dornerio.tbapp.network.RetrofitProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import backend.BackendStandIn;
import backend.BlogEndpoints;
import dashboard.SignedInDashboard;

/**
 * Signed in, the start opens the dashboard; its blog tab (tab 3) lists the articles the blog host holds, newest
 * first, and a tapped article opens the article screen, which loads its page from the host.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BlogTabTest {

    private static final String BLOG_PROPERTY = "tbapp.blog.baseUrl";

    private BackendStandIn backend;
    /**
     * The blog property's value, kept to build the page URL the article screen is expected to
     * load.
     */
    private String blogUrl;
    private ActivityController<BlogPostActivity> article;

    @Before
    public void setUp() throws Exception {
        backend = new BackendStandIn();
        String base = backend.baseUrl().replaceAll("/+$", "");
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, base);
        blogUrl = base + BlogEndpoints.PATH;
        System.setProperty(BLOG_PROPERTY, blogUrl);
        SignedInDashboard.INSTANCE.startBranchAfresh();
    }

    @After
    public void tearDown() {
        if (article != null) article.pause().stop().destroy();
        backend.close();
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY);
        System.clearProperty(BLOG_PROPERTY);
    }

    @Test
    public void blogTabListsTheHostsArticlesAndOpensATappedOne() throws Exception {
        BlogEndpoints blog = BlogEndpoints.of(backend);
        // The arguments after the time include the category id, 8476 here, which the tap passes on
        // as ttid.
        blog.putArticle("101", "Monsoon session highlights", "Bills passed this session", 1750000000L,
                "8476", "monsoon-session-highlights", "<p>Seven bills were passed.</p>");
        // 1760000000 is larger than 1750000000, so this article is the newer one and is listed
        // first.
        blog.putArticle("102", "Budget 2026 explained", "What the budget means for aspirants", 1760000000L,
                "8482", "budget-2026-explained", "<p>The budget raises the education outlay.</p>");

        DashboardActivity dashboard = SignedInDashboard.INSTANCE.open(
                "{\"_id\":\"5f1c\",\"name\":\"Meera\",\"isPaidUser\":false,\"referral\":{\"id\":\"MEERA10\"}}");

        dashboard.findViewById(R.id.button_study).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment tab = dashboard.getSupportFragmentManager().findFragmentById(R.id.flContent);
        // The message names the fragment shown if it is not BlogsFragment.
        assertTrue("tab 3 shows " + tab, tab instanceof BlogsFragment);
        // The bottom button itself is marked selected.
        assertTrue(dashboard.findViewById(R.id.button_study).isSelected());

        // The "All" page's list arrives from the blog host on a background thread.
        RecyclerView list = null;
        // Up to 150 rounds of 100 ms, stopping once the All page's list has rows; list stays null
        // if the page never made its view.
        for (int i = 0; i < 150; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            list = allPageList(tab);
            if (list != null && list.getChildCount() > 0) break;
            Thread.sleep(100);
        }
        // Only a missing list fails here; an empty one fails at the titles check.
        assertNotNull("the blog tab shows no list", list);
        List<String> titles = new ArrayList<>();
        View tapped = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.blog_title);
            // Rows without a blog_title view are left out of the titles.
            if (title == null) continue;
            titles.add(title.getText().toString());
            if (title.getText().toString().equals("Monsoon session highlights")) {
                tapped = list.getChildAt(i).findViewById(R.id.blog_layout);
            }
        }
        assertEquals(List.of("Budget 2026 explained", "Monsoon session highlights"), titles);

        tapped.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dashboard is the activity that starts the article screen, so its queue holds the
        // intent.
        Intent opened = shadowOf(dashboard).getNextStartedActivity();
        assertNotNull("tapping the article opened nothing", opened);
        assertEquals(BlogPostActivity.class.getName(), opened.getComponent().getClassName());
        // The extras carry the id, title and category given to putArticle for 101.
        assertEquals("101", opened.getStringExtra("blogId"));
        assertEquals("Monsoon session highlights", opened.getStringExtra("blogTitle"));
        assertEquals("8476", opened.getStringExtra("ttid"));

        // The article screen loads the article's page from the blog host.
        article = Robolectric.buildActivity(BlogPostActivity.class, opened).setup();
        // Lets the screen's startup work run before its web view is read.
        shadowOf(Looper.getMainLooper()).idle();
        WebView page = article.get().findViewById(R.id.blog_web_view);
        // The page URL is the blog base with the query the screen adds for article 101.
        assertEquals(blogUrl + "?type=3&id=101", shadowOf(page).getLastLoadedUrl());
    }

    /** The list of the blog tab's first page (All), once its view exists. */
    private static RecyclerView allPageList(Fragment blogsFragment) {
        for (Fragment page : blogsFragment.getChildFragmentManager().getFragments()) {
            // position 0 is the All page; its view must exist before its list can be looked up.
            if (page instanceof BlogListFragment && ((BlogListFragment) page).position == 0 && page.getView() != null) {
                return page.getView().findViewById(R.id.blog_list);
            }
        }
        // Null until the All page's view exists, which the caller's loop waits for.
        return null;
    }
}
