/*
 * Writes a small PNG into a temporary folder, opens ImagePreviewDialogFragment on its path inside
 * an AppCompatActivity, and polls until the dialog's preview image has a drawable. The drawable's
 * aspect ratio shows that this file was the one loaded. Tapping the close button must then remove
 * the dialog from the fragment manager.
 */
package shells;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.drawable.Drawable;

import androidx.appcompat.app.AppCompatActivity;

import com.dornerio.tbapp.base.ui.dialogFragments.ImagePreviewDialogFragment;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The image preview dialog the certificate and pay-in-3 cards open. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImagePreviewDialogFragmentTest {

    /**
     * TemporaryFolder deletes the file after the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void showsTheImageItIsGivenUntilClosed() throws Exception {
        // A wide image (4:1), so that the one shown can be told from any other.
        File image = folder.newFile("certificate.png");
        // 80 by 20 pixels gives a width-to-height ratio of 80 / 20 = 4.
        ImageIO.write(new BufferedImage(80, 20, BufferedImage.TYPE_INT_RGB), "png", image);

        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(com.dornerio.tbapp.R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();

        ImagePreviewDialogFragment dialog = ImagePreviewDialogFragment.newInstance(image.getAbsolutePath());
        dialog.show(activity.getSupportFragmentManager(), "ImagePreviewDialogFragment");

        Drawable shown = null;
        // Up to 250 rounds, each idling the main looper and then sleeping 20 ms while no drawable
        // is set, about 5 s in all.
        for (int i = 0; i < 250 && shown == null; i++) {
            ShadowLooper.idleMainLooper();
            shown = dialog.getBinding().previewImage.getDrawable();
            if (shown == null) Thread.sleep(20);
        }
        assertNotNull("no image shown", shown);
        // A tolerance of 0.1 accepts ratios from 3.9 to 4.1.
        assertEquals(4f, shown.getIntrinsicWidth() / (float) shown.getIntrinsicHeight(), 0.1f);

        dialog.getBinding().fabClose.performClick();
        // Runs the dismissal before the fragment checks.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isAdded());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("ImagePreviewDialogFragment") == null);
    }
}
