/*
 * Checks that TopRibbon, with its pill brush left at the default, paints a green pill. The test
 * composes the ribbon with the text FREE in a new activity and draws the compose root into a
 * bitmap using native graphics. It then finds the first semantics node that carries text and
 * samples one pixel just inside that node's bounds.
 */
package app.ui.custom;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TopRibbonDefaultPillBrushTest {

    @Test
    public void aRibbonWithoutAPillBrushDrawsAGreenPill() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        // Mask 124 leaves the pill brush, triangle colour, font, text colour and alignment at their defaults.
        view.setContent((composer, changed) -> {
            // The nulls and 0L fill the parameters the mask marks as defaulted; after them come
            // the composer and a changed value of 0.
            TopRibbonKt.TopRibbon(Modifier.Companion, "FREE", null, null, null, 0L, null, composer, 0, 124);
            return Unit.INSTANCE;
        });
        ShadowLooper.idleMainLooper();
        View root = view.getChildAt(0);
        ((RootForTest) root).measureAndLayoutForTest();
        Bitmap drawn = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(drawn));
        // The text node's bounds are used as the pill's area. Sampling 1 px inside its top-left
        // corner avoids the anti-aliased edge.
        Rect pill = textNode(((RootForTest) root).getSemanticsOwner().getUnmergedRootSemanticsNode()).getBoundsInRoot();
        int pixel = drawn.getPixel((int) pill.getLeft() + 1, (int) pill.getTop() + 1);
        // The check passes for any opaque pixel whose green channel is higher than both red and
        // blue, so it does not fix an exact shade. The pixel's hex value is the failure message.
        assertTrue(Integer.toHexString(pixel), Color.alpha(pixel) == 255
                && Color.green(pixel) > Color.red(pixel) && Color.green(pixel) > Color.blue(pixel));
    }

    /**
     * Searches depth first, checking a node before its children, and returns the first node that
     * has a Text property, or null if there is none.
     */
    private static SemanticsNode textNode(SemanticsNode node) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = textNode(child);
            if (found != null) return found;
        }
        return null;
    }
}
