/*
 * Binds a quick-status row that also shows an exam cut-off for one category. bind fills the shared
 * fields, then bindCutOff shows the cut-off area only when the item is present and has a non-empty
 * category list, choosing between an add prompt and a selector. The click listeners and dialogs in
 * this package write the chosen category into selectedCategory, clear the tag and call bind again,
 * which is how the row redraws for the same item.
 */
package com.dornerio.tbapp.android.testanalysis.analysis.viewHolders;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.android.testanalysis.analysis.analysis_view_models.QuickStatusData;
import com.dornerio.tbapp.general.UserSession;
import com.dornerio.tbapp.model.TestToTake;

public class QuickStatusItemScoreCutOffHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.quick_status_name)
    TextView quick_status_name;
    @BindView(R.id.quick_status_progress)
    TextView quick_status_progress;
    @BindView(R.id.quick_status_max_progress)
    TextView quick_status_max_progress;
    @BindView(R.id.analysis_quick_status_icon)
    ImageView statusImageView;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.bottom_shadow)
    View bottomShadow;
    @BindView(R.id.top_shadow)
    View topShadow;

    @BindView(R.id.test_analysis_cutoff_ll)
    LinearLayout test_analysis_cutoff_ll;
    @BindView(R.id.category_action_image_arrow)
    AppCompatImageView category_action_image_arrow;
    @BindView(R.id.category_action_image)
    AppCompatImageView category_action_image;
    @BindView(R.id.category_name)
    TextView category_name;
    @BindView(R.id.category_name_holder)
    TextView category_name_holder;
    @BindView(R.id.test_analysis_compare_category_ll)
    TextView test_analysis_compare_category_ll;
    @BindView(R.id.select_category_layout)
    View select_category_layout;
    @BindView(R.id.add_category_layout)
    View add_category_layout;

    @BindView(R.id.dummy_view)
    View dummyView;

    /**
     * Category whose cut-off is shown; starts from the user session and is replaced by picks from
     * the dialogs and popup, or by the first available category.
     */
    String selectedCategory;
    private int textColor;
    public QuickStatusItemScoreCutOffHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        selectedCategory = UserSession.getSelectedCategory();
    }

    private void bindCutOff(QuickStatusData item, boolean showTopShadow, boolean showFullPageWidth) {
        boolean isPresent = item.isPresent;
        TestToTake.ExamCutOff examCutOff = item.examCutOff;
        // Each level is checked before use, so a missing or empty cut-off hides the whole area
        // instead of failing on get(0) below.
        boolean cutOffBool = isPresent && examCutOff != null && item.examCutOff.getCutOffValueForOverall() != null && examCutOff.getCutOffValueForOverall().getCutOffCategories() != null && examCutOff.getCutOffValueForOverall().getCutOffCategories().size() != 0;
        test_analysis_cutoff_ll.setVisibility(cutOffBool? View.VISIBLE : View.GONE);
        if (cutOffBool) {
            // An empty or null category shows the add prompt, tinted with the placeholder label's
            // text color.
            if (TextUtils.isEmpty(selectedCategory)) {
                select_category_layout.setVisibility(View.GONE);
                add_category_layout.setVisibility(View.VISIBLE);
                textColor = category_name_holder.getCurrentTextColor();
                category_action_image.setColorFilter(textColor);
                test_analysis_cutoff_ll.setOnClickListener(new AddCategoryClickListener(this,item,showTopShadow,showFullPageWidth));
            } else {
                textColor = category_name.getCurrentTextColor();
                category_action_image_arrow.setColorFilter(textColor);
                // A stored category not in this exam's list falls back to the first one; e.g.
                // stored "B" with list ["A","C"] shows "A", and "A" is also written back to the
                // field.
                selectedCategory = examCutOff.getCutOffValueForOverall().getCutOffCategories().contains(selectedCategory) ? selectedCategory : examCutOff.getCutOffValueForOverall().getCutOffCategories().get(0);
                // The arrow rests at 0 and is turned to 180 only while the popup is open.
                category_action_image_arrow.setRotation(0);
                select_category_layout.setVisibility(View.VISIBLE);
                add_category_layout.setVisibility(View.GONE);
                category_name.setText(selectedCategory);
                test_analysis_cutoff_ll.setOnClickListener(new SelectCategoryClickListener(this,item,showTopShadow,showFullPageWidth));
            }
            // The label text comes from the chosen category's bounds, with the cutoff string
            // resource as its argument.
            String cutoffText = examCutOff.getCutOffValueForOverall().getCutOff(selectedCategory).getBoundsString(itemView.getContext().getString(R.string.cutoff));
            test_analysis_compare_category_ll.setText(cutoffText);
        }
    }

    public void bind(QuickStatusData item, boolean showTopShadow, boolean showFullPageWidth) {
        // Same-item rebinds return early; listeners clear the tag before calling bind to force a
        // redraw with a new category.
        if(itemView.getTag() == item) return;
        itemView.setTag(item);

        quick_status_name.setText(item.name);
        String progressStr = item.progress;
        if (progressStr.endsWith(".00")) {
            quick_status_progress.setText(progressStr.replace(".00", ""));
        } else {
            quick_status_progress.setText(progressStr);
        }

        String maxProgressStr = item.maxProgress;
        if (maxProgressStr.endsWith(".00")) {
            quick_status_max_progress.setText(maxProgressStr.replace(".00", ""));
        } else {
            quick_status_max_progress.setText(maxProgressStr);
        }

        statusImageView.setImageResource(item.image);

        divider.setVisibility(showFullPageWidth ? View.GONE : View.VISIBLE);
        bottomShadow.setVisibility(showFullPageWidth ? View.VISIBLE : View.GONE);
        topShadow.setVisibility(showTopShadow ? View.VISIBLE : View.GONE);

        // Runs last and receives the layout flags only to hand them to the click listeners for
        // later rebinds.
        bindCutOff(item, showTopShadow, showFullPageWidth);
    }
}
