/*
 * Renders two Compose components in a ComposeView inside a Robolectric activity and inspects them
 * through the semantics tree. Each test sets the content and idles the main looper so composition
 * runs. It then forces measure and layout through RootForTest and walks the unmerged semantics
 * tree from its root with one of the two recursive collectors. The first test looks for the
 * label's text. The second counts the clickable stars and fires one star's click action directly,
 * without touch events.
 */
package app.ixmevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.activity.ComponentActivity;
import androidx.compose.foundation.layout.RowScopeInstance;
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

import ui.components.RatingBarKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BuyProductCardLabelTest {

    @Test
    public void labelShowsItsTextThroughTheKitsAutoSizeTextView() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        // The label is an object invoked like a composable, and RowScopeInstance supplies the row
        // scope it takes as its receiver.
        BuyProductCardLabel label = new BuyProductCardLabel("Buy now", 0);

        view.setContent((composer, changed) -> {
            label.invoke(RowScopeInstance.INSTANCE, composer, 0);
            return Unit.INSTANCE;
        });
        // Robolectric holds main-looper work until idled, so composition has to run before the
        // root view is read from the ComposeView.
        ShadowLooper.idleMainLooper();
        RootForTest root = (RootForTest) view.getChildAt(0);
        // Measure and layout are forced so the semantics tree reflects the laid-out content before
        // the collectors read it.
        root.measureAndLayoutForTest();

        List<String> texts = new ArrayList<>();
        // The unmerged tree is read so that text in descendants that merge into a parent still
        // shows as its own node.
        collectTexts(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        assertTrue(texts.toString(), texts.contains("Buy now"));
    }

    @Test
    public void ratingBarDrawsFiveStarsByDefaultAndTappingOneReportsItsPosition() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        List<Integer> ratings = new ArrayList<>();

        // 0x1fd leaves every parameter but filledStars and onRatingChanged at its default.
        view.setContent((composer, changed) -> {
            RatingBarKt.RatingBar(null, 3, 0, 0, 0f, 0f, 0f, 0L, 0L, rating -> {
                ratings.add(rating);
                return Unit.INSTANCE;
            }, composer, 0, 0x1fd);
            return Unit.INSTANCE;
        });
        ShadowLooper.idleMainLooper();
        RootForTest root = (RootForTest) view.getChildAt(0);
        root.measureAndLayoutForTest();

        List<SemanticsNode> stars = new ArrayList<>();
        collectClickables(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), stars);
        assertEquals(5, stars.size());
        // Index 3 is the fourth clickable in pre-order, and it reports 4, so ratings are one-based
        // star positions.
        AccessibilityAction<Function0<Boolean>> click = stars.get(3).getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        // Invoking the action runs the star's click handler directly, with no touch dispatch.
        click.getAction().invoke();
        assertEquals(List.of(4), ratings);
    }

    /**
     * The walk is pre-order: a node is added before its children, so the list follows the order of
     * the tree from the root down.
     */
    private static void collectClickables(SemanticsNode node, List<SemanticsNode> clickables) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            clickables.add(node);
        }
        for (SemanticsNode child : node.getChildren()) {
            collectClickables(child, clickables);
        }
    }

    /**
     * A node's Text property is a list of AnnotatedString, so every entry's plain text is added.
     * Nodes without the property add nothing, but their children are still searched.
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
