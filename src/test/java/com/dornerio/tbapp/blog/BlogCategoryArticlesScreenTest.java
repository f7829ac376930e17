/*
 * Runs the blog category flow against a local BackendStandIn server: setUp points the API and blog
 * base URLs at it through system properties and saves a student profile, then the test fills the
 * blog with a category and three articles, opens a category link on the article screen, follows
 * the intent it starts and waits for the list to fill.
 */
package com.dornerio.tbapp.blog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.android.blog.BlogPostActivity;
import com.dornerio.tbapp.android.blogCategoryArticles.BlogCategoryArticlesActivity;
import com.dornerio.tbapp.models.misc.Student;
import com.dornerio.tbapp.network.RetrofitProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.config.AppPreferences;
import app.gson.GsonProvider;
import backend.BackendStandIn;
import backend.BlogEndpoints;

/**
 * A blog category's articles: a link to a category (/blog/category/reasoning) opened on the
 * article screen opens the category's article list, which lists the articles the blog host holds
 * in that category, newest first, under the category's name.
 */
@RunWith(RobolectricTestRunner.class)
public class BlogCategoryArticlesScreenTest {

    /**
     * setUp points this system property at the server's blog path, and tearDown clears it.
     */
    private static final String BLOG_PROPERTY = "tbapp.blog.baseUrl";

    private BackendStandIn backend;
    /**
     * Kept as a field so tearDown can destroy the screen; null when the test never built it.
     */
    private ActivityController<BlogCategoryArticlesActivity> category;

    @Before
    public void setUp() throws Exception {
        backend = new BackendStandIn();
        // Trailing slashes are stripped so that appending a path yields no double slash.
        String base = backend.baseUrl().replaceAll("/+$", "");
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, base);
        System.setProperty(BLOG_PROPERTY, base + BlogEndpoints.PATH);
        Student student = GsonProvider.INSTANCE.getGson().fromJson(
                "{\"_id\":\"5f1c\",\"name\":\"Meera\",\"isPaidUser\":false,\"referral\":{\"id\":\"MEERA10\"}}", Student.class);
        AppPreferences.saveStudentProfile(student);
    }

    @After
    public void tearDown() {
        // The activity goes through pause, stop and destroy in lifecycle order before the backend
        // is closed.
        if (category != null) category.pause().stop().destroy();
        backend.close();
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY);
        System.clearProperty(BLOG_PROPERTY);
    }

    @Test
    public void aCategoryLinkListsThatCategorysArticles() throws Exception {
        BlogEndpoints blog = BlogEndpoints.of(backend);
        blog.putCategory("8484", "reasoning");
        blog.putArticle("201", "Syllogism shortcuts", "Three rules", 1750000000L, "8484", "syllogism-shortcuts", "<p>Rules.</p>");
        blog.putArticle("202", "Seating arrangement drills", "Circular seating", 1760000000L, "8484", "seating-drills", "<p>Drills.</p>");
        // Article 203 is in another category, 8482, so it must not appear in the list.
        blog.putArticle("203", "Budget 2026 explained", "Not reasoning", 1770000000L, "8482", "budget-2026", "<p>Budget.</p>");

        // The class is set explicitly so Robolectric builds the article screen with this link as
        // its intent.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://learning-portal.example/blog/category/reasoning"));
        link.setClass(RuntimeEnvironment.getApplication(), BlogPostActivity.class);
        BlogPostActivity article = Robolectric.buildActivity(BlogPostActivity.class, link).create().get();
        // Reads the intent the article screen started for the category rather than running it.
        Intent opened = shadowOf(article).getNextStartedActivity();
        assertNotNull("the category link opened nothing", opened);
        assertEquals(BlogCategoryArticlesActivity.class.getName(), opened.getComponent().getClassName());

        category = Robolectric.buildActivity(BlogCategoryArticlesActivity.class, opened).setup();
        BlogCategoryArticlesActivity screen = category.get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // Polls up to 100 times, 100 ms apart, about 10 seconds, idling the main looper so the
        // network response is delivered and the rows are bound.
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getChildCount() == 0); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The category slug appears upper-cased as the toolbar title.
        assertEquals("REASONING", ((TextView) screen.findViewById(R.id.toolbar_title_tv)).getText().toString());
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.blog_title);
            if (title != null) titles.add(title.getText().toString());
        }
        // Published times 1760000000 and 1750000000 put article 202 before 201, newest first.
        assertEquals(List.of("Seating arrangement drills", "Syllogism shortcuts"), titles);
    }
}
