/*
 * Drives the current-affairs flow against a local BackendStandIn server: setUp points the API base
 * URL at it and calls startBranchAfresh, then the test stores a note dated today, opens the
 * dashboard signed in, taps the home tab entry and builds the screen from the intent that tap
 * produced. It reads the first card from the pager, opens the read-more dialog from the title and
 * the highlighter from a long-pressed word, each found through waitFor, which idles the main
 * looper until a value turns up.
 */
package com.dornerio.tbapp.ca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spannable;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.dornerio.tbapp.android.DashboardActivity;
import com.dornerio.tbapp.ca_module.LongClickableSpan;
import com.dornerio.tbapp.ca_module.R;
import com.dornerio.tbapp.ca_module.model.MyDateUtils;
import com.dornerio.tbapp.ca_module.views.CAActivity;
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

import java.util.Calendar;
import java.util.function.Supplier;

import backend.BackendStandIn;
import backend.CurrentAffairsEndpoints;
import dashboard.SignedInDashboard;

/**
 * Signed in, the start opens the dashboard; the home tab's "Current Affairs" opens the
 * current-affairs screen, whose card shows the day's note the backend holds; its title opens the article in the read-more dialog, and a long-pressed word opens the
 * highlighter over the card's text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CurrentAffairsCardsTest {

    private BackendStandIn backend;
    /**
     * Kept as a field so tearDown can destroy the screen; null if the test failed before building
     * it.
     */
    private ActivityController<CAActivity> news;

    @Before
    public void setUp() throws Exception {
        backend = new BackendStandIn();
        // Trailing slashes are stripped from the server's address before it becomes the base URL.
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, backend.baseUrl().replaceAll("/+$", ""));
        SignedInDashboard.INSTANCE.startBranchAfresh();
    }

    @After
    public void tearDown() {
        if (news != null) news.pause().stop().destroy();
        backend.close();
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY);
    }

    @Test
    public void theDailyNewsCardShowsTheDaysNoteAndItsDialogsOpenWithItsText() throws Exception {
        Calendar today = Calendar.getInstance();
        // The note's date is built from today's calendar fields in the same dashed format, so the
        // screen, which shows the day's note, finds it.
        String date = MyDateUtils.INSTANCE.getDateInDashedFormat(
                today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        CurrentAffairsEndpoints.of(backend).putNote("n1", date, "Monsoon session ends",
                "<p>Parliament passed seven bills.</p>", "https://news.example/monsoon-session");

        DashboardActivity home = SignedInDashboard.INSTANCE.open(
                "{\"_id\":\"5f1c\",\"name\":\"Meera\",\"isPaidUser\":false,\"referral\":{\"id\":\"MEERA10\"}}");
        Intent opened = SignedInDashboard.INSTANCE.tapOnHomeTab(home, "Current \nAffairs");
        assertEquals(CAActivity.class.getName(), opened.getComponent().getClassName());

        news = Robolectric.buildActivity(CAActivity.class, opened).setup();
        CAActivity screen = news.get();
        // The pager creates its pages only after the response arrives, so the first child is
        // polled for rather than read at once.
        View card = waitFor(() -> {
            ViewPager pager = screen.findViewById(R.id.vertical_viewpager);
            return pager == null || pager.getChildCount() == 0 ? null : pager.getChildAt(0);
        });
        TextView title = card.findViewById(R.id.news_card_title);
        TextView text = card.findViewById(R.id.news_card_text);
        assertEquals("Monsoon session ends", title.getText().toString());
        // The note's HTML is rendered as text, so the paragraph tags are gone; trim drops the line
        // breaks the rendered paragraph leaves around it.
        assertEquals("Parliament passed seven bills.", text.getText().toString().trim());

        // The title opens the article; with no Custom Tabs browser it opens in the read-more dialog.
        title.performClick();
        DialogFragment readMore = waitFor(() ->
                (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("ReadMoreDialogFragment"));
        // The dialog's view and its WebView appear only after the fragment is created, so both are
        // waited for.
        WebView page = waitFor(() -> readMore.getView() == null ? null : findWebView(readMore.getView()));
        assertEquals("https://news.example/monsoon-session", shadowOf(page).getLastLoadedUrl());
        // Dismissing and then idling removes the first dialog before the long press.
        readMore.dismiss();
        shadowOf(Looper.getMainLooper()).idle();

        // A long-pressed word opens the highlighter over the card's text, the word picked out.
        Spannable spans = (Spannable) text.getText();
        // Position of the word; a zero-length range there returns the span that covers it.
        int at = spans.toString().indexOf("seven");
        LongClickableSpan[] words = spans.getSpans(at, at, LongClickableSpan.class);
        // Exactly one long-clickable span must cover the word.
        assertEquals(1, words.length);
        words[0].onLongClick(text);
        DialogFragment highlighter = waitFor(() -> (DialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag("CardOverlayTextHighlighterDialogFragment"));
        View overlay = waitFor(highlighter::getView);
        TextView shownText = overlay.findViewById(R.id.highlighter_text);
        assertEquals("Parliament passed seven bills.", shownText.getText().toString().trim());
        TextView shownWord = overlay.findViewById(R.id.highlighter_word);
        assertEquals("seven", shownWord.getText().toString());
        assertTrue(highlighter.getDialog().isShowing());
    }

    /**
     * Depth-first search of the view tree that returns the first WebView found, or null.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Idles the main looper until the supplier gives something, for up to 15 seconds. */
    private static <T> T waitFor(Supplier<T> condition) throws InterruptedException {
        // 150 tries with a 100 ms sleep each give the 15 seconds; the looper is idled before each
        // check so posted work runs first.
        for (int i = 0; i < 150; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = condition.get();
            if (value != null) return value;
            Thread.sleep(100);
        }
        // Gives up with an assertion error once every try came back null.
        throw new AssertionError("timed out waiting");
    }
}
