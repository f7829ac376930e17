/*
 * Opens the PayIn3ViewHolder image preview for a PNG written to a temporary folder and checks that
 * the dialog fragment appears, shows that image, and goes away after its close button is clicked.
 * The holder sits in a FrameLayout set as a BaseActivity's content, and the fragment is looked up
 * in that activity's fragment manager. The test polls the preview's image view up to 250 times,
 * idling the main looper and sleeping 20 ms between tries, about five seconds in all.
 */
package obredex.landing.viewholders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

import com.dornerio.tbapp.base.ui.activities.BaseActivity;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The pay-in-3 row's image opens full screen in the image preview, which shows that image until closed. */
@RunWith(RobolectricTestRunner.class)
public class PayIn3ImagePreviewTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void theRowsImageOpensInThePreview() throws Exception {
        // A tall image (1:3), so that the one shown can be told from any other.
        File image = folder.newFile("instalments.png");
        // A 20 by 60 image gives a width-to-height ratio of 1/3; the check below allows 0.05
        // either side, so a square drawable (ratio 1) fails.
        ImageIO.write(new BufferedImage(20, 60, BufferedImage.TYPE_INT_RGB), "png", image);

        BaseActivity landing = Robolectric.buildActivity(BaseActivity.class).setup().get();
        FrameLayout list = new FrameLayout(landing);
        landing.setContentView(list);
        PayIn3ViewHolder row = PayIn3ViewHolder.Factory.create(list);
        list.addView(row.itemView);

        row.showImagePreview(image.getAbsolutePath());
        ShadowLooper.idleMainLooper();
        assertNotNull(landing.getSupportFragmentManager().findFragmentByTag("ImagePreviewDialogFragment"));

        Drawable shown = null;
        for (int i = 0; i < 250 && shown == null; i++) {
            ShadowLooper.idleMainLooper();
            shown = row.imagePreviewDialog.getBinding().previewImage.getDrawable();
            // The test sleeps only while no drawable is set, so the loop ends as soon as the image
            // appears.
            if (shown == null) Thread.sleep(20);
        }
        assertNotNull("no image shown", shown);
        assertEquals(1 / 3f, shown.getIntrinsicWidth() / (float) shown.getIntrinsicHeight(), 0.05f);

        row.imagePreviewDialog.getBinding().fabClose.performClick();
        ShadowLooper.idleMainLooper();
        // findFragmentByTag also finds hidden fragments, so null here means the fragment was
        // removed.
        assertNull(landing.getSupportFragmentManager().findFragmentByTag("ImagePreviewDialogFragment"));
    }
}
