/*
 * Checks the spacing ListSpacingItemDecoration gives a list row, with dp values scaled by xdpi
 * rather than density. A lone row view with RecyclerView layout params is enough, so no adapter or
 * layout pass is needed.
 */
package app.ui.recycler;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ListSpacingItemDecorationTest {

    @Test
    public void everyRowGetsTwelveDpBelowAndSixteenDpAtTheSidesScaledByXdpi() {
        Context context = RuntimeEnvironment.getApplication();
        // 480 horizontal dpi is three times the 160 baseline.
        context.getResources().getDisplayMetrics().xdpi = 480f;
        RecyclerView parent = new RecyclerView(context);
        View row = new View(context);
        row.setLayoutParams(new RecyclerView.LayoutParams(100, 100));
        Rect outRect = new Rect();

        new ListSpacingItemDecoration(context)
                .getItemOffsets(outRect, row, parent, new RecyclerView.State());

        // With xdpi 480 the factor is 480 / 160 = 3, so 12 dp below becomes 36 px, 16 dp on each
        // side becomes 48 px, and the top stays 0.
        assertEquals(0, outRect.top);
        assertEquals(36, outRect.bottom);
        assertEquals(48, outRect.left);
        assertEquals(48, outRect.right);
    }
}
