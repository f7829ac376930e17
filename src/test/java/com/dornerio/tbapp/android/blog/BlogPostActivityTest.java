/*
 * Robolectric test that a browser VIEW link whose path is a single slug opens BlogPostActivity and
 * does not finish it. setUp starts a BackendStandIn, points both the Retrofit base URL and the
 * blog base-URL property at it, and saves a signed-in student profile. The test stores an article
 * under the slug used in the link, then builds and creates the activity from the link. tearDown
 * destroys the activity if one was built, closes the backend and clears both properties.
 */
package com.dornerio.tbapp.android.blog;

import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.net.Uri;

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

import app.config.AppPreferences;
import app.gson.GsonProvider;
import backend.BackendStandIn;
import backend.BlogEndpoints;

/** A browser link to an article whose path is one segment, the article's slug: the article screen opens on it. */
@RunWith(RobolectricTestRunner.class)
public class BlogPostActivityTest {

    /**
     * The system property the test sets to the blog's base URL.
     */
    private static final String BLOG_PROPERTY = "tbapp.blog.baseUrl";

    private BackendStandIn backend;
    private ActivityController<BlogPostActivity> article;

    @Before
    public void setUp() throws Exception {
        backend = new BackendStandIn();
        // Strips one or more trailing slashes, so base + BlogEndpoints.PATH does not hold a double
        // slash.
        String base = backend.baseUrl().replaceAll("/+$", "");
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, base);
        System.setProperty(BLOG_PROPERTY, base + BlogEndpoints.PATH);
        Student student = GsonProvider.INSTANCE.getGson().fromJson(
                "{\"_id\":\"5f1c\",\"name\":\"Meera\",\"isPaidUser\":false,\"referral\":{\"id\":\"MEERA10\"}}", Student.class);
        // The profile is stored before any activity is built, so the activity starts with a saved
        // student.
        AppPreferences.saveStudentProfile(student);
    }

    @After
    public void tearDown() {
        // article is still null when a test fails before building the activity.
        if (article != null) article.destroy();
        backend.close();
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY);
        System.clearProperty(BLOG_PROPERTY);
    }

    @Test
    public void aOneSegmentArticleLinkOpensTheArticleScreen() {
        // The slug argument, "syllogism-shortcuts", is the single path segment of the link below.
        BlogEndpoints.of(backend).putArticle("201", "Syllogism shortcuts", "Three rules", 1750000000L, "8484", "syllogism-shortcuts", "<p>Rules.</p>");

        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://learning-portal.example/syllogism-shortcuts"));
        // setClass makes the intent explicit, so it names BlogPostActivity directly whatever its
        // intent filters declare.
        link.setClass(RuntimeEnvironment.getApplication(), BlogPostActivity.class);
        // Only create() is driven, so the check covers what onCreate does.
        article = Robolectric.buildActivity(BlogPostActivity.class, link).create();

        // isFinishing is true only if finish() was called, so false means onCreate accepted the
        // link.
        assertFalse(article.get().isFinishing());
    }
}
