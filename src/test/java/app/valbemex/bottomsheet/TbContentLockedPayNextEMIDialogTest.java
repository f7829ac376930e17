/*
 * Checks the locked-content dialog that asks the user to pay the next EMI. textsOf composes
 * tbContentLockedPayNextEMIDialogUI with a fixed product name and a pay callback that does
 * nothing, once with the ZalteTia flag off and once with it on. It forces layout and collects
 * every text in the unmerged semantics tree. The test checks how the product name appears and that
 * the pay button label is present.
 */
package app.valbemex.bottomsheet;

import static org.junit.Assert.assertFalse;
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
public class TbContentLockedPayNextEMIDialogTest {

    // The locked-content message names the product; for a purchased ZalteTia product the name carries
    // " ZalteTia", otherwise it is passed as it is. The failure text and the pay button show either way.
    @Test
    public void messageNamesTheProductAndZalteTiaOnlyWhenAsked() {
        List<String> plain = textsOf(false);
        List<String> zalteTia = textsOf(true);
        // Without the flag the name appears, but never followed by " ZalteTia"; the second check
        // fails if the suffix is added regardless of the flag.
        assertTrue(plain.toString(), joined(plain).contains("UPSC"));
        assertFalse(plain.toString(), joined(plain).contains("UPSC ZalteTia"));
        assertTrue(zalteTia.toString(), joined(zalteTia).contains("UPSC ZalteTia"));
        // The button label is matched as a whole list element, so it has to be its own Text value
        // and not part of a longer string.
        assertTrue(plain.toString(), plain.contains("Pay EMI Now"));
    }

    /**
     * The texts are joined with newlines, and the searched phrases contain no newline, so each
     * phrase can only match inside a single text.
     */
    private static String joined(List<String> texts) {
        return String.join("\n", texts);
    }

    private static List<String> textsOf(boolean usePurchasedZalteTiaProduct) {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        view.setContent((composer, changed) -> {
            TbContentLockedPayNextEMIDialogKt.tbContentLockedPayNextEMIDialogUI(Modifier.Companion, "UPSC",
                    usePurchasedZalteTiaProduct, () -> Unit.INSTANCE, composer, 0);
            return Unit.INSTANCE;
        });
        ShadowLooper.idleMainLooper();
        RootForTest root = (RootForTest) view.getChildAt(0);
        root.measureAndLayoutForTest();
        List<String> texts = new ArrayList<>();
        collectTexts(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        return texts;
    }

    /**
     * Walks depth first, adding every Text value of a node before visiting its children.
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
