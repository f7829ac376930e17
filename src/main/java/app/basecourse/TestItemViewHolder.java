/*
 * Binds a test row from a TestItemViewType: it marks the row's bundle inactive, wires clicks for
 * rows other than the current one, and styles the row for the select, next-activity and daily-plan
 * pages. These steps run in that order, so the daily-plan card styling, applied last, replaces the
 * background and layout params from the select-page step when both flags are set.
 */
package app.basecourse;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.base.utils.ThemeAttributeUtils;
import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle;
import com.dornerio.tbapp.models.viewType.TestItemViewType;
import com.dornerio.tbapp.resource_module.R;

import app.course.binding.PurchasedModuleItemBinding4;

import ui.course.listener.CourseHomeListener;

import app.ui.dimens.AppViewUtils;

public final class TestItemViewHolder extends RecyclerView.ViewHolder {
    public final PurchasedModuleItemBinding4 binding;

    public TestItemViewHolder(PurchasedModuleItemBinding4 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bind(CourseHomeListener clickListener,
                           TestItemViewType testItemViewType) {
        binding.titleText.setText(testItemViewType.getTitle(itemView.getContext()));
        binding.dateText.setText(testItemViewType.getDate());
        SelvoLiaModuleBundle bundle = testItemViewType.getSelvoLiaModuleBundle();
        // getSelvoLiaModuleBundle() must return non-null, since setActive is called on it
        // directly. The bundle is marked inactive before setBundle, so the binding sees that
        // state.
        bundle.setActive(false);
        binding.setBundle(bundle);
        // The current entity is greyed and gets no click listener. Other rows get the listener,
        // plus extra vertical padding on the next-activity page.
        if (testItemViewType.isCurrentEntity()) {
            binding.itemLayout.setBackgroundResource(R.drawable.bg_user_background_grey);
        } else {
            binding.setListener(clickListener);
            if (testItemViewType.isOnNextActivityPage()) {
                binding.itemLayout.setPadding(0, 16, 0, 16);
            }
        }

        if (testItemViewType.isOnSelectPage()) {
            // The select page swaps the card look for a flat theme-coloured background.
            binding.getRoot().setBackground(null);
            binding.getRoot().setElevation(0);
            int themeBackGroundColor = ThemeAttributeUtils.resolveThemeData(binding.getRoot().getContext(), R.attr.color_appSecondaryBackground);
            binding.getRoot().setBackgroundColor(themeBackGroundColor);
            // Hidden rows get GONE plus 0x0 params so they leave no gap. Visible rows span the
            // width with 16dp horizontal margins.
            if (testItemViewType.getShouldVisible()) {
                binding.getRoot().setVisibility(View.VISIBLE);
                RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                AppViewUtils appViewUtils = AppViewUtils.INSTANCE;
                layoutParams.setMargins(appViewUtils.systemDpToPx(16), appViewUtils.systemDpToPx(0),
                        appViewUtils.systemDpToPx(16), appViewUtils.systemDpToPx(0)
                );
                binding.getRoot().setLayoutParams(layoutParams);
            } else {
                binding.getRoot().setVisibility(View.GONE);
                binding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(0, 0));
            }
        }
        // The divider is drawn at 60% opacity.
        if (testItemViewType.isOnNextActivityPage()) {
            binding.bottomDivider.setVisibility(View.VISIBLE);
            binding.bottomDivider.setAlpha(0.6f);
        }
        // Skipped for rows also on the next-activity page. Otherwise it sets the card background
        // and full-width params with zero margins.
        if (testItemViewType.isOnDailyPlanPage() && !testItemViewType.isOnNextActivityPage()) {
            binding.getRoot().setBackgroundResource(R.drawable.bg_module_card);
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            AppViewUtils appViewUtils = AppViewUtils.INSTANCE;
            layoutParams.setMargins(appViewUtils.systemDpToPx(0), appViewUtils.systemDpToPx(0),
                    appViewUtils.systemDpToPx(0), appViewUtils.systemDpToPx(0)
            );
            binding.getRoot().setLayoutParams(layoutParams);
        }
    }
}
