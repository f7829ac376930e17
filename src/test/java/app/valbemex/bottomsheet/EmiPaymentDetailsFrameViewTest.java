/*
 * Checks the texts the EMI payment details frame shows for different instalment splits, offer
 * flags and raise percentages. textsOf composes emiPaymentDetailsFrameView in a new activity with
 * a fixed product name, 1000 paid now and 900 for each later EMI. It then forces layout and
 * gathers every text from the unmerged semantics tree through collectTexts. The test joins those
 * texts with newlines and searches for phrases.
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
public class EmiPaymentDetailsFrameViewTest {

    // The back-press sheet's EMI frame: the amount paid now, then the rest. With more than two
    // instalments the rest reads as (split - 1) EMIs; with two or fewer as the next EMI; a limited
    // offer shows neither, only the preparation line. The no-cost badge shows only at 0% raise.
    @Test
    public void laterLineFollowsSplitAndOffer() {
        // Split 4, no offer, 0% raise: 1000 is paid now, 4 - 1 = 3 EMIs of 900 follow, and the
        // no-cost badge shows.
        String four = String.join("\n", textsOf(4, false, 0));
        // contains compares characters exactly, so the rupee sign and its spacing must match the
        // composed text.
        assertTrue(four, four.contains("Pay just ₹1000 now"));
        assertTrue(four, four.contains("Pay 3 EMIs of ₹900 later"));
        assertTrue(four, four.contains("No Cost EMI"));

        // Split 2 with a 5% raise: the rest reads as the next EMI, and because the raise is above
        // 0 the badge is hidden.
        String two = String.join("\n", textsOf(2, false, 5));
        assertTrue(two, two.contains("Pay next EMI of ₹900 later"));
        assertFalse(two, two.contains("No Cost EMI"));

        // A limited offer with split 4 shows the preparation line, and no EMI count line appears.
        String offer = String.join("\n", textsOf(4, true, 0));
        assertTrue(offer, offer.contains("to start your preparation"));
        assertFalse(offer, offer.contains("EMIs of"));
    }

    private static List<String> textsOf(int split, boolean isLimitedOffer, int raisePercentage) {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        view.setContent((composer, changed) -> {
            // The arguments are product name, amount now, EMI amount, split, offer flag and raise,
            // followed by the composer and a changed value of 0.
            EmiBackPressSheetKt.emiPaymentDetailsFrameView(Modifier.Companion, "UPSC", 1000, 900, split,
                    isLimitedOffer, raisePercentage, composer, 0);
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
     * Collects a node's own texts before its children's. Using the unmerged tree means text nested
     * inside merged parents is still visited.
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
