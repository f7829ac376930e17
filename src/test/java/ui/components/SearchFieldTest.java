/*
 * Renders SearchField with a given query inside a ComposeView hosted by a Robolectric activity. It
 * runs pending main-looper work and forces layout, then collects both the plain and the editable
 * texts from the unmerged semantics tree. The test asserts that an empty query shows the "Search
 * exams" placeholder. It also asserts that a filled query shows the query and no longer shows the
 * placeholder.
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
public class SearchFieldTest {

    @Test
    public void emptySearchFieldShowsItsPlaceholderAndAFilledOneItsQuery() {
        // The empty query is the case in which the placeholder must show.
        assertTrue(textsOf("").contains("Search exams"));
        List<String> filled = textsOf("SSC CGL");
        assertTrue(filled.toString(), filled.contains("SSC CGL"));
        // The filled field must replace the placeholder, not show it next to the query.
        assertTrue(filled.toString(), !filled.contains("Search exams"));
    }

    private static List<String> textsOf(String query) {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        view.setContent((composer, changed) -> {
            // Both callbacks do nothing, so no typing or clearing can change the field, which
            // keeps exactly the query passed in.
            SearchFieldKt.SearchField(Modifier.Companion, query, "Search exams", text -> Unit.INSTANCE,
                    () -> Unit.INSTANCE, composer, 0);
            return Unit.INSTANCE;
        });
        // Runs the queued main-looper work so the first composition has happened before the tree
        // is read.
        ShadowLooper.idleMainLooper();
        RootForTest root = (RootForTest) view.getChildAt(0);
        // Measuring and laying out first makes the semantics tree reflect the composed field.
        root.measureAndLayoutForTest();
        List<String> texts = new ArrayList<>();
        collectTexts(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        return texts;
    }

    private static void collectTexts(SemanticsNode node, List<String> texts) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString text : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                texts.add(text.getText());
            }
        }
        // A text field's value is reported under EditableText, not Text, so without this branch
        // the query itself would not be collected.
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getEditableText())) {
            texts.add(node.getConfig().get(SemanticsProperties.INSTANCE.getEditableText()).getText());
        }
        // Children are visited after their parent, so both placeholder and query are found
        // wherever they sit in the tree.
        for (SemanticsNode child : node.getChildren()) {
            collectTexts(child, texts);
        }
    }
}
