/*
 * Renders MentorshipItemsListingWithTabsLayoutScreenUI once for each selected tab index, always
 * with the same success state of three tab lists. It checks that the selected tab's subject
 * appears and the other tab's does not. Each call to textsOf builds a fresh activity, ComposeView
 * and state, so nothing carries over between the two renders. Texts come from the unmerged
 * semantics tree of the laid-out composition.
 */
package app.mentorship.allitems;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.mentorship.ui.MentorshipItemList;
import app.ui.state.TabsScreenState;
import com.dornerio.tbapp.mentorship.domain.models.cardUiData.MentorshipSubjectCardData;
import kotlin.Unit;
import mentorship.tabs.TabMapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MentorshipItemsListingWithTabsScreenUITest {

    @Test
    public void theSelectedTabShowsOnlyItsOwnSubjects() {
        // Tab 0 pairs with the first list in the state, which holds only the ongoing subject.
        List<String> ongoing = textsOf(0);
        assertTrue(ongoing.toString(), ongoing.contains("Polity"));
        assertFalse(ongoing.toString(), ongoing.contains("History"));
        // Tab 1 pairs with the second list, which holds only the upcoming subject.
        List<String> upcoming = textsOf(1);
        assertTrue(upcoming.toString(), upcoming.contains("History"));
        assertFalse(upcoming.toString(), upcoming.contains("Polity"));
    }

    private static List<String> textsOf(int selectedTab) {
        MentorshipSubjectCardData polity = new MentorshipSubjectCardData("s1", "Polity", 5, "2024-02-15T14:30:00Z", null, null,
                MentorshipSubjectCardData.SubjectStatus.ONGOING);
        MentorshipSubjectCardData history = new MentorshipSubjectCardData("s2", "History", 3, "2024-03-01T10:00:00Z", null, null,
                MentorshipSubjectCardData.SubjectStatus.UPCOMING);
        // The three lists line up by index with the tab states and the three titles: ongoing,
        // upcoming, then an empty list for the completed tab. TabMapper.TabState.values() gives
        // the tab states in their declared order.
        TabsScreenState state = new TabsScreenState.TabsSuccessState(false, Arrays.asList(TabMapper.TabState.values()),
                Arrays.asList(new MentorshipItemList.ItemList(Collections.singletonList(polity)),
                        new MentorshipItemList.ItemList(Collections.singletonList(history)),
                        MentorshipItemList.EmptyItemList.INSTANCE));
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        view.setContent((composer, changed) -> {
            // selectedTab chooses the page to show, and the callbacks are no-ops. The composer and
            // the trailing zeros are the extra parameters a composable takes when called from
            // Java, with no changed-state hints and no argument marked as defaulted.
            MentorshipItemsListingWithTabsScreenUIKt.MentorshipItemsListingWithTabsLayoutScreenUI(state, false, "Subjects",
                    Arrays.asList("Ongoing", "Upcoming", "Completed"), selectedTab, () -> Unit.INSTANCE, index -> Unit.INSTANCE,
                    () -> Unit.INSTANCE, item -> Unit.INSTANCE, () -> Unit.INSTANCE, composer, 0, 0);
            return Unit.INSTANCE;
        });
        // Runs the first composition before the root is measured.
        ShadowLooper.idleMainLooper();
        RootForTest root = (RootForTest) view.getChildAt(0);
        // Measures and lays out so that the semantics tree matches what is shown for the chosen
        // tab.
        root.measureAndLayoutForTest();
        List<String> texts = new ArrayList<>();
        // In the unmerged tree each Text node keeps its own entry, even inside a clickable card.
        collectTexts(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        return texts;
    }

    /**
     * Adds a node's texts before its children's, depth-first; one node can add several strings
     * because Text is a list.
     */
    private static void collectTexts(SemanticsNode node, List<String> texts) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString text : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                texts.add(text.getText());
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            collectTexts(child, texts);
        }
    }
}
