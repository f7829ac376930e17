/*
 * Walks from the signed-in dashboard's blog tab to a sub-category's article list, with the
 * categories and articles served by BlogEndpoints on a local BackendStandIn. Setup points both
 * RetrofitProvider and the blog property at that backend. Teardown closes the screens the test
 * opened, then the backend, and clears both properties. Each screen the app starts is rebuilt by
 * Robolectric from the intent it started, and waitFor covers the backend's answers arriving off
 * the main thread.
 */
package blogtab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.android.DashboardActivity;
import com.dornerio.tbapp.android.blog.category.BlogCategoryActivity;
import com.dornerio.tbapp.android.blogCategoryArticles.BlogCategoryArticlesActivity;
import com.dornerio.tbapp.network.RetrofitProvider;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import backend.BackendStandIn;
import backend.BlogEndpoints;
import dashboard.SignedInDashboard;

/**
 * Signed in, the blog tab's Following page (nothing followed yet) offers the categories; the
 * category list the blog host holds opens, a root category's expander shows its sub-categories,
 * and a tapped sub-category lists its articles, newest first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BlogCategoryFromBlogTabTest {

    /**
     * The system property the blog host's base URL goes under; set in setUp and cleared in
     * tearDown.
     */
    private static final String BLOG_PROPERTY = "tbapp.blog.baseUrl";

    private BackendStandIn backend;
    private ActivityController<BlogCategoryActivity> categories;
    /**
     * Held so tearDown can close these screens; each stays null if the test never got that far.
     */
    private ActivityController<BlogCategoryArticlesActivity> articles;

    @Before
    public void setUp() throws Exception {
        backend = new BackendStandIn();
        // Strips every trailing slash, so the value has none at its end.
        String base = backend.baseUrl().replaceAll("/+$", "");
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, base);
        System.setProperty(BLOG_PROPERTY, base + BlogEndpoints.PATH);
        SignedInDashboard.INSTANCE.startBranchAfresh();
    }

    @After
    public void tearDown() {
        // The later screen is closed first, then the one that opened it.
        if (articles != null) articles.pause().stop().destroy();
        if (categories != null) categories.pause().stop().destroy();
        backend.close();
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY);
        System.clearProperty(BLOG_PROPERTY);
    }

    @Test
    public void aSubCategoryFromTheFollowingPageListsItsArticles() throws Exception {
        BlogEndpoints blog = BlogEndpoints.of(backend);
        // The last argument is the parent's id: Syllogism and Seating Arrangement sit under
        // Reasoning, 8480.
        blog.putCategory("8480", "reasoning", "Reasoning", "0");
        blog.putCategory("8484", "syllogism", "Syllogism", "8480");
        blog.putCategory("8485", "seating", "Seating Arrangement", "8480");
        // The fifth argument is the category: 201 and 202 belong to Syllogism, while 203 belongs
        // to Seating Arrangement and must not be listed even though its time, 1770000000, is the
        // largest.
        blog.putArticle("201", "Syllogism shortcuts", "Three rules", 1750000000L, "8484", "syllogism-shortcuts", "<p>Rules.</p>");
        blog.putArticle("202", "All or some", "Quantifiers", 1760000000L, "8484", "all-or-some", "<p>Some.</p>");
        blog.putArticle("203", "Circular seating drills", "Not syllogism", 1770000000L, "8485", "seating-drills", "<p>Drills.</p>");

        DashboardActivity dashboard = SignedInDashboard.INSTANCE.open(
                "{\"_id\":\"5f1c\",\"name\":\"Meera\",\"isPaidUser\":false,\"referral\":{\"id\":\"MEERA10\"}}");
        // button_study opens the blog tab, as BlogTabTest also checks.
        dashboard.findViewById(R.id.button_study).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment tab = dashboard.getSupportFragmentManager().findFragmentById(R.id.flContent);
        TabLayout pages = tab.requireView().findViewById(R.id.tab_layout);
        // Tab 1 is the Following page.
        pages.getTabAt(1).select();

        // Nothing followed yet: the Following page offers the categories in its dialog.
        Dialog offer = waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                ? ShadowDialog.getLatestDialog() : null);
        offer.findViewById(R.id.categories_button).performClick();
        // getNextStartedActivity returns null until the dialog's button has started a screen.
        Intent opened = waitFor(() -> shadowOf(dashboard).getNextStartedActivity());
        assertEquals(BlogCategoryActivity.class.getName(), opened.getComponent().getClassName());

        categories = Robolectric.buildActivity(BlogCategoryActivity.class, opened).setup();
        View list = categories.get().getWindow().getDecorView();
        // The root category opens collapsed; its expander shows its sub-categories.
        TextView reasoning = waitFor(() -> shownText(list, "Reasoning"));
        ((View) reasoning.getParent()).findViewById(R.id.expander).performClick();
        // shownText skips hidden views, so this waits until the expanded sub-categories are
        // visible; the exact match keeps "Syllogism shortcuts" from counting.
        TextView syllogism = waitFor(() -> shownText(list, "Syllogism"));
        syllogism.performClick();
        opened = waitFor(() -> shadowOf(categories.get()).getNextStartedActivity());
        assertEquals(BlogCategoryArticlesActivity.class.getName(), opened.getComponent().getClassName());

        articles = Robolectric.buildActivity(BlogCategoryArticlesActivity.class, opened).setup();
        BlogCategoryArticlesActivity screen = articles.get();
        RecyclerView rows = screen.findViewById(R.id.recycler_view);
        // Rows exist only once the adapter is set and the articles have been laid out.
        waitFor(() -> rows.getAdapter() != null && rows.getChildCount() > 0 ? rows : null);
        // The toolbar carries the tapped sub-category's name.
        assertEquals("Syllogism", ((TextView) screen.findViewById(R.id.toolbar_title_tv)).getText().toString());
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView title = rows.getChildAt(i).findViewById(R.id.blog_title);
            // Rows without a blog_title view are skipped.
            if (title != null) titles.add(title.getText().toString());
        }
        // 202, at 1760000000, comes before 201, at 1750000000, which is newest first, and 203 is
        // absent.
        assertEquals(List.of("All or some", "Syllogism shortcuts"), titles);
    }

    /** The shown text view under view whose text is text; null while none is. */
    private static TextView shownText(View view, String text) {
        // A hidden or gone view prunes its whole subtree from the search.
        if (view.getVisibility() != View.VISIBLE) return null;
        // contentEquals compares the characters only, so a styled CharSequence still matches plain
        // text.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (!(view instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            TextView found = shownText(group.getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Idles the main looper until the supplier gives something, for up to 15 seconds. */
    private static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        // Up to 150 rounds of idle, probe and a 100 ms sleep.
        for (int i = 0; i < 150; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T found = value.get();
            if (found != null) return found;
            Thread.sleep(100);
        }
        throw new AssertionError("nothing shown in time");
    }
}
