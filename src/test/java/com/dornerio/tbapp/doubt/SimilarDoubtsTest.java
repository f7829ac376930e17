/*
 * Seeds a subject tag and two posted doubts on a fresh backend for each test, then asks a new
 * doubt through AddDoubtActivity and follows the app to DoubtTagActivity. The tag step's fragment
 * is found by its tag, and its data binding gives the similar-doubts bar, whose tap adds a bottom
 * sheet as a child fragment. Rows are searched in that sheet's dialog window. After a row is
 * opened and the solved button tapped, the backend's published doubt texts are compared with the
 * two seeded ones.
 */
package com.dornerio.tbapp.doubt;

import static doubts.DoubtsTest.click;
import static doubts.DoubtsTest.open;
import static doubts.DoubtsTest.openGoalDoubts;
import static doubts.DoubtsTest.waitFor;
import static doubts.DoubtsTest.withText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dornerio.tbapp.android.dnd.doubtTag.DoubtTagActivity;
import com.dornerio.tbapp.doubt.addDoubt.AddDoubtActivity;
import com.dornerio.tbapp.models.misc.Student;
import com.dornerio.tbapp.network.RetrofitProvider;

import java.time.Duration;
import java.util.List;

import app.config.AppPreferences;
import app.gson.GsonProvider;
import backend.BackendStandIn;
import backend.DoubtsEndpoints;
import app.doubt.databinding.SimilarDoubtsBaseBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The tag step of a doubt being asked says how many similar doubts the server found; tapping that
 * opens the sheet that lists them, a doubt listed opens in the sheet, and "My doubt is solved"
 * leaves the flow without posting the new doubt.
 */
@RunWith(RobolectricTestRunner.class)
public class SimilarDoubtsTest {

    private BackendStandIn backend;
    /**
     * Kept from setUp so the test can read publishedDoubtTexts at its end.
     */
    private DoubtsEndpoints doubts;

    @Before
    public void setUp() throws Exception {
        backend = new BackendStandIn();
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, backend.baseUrl());
        AppPreferences.saveStudentProfile(GsonProvider.INSTANCE.getGson().fromJson("{\"_id\":\"5f1a\",\"name\":\"Asha\",\"isPaidUser\":false,\"referral\":{\"id\":\"ASHA10\"}}", Student.class));
        doubts = DoubtsEndpoints.of(backend);
        doubts.putStudent(null, "5f1a", "Asha");
        doubts.putTag("subj-quant", "subject", "Quantitative Aptitude");
        doubts.putDoubt("goal-ssc", "How to find 20 percent of 350 quickly?", "7c2b", "Ravi");
        doubts.putDoubt("goal-ssc", "Which article is used before hour?", "7c2b", "Ravi");
    }

    @After
    public void tearDown() {
        backend.close();
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY);
    }

    @Test
    public void listsTheSimilarDoubtsAndOpensOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity list = openGoalDoubts(app);
        View askBar = waitFor(() -> list.findViewById(com.dornerio.tbapp.R.id.search_hint_tv));
        // The hint text view sits inside the ask bar, so its parent is the view that takes the
        // tap.
        click((View) askBar.getParent());
        Activity ask = open(app, AddDoubtActivity.class);
        EditText text = waitFor(() -> ask.findViewById(com.dornerio.tbapp.R.id.add_doubt_et));
        text.setText("What is 20 percent of 500?");
        click(ask.findViewById(com.dornerio.tbapp.R.id.post_btn));

        FragmentActivity tags = (FragmentActivity) open(app, DoubtTagActivity.class);
        // A count of 1, not 2: only the percentage doubt is expected to match the typed text, and
        // the grammar doubt must not.
        waitFor(() -> withText(tags.getWindow().getDecorView(), "We have found 1 similar doubts"));
        Fragment tagStep = tags.getSupportFragmentManager().findFragmentByTag("DoubtTagFragment");
        // The fragment's root view was inflated through data binding, so getBinding returns that
        // binding and gives the bar's view as a field without an id lookup.
        SimilarDoubtsBaseBinding tagBinding = DataBindingUtil.getBinding(tagStep.requireView());
        click(tagBinding.similarDoubtsFindLayout);

        DialogFragment sheet = waitFor(() -> (DialogFragment) tagStep.getChildFragmentManager().findFragmentByTag("SimilarDoubtBottomSheetFragment"));
        // The dialog exists only after the sheet fragment is created, so null keeps waitFor
        // polling until a dialog window is there to search.
        View sheetView = waitFor(() -> sheet.getDialog() == null ? null : sheet.getDialog().getWindow().getDecorView());
        View row = waitFor(() -> withText(sheetView, "How to find 20 percent of 350 quickly?"));
        waitFor(() -> withText(sheetView, "Ravi"));
        // Comparing with null checks that the unrelated doubt is absent from the sheet.
        assertEquals(null, withText(sheetView, "Which article is used before hour?"));

        // The row's click is debounced.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        click(clickable(row));
        // The row stops being shown once the doubt opens in its place; without this wait the next
        // lookup could match the old row's text.
        waitFor(() -> row.isShown() ? null : Boolean.TRUE);
        // The doubt opens in the sheet, as the server holds it.
        waitFor(() -> withText(sheetView, "How to find 20 percent of 350 quickly?"));

        // The button is searched within the sheet's dialog view, and the tap goes to its nearest
        // ancestor with a click listener.
        click(clickable(withText(sheetView, "My doubt is solved")));
        waitFor(() -> tags.isFinishing() ? Boolean.TRUE : null);
        // Only the two texts seeded in setUp, in this order, so the asked doubt adds no third
        // entry.
        assertEquals(List.of("Which article is used before hour?", "How to find 20 percent of 350 quickly?"), doubts.publishedDoubtTexts());
    }

    /** The nearest view that takes the tap, as a finger on the row reaches it. */
    private static View clickable(View view) {
        // Unlike the helper of the same name in QuickSolvedDoubtTest, this climbs to the first
        // view with an attached click listener, not to the first view marked clickable.
        View at = view;
        while (at != null && !at.hasOnClickListeners()) at = (View) at.getParent();
        return at;
    }
}
