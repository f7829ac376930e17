/*
 * Checks that binding classes built straight from a root view attach each field to the view with
 * the expected id. Each test gets a view tree under AppTheme, constructs the binding from its root
 * with a null component, and compares fields to findViewById results by identity. One test builds
 * its root by hand instead: a ConstraintLayout tagged like a data-binding layout root, holding an
 * included layout, four text views and an image view with the given ids.
 */
package app.databinding6;

import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dornerio.tbapp.select.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.payment.databinding.PassCountsBinding;
import app.search.binding.VideoItemBindingImpl;
import app.test.databinding.CategoryBindingImpl;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CrossedBindingSlotsTest {

    /**
     * Inflated without a parent, so only the view tree is produced.
     */
    private static View inflate(int layout) {
        return LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.dornerio.tbapp.R.style.AppTheme)).inflate(layout, null, false);
    }

    @Test
    public void financialAidPriceTextsSitInTheirOwnViews() {
        View root = inflate(R.layout.skill_academy_financial_aid_container_layout);

        // The binding is built straight from the root, without DataBindingUtil, so the constructor
        // alone sets its fields.
        FinancialAidPriceLayoutBinding binding = new FinancialAidPriceLayoutBinding(null, root);

        // titleText is the view with id total_price_tv, totalPriceText is the one with id
        // price_tv, and inclusiveText is the one with id inclusive_text_tv.
        assertSame(root.findViewById(R.id.total_price_tv), binding.titleText);
        assertSame(root.findViewById(R.id.price_tv), binding.totalPriceText);
        assertSame(root.findViewById(R.id.inclusive_text_tv), binding.inclusiveText);
    }

    @Test
    public void programFeaturesLayoutsSitInTheirOwnFields() {
        View root = inflate(R.layout.skill_academy_program_features_single_item);

        ProgramFeaturesBinding2 binding = new ProgramFeaturesBinding2(null, root);

        // Each of the three container ids maps to its own field: upper, bottom and info.
        assertSame(root.findViewById(R.id.program_features_upper_cl), binding.upperLayout);
        assertSame(root.findViewById(R.id.bottom_program_info_cl), binding.bottomLayout);
        assertSame(root.findViewById(R.id.image_view_container), binding.infoLayout);
    }

    @Test
    public void passCountsTitleAndExamCountSitInTheirOwnViews() {
        // No layout of its own is here, so the header is built as the binding maps it.
        View include = inflate(com.dornerio.tbapp.payment.R.layout.active_user_pass_layout_payment);
        // The root is built in code and tagged the way a data-binding layout root is tagged.
        ConstraintLayout root = new ConstraintLayout(include.getContext());
        root.setTag("layout/tb_pass_bottomsheet_item_header_0");
        // The included layout goes in first, followed by the views carrying the ids below.
        root.addView(include);
        // Four text view ids, of which the assertions check only the first two.
        int[] ids = {com.dornerio.tbapp.payment.R.id.titleHeadingTv, com.dornerio.tbapp.payment.R.id.exam_counts,
                com.dornerio.tbapp.payment.R.id.mock_test_count, com.dornerio.tbapp.payment.R.id.pyp_count};
        for (int id : ids) {
            TextView text = new TextView(root.getContext());
            text.setId(id);
            root.addView(text);
        }
        ImageView image = new ImageView(root.getContext());
        // An image view with id imageView23 is added too, so the root carries every id given here.
        image.setId(com.dornerio.tbapp.payment.R.id.imageView23);
        root.addView(image);

        // Constructed over the hand-built root with a null component.
        PassCountsBinding binding = new PassCountsBinding(null, root);

        // titleView is the titleHeadingTv view and examCountsView is the exam_counts view.
        assertSame(root.findViewById(ids[0]), binding.titleView);
        assertSame(root.findViewById(ids[1]), binding.examCountsView);
    }

    @Test
    public void videoThumbnailContainer2SitsInItsOwnField() {
        View root = inflate(com.dornerio.tbapp.search.R.layout.app_search_video_item);

        VideoItemBindingImpl binding = new VideoItemBindingImpl(null, root);

        // Only the second thumbnail container field is checked, against the view with id
        // video_thumbnail_container2.
        assertSame(root.findViewById(com.dornerio.tbapp.search.R.id.video_thumbnail_container2), binding.videoThumbnailContainer2);
    }

    @Test
    public void cutoffCategoryTextsSitInTheirOwnViews() {
        View root = inflate(com.dornerio.tbapp.test.R.layout.fragment_analysis_cutoff);

        // Constructed with a null component over the inflated cutoff layout.
        CategoryBindingImpl binding = new CategoryBindingImpl(null, root);

        // Each category text field, for sc, st and obc, is the view with the matching id.
        assertSame(root.findViewById(com.dornerio.tbapp.test.R.id.sc_tv), binding.scTv);
        assertSame(root.findViewById(com.dornerio.tbapp.test.R.id.st_tv), binding.stTv);
        assertSame(root.findViewById(com.dornerio.tbapp.test.R.id.obc_tv), binding.obcTv);
    }
}
