/*
 * Checks that a dashed line composed without a stroke width is drawn like one given 2 dp.
 * paintedPixels composes DashedShape.DashedLine into a new activity's ComposeView and draws the
 * compose root into a bitmap using native graphics. It then counts every pixel with non-zero
 * alpha. The test compares the count for an explicit width of 2 with the count when the default
 * flag is set.
 */
package app.ui.custom;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.ComposeView;

import composeui.ColorValues;
import composeui.LayoutValues;
import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * A fixed xxhdpi density and native drawing give real anti-aliased strokes, so two separate
 * renders can be compared pixel for pixel.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DashedLineDefaultStrokeTest {

    @Test
    public void aDashedLineWithoutAStrokeWidthIsDrawnAsWideAsOneOfTwoDp() {
        // Colour, dash pattern and size are the same in both calls, so equal counts mean only the
        // stroke width could have matched.
        assertEquals(paintedPixels(2f, 0), paintedPixels(0f, 1));
    }

    /** Pixels a 40 dp black dashed outline paints, with the stroke width given or (flags 1) defaulted. */
    private static int paintedPixels(float strokeWidth, int flags) {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        view.setContent((composer, changed) -> {
            DashedShape.DashedLine(strokeWidth, ColorValues.black(), 10f, new float[]{10f, 10f},
                    LayoutValues.size(Modifier.Companion, 40f), composer, 0, flags);
            return Unit.INSTANCE;
        });
        // Running the main looper lets composition finish, so the compose root exists before it is
        // measured.
        ShadowLooper.idleMainLooper();
        // The ComposeView's first child is the compose root, which implements RootForTest.
        View root = view.getChildAt(0);
        ((RootForTest) root).measureAndLayoutForTest();
        Bitmap drawn = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(drawn));
        int painted = 0;
        for (int x = 0; x < drawn.getWidth(); x++) {
            for (int y = 0; y < drawn.getHeight(); y++) {
                // The unsigned shift keeps only the alpha byte, so any pixel the stroke touches,
                // however faintly, is counted.
                if ((drawn.getPixel(x, y) >>> 24) != 0) painted++;
            }
        }
        return painted;
    }
}
