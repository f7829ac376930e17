/*
 * Renders mentorshipAllItemsInAPageUI in a ComposeView whose item list comes from a MutableState.
 * It then swaps the state from one subject to two and checks that the new subject's title is
 * shown. Because state.getValue() is read inside the content lambda, the composition depends on
 * that state, and setting it schedules a recomposition. Texts are gathered from the unmerged
 * semantics tree after a forced measure and layout.
 */
package app.mentorship.allitems;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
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
import com.dornerio.tbapp.mentorship.domain.models.cardUiData.MentorshipSubjectCardData;
import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MentorshipAllItemsInAPageUITest {

    @Test
    public void aNewItemListReplacesTheShownItems() {
        MentorshipSubjectCardData polity = new MentorshipSubjectCardData("s1", "Polity", 5, "2024-02-15T14:30:00Z", null, null,
                MentorshipSubjectCardData.SubjectStatus.ONGOING);
        MentorshipSubjectCardData history = new MentorshipSubjectCardData("s2", "History", 3, "2024-03-01T10:00:00Z", null, null,
                MentorshipSubjectCardData.SubjectStatus.ONGOING);
        // Under structuralEqualityPolicy a new value counts as a change only when it is not equal
        // to the old one; the two-item list set below differs, so it recomposes.
        MutableState<MentorshipItemList> state = SnapshotStateKt.mutableStateOf(
                new MentorshipItemList.ItemList(Collections.singletonList(polity)), SnapshotStateKt.structuralEqualityPolicy());
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        view.setContent((composer, changed) -> {
            // The composer and the two trailing ints are the extra parameters a composable takes
            // when called from Java. Zeros give no changed-state hints and mark no argument as
            // defaulted, and all callbacks are no-ops.
            MentorshipAllItemsInAPageUIKt.mentorshipAllItemsInAPageUI(Modifier.Companion, 0, state.getValue(), false, false,
                    () -> Unit.INSTANCE, item -> Unit.INSTANCE, item -> Unit.INSTANCE, index -> Unit.INSTANCE, composer, 0, 0);
            return Unit.INSTANCE;
        });
        // Runs the first composition before the state changes.
        ShadowLooper.idleMainLooper();
        state.setValue(new MentorshipItemList.ItemList(Arrays.asList(polity, history)));
        // Lets the recomposition that the new value scheduled run before the tree is read.
        ShadowLooper.idleMainLooper();
        // The ComposeView's first child is its Compose host view, and the cast relies on that view
        // implementing RootForTest.
        RootForTest root = (RootForTest) view.getChildAt(0);
        // Measures and lays out so that the semantics tree reflects the latest composition.
        root.measureAndLayoutForTest();
        List<String> texts = new ArrayList<>();
        // In the unmerged tree each Text node keeps its own entry, even inside a clickable card.
        collectTexts(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        assertTrue(texts.toString(), texts.contains("History"));
    }

    /**
     * Adds a node's texts before its children's, depth-first; the Text property is a list, so one
     * node can add several strings.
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
