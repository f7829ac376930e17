/*
 * Composes WeeklyLetterBottomSheet once as not enrolled and once as enrolled. Each time it finds
 * the clickable node whose subtree holds the enroll label and fires that node's semantics click
 * action unless the node is marked disabled. The count of callback runs shows whether enrolling
 * fired: once before enrolment and not at all after it. The label search visits children before
 * the node itself, so the deepest clickable that holds the label is the one found.
 */
package app.newsletter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WeeklyLetterBottomSheetTest {

    @Test
    public void enrollButtonWritesTheEmailOnlyUntilEnrolled() {
        assertEquals(1, clicksAfterTappingEnroll(false));
        assertEquals(0, clicksAfterTappingEnroll(true));
    }

    private static int clicksAfterTappingEnroll(boolean enrolled) {
        // A one-element array lets the Java lambda change the count, since captured locals must be
        // effectively final.
        int[] clicks = {0};
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        view.setContent((composer, changed) -> {
            // The trailing 1 is the default mask, and its lowest bit marks the first argument as
            // defaulted, which is why null stands in that position; the composer comes before it.
            WeeklyLetterBottomSheet.WeeklyLetterBottomSheet(null, "Letters every week", enrolled, () -> {
                clicks[0]++;
                return Unit.INSTANCE;
            }, composer, 0, 1);
            return Unit.INSTANCE;
        });
        ShadowLooper.idleMainLooper();
        RootForTest root = (RootForTest) view.getChildAt(0);
        root.measureAndLayoutForTest();
        SemanticsNode button = clickableWith(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), "Enroll For Free");
        // Without a matching node the test fails here, before any config lookup on null.
        assertTrue("no enroll button", button != null);
        // A disabled button ignores the tap; the click handler holds back as well.
        if (!button.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled())) {
            // Invokes the OnClick semantics action directly, the same action a real tap triggers.
            button.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        }
        return clicks[0];
    }

    /**
     * Returns null when no clickable in the subtree carries the label. Because texts gathers all
     * descendants, the label may sit on a child Text node under the clickable.
     */
    private static SemanticsNode clickableWith(SemanticsNode node, String label) {
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = clickableWith(child, label);
            if (found != null) {
                return found;
            }
        }
        // A node is tested only after none of its children matched, so an outer clickable wins
        // only when no inner one carries the label.
        return node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && texts(node).contains(label) ? node : null;
    }

    /**
     * Returns a fresh list for each node and adds the children's lists to it, so each call covers
     * a whole subtree.
     */
    private static List<String> texts(SemanticsNode node) {
        List<String> texts = new ArrayList<>();
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString text : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                texts.add(text.getText());
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            texts.addAll(texts(child));
        }
        return texts;
    }
}
