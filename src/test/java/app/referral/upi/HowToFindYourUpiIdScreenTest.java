/*
 * Renders the HowToFindYourUpiId composable into a ComposeView inside a Robolectric activity and
 * inspects its semantics tree directly, without a Compose test rule. The test gathers every text
 * in the tree to find the heading and the three numbered steps. It then finds the click action of
 * the node labelled "Ok, got it", invokes it, and counts calls to the close callback. Both helpers
 * walk the unmerged tree recursively: texts collects text depth first, and deepestClickWith
 * prefers a matching child over its parent.
 */
package app.referral.upi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HowToFindYourUpiIdScreenTest {

    @Test
    public void sheetShowsTheThreeStepsAndItsButtonClosesIt() {
        // A one-element array because a Java lambda may only capture effectively final locals. The
        // close callback increments it, and the last assertion expects exactly one call.
        int[] closed = {0};
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        // The composable is called with the supplied composer and a changed mask of 0. Both
        // lambdas return Unit.INSTANCE because Kotlin function types seen from Java must return a
        // value.
        view.setContent((composer, changed) -> {
            HowToFindYourUpiIdScreen.HowToFindYourUpiId(() -> {
                closed[0]++;
                return Unit.INSTANCE;
            }, composer, 0);
            return Unit.INSTANCE;
        });
        // Idling the main looper lets the first composition run before the ComposeView's child is
        // read.
        ShadowLooper.idleMainLooper();
        // The cast expects the ComposeView's first child to be its compose root, which offers
        // test-only layout and semantics access.
        RootForTest root = (RootForTest) view.getChildAt(0);
        root.measureAndLayoutForTest();
        SemanticsNode rootNode = root.getSemanticsOwner().getUnmergedRootSemanticsNode();

        List<String> texts = texts(rootNode);
        assertTrue(texts.toString(), texts.contains("How to find your UPI ID?"));
        assertTrue(texts.toString(), texts.containsAll(List.of("1", "2", "3", "Open any UPI app", "Go to Profile or My Account")));

        // Invoking the action directly runs the button's click handler without dispatching a touch
        // event.
        AccessibilityAction<Function0<Boolean>> okClick = deepestClickWith(rootNode, "Ok, got it");
        okClick.getAction().invoke();
        assertEquals(1, closed[0]);
    }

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

    // The innermost clickable node whose texts include the label.
    private static AccessibilityAction<Function0<Boolean>> deepestClickWith(SemanticsNode node, String label) {
        for (SemanticsNode child : node.getChildren()) {
            AccessibilityAction<Function0<Boolean>> found = deepestClickWith(child, label);
            if (found != null) {
                return found;
            }
        }
        // Only reached when no child matched, so the innermost clickable node with the label wins.
        // texts(node) includes descendants, so a node still matches when the label sits on one of
        // its children.
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && texts(node).contains(label)) {
            return node.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        }
        // Null means no clickable node in this subtree carries the label.
        return null;
    }
}
