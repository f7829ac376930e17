/*
 * Renders CircularProgressIndicatorWithText inside a ComposeView hosted by a Robolectric activity,
 * then reads back what it shows. textsOf sets up the content, runs pending main-looper work so
 * composition happens, and forces measure and layout. It then walks the unmerged semantics tree
 * depth first, collecting every Text value. The test asserts that the percent label appears for
 * progress 75 only when showText is true.
 */
package ui.components;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.ComposeView;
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
public class ProgressBarsTest {

    @Test
    public void progressWithTextShowsThePercentOnlyWhenAsked() {
        // The collected texts are the failure message, so a failing run shows what was rendered;
        // every textsOf call builds a fresh activity and composition.
        assertTrue(textsOf(75, true).toString(), textsOf(75, true).contains("75%"));
        assertTrue(textsOf(75, false).toString(), !textsOf(75, false).contains("75%"));
    }

    // Every argument but progress and showText at its default (defaults mask 1|4|16|32|64|128|256).
    private static List<String> textsOf(int progress, boolean showText) {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        view.setContent((composer, changed) -> {
            // With changed at 0 and mask 501, the values passed in the masked slots are ignored
            // and the function uses its own defaults, leaving only progress and showText in
            // effect.
            ProgressBarsKt.CircularProgressIndicatorWithText(Modifier.Companion, progress, 0.0F, showText, null, 0L, 0.0F, 0L, 0L,
                    composer, 0, 501);
            return Unit.INSTANCE;
        });
        // Runs the queued main-looper work so the first composition has happened before the tree
        // is read.
        ShadowLooper.idleMainLooper();
        // The ComposeView's first child is its Compose root, so this cast only holds after
        // setContent has composed.
        RootForTest root = (RootForTest) view.getChildAt(0);
        root.measureAndLayoutForTest();
        List<String> texts = new ArrayList<>();
        // The unmerged tree keeps each text on its own node rather than folding it into an
        // ancestor.
        collectTexts(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        return texts;
    }

    private static void collectTexts(SemanticsNode node, List<String> texts) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString text : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                texts.add(text.getText());
            }
        }
        // Recursion visits children after their parent, so texts come out in tree order.
        for (SemanticsNode child : node.getChildren()) {
            collectTexts(child, texts);
        }
    }
}
