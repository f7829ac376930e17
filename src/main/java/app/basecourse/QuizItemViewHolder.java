/*
 * Fills a quiz row in a RecyclerView from a QuizItemViewType, through a data-binding object that
 * exposes the row's views, bundle and click listener. bind() writes the title and date, marks the
 * bundle inactive, and then styles the row by page in a fixed order: current-entity or clickable
 * row, then select-page background and visibility, then the next-activity divider, and finally
 * daily-plan card styling. Later steps can overwrite the background or layout params set by
 * earlier ones, so this order decides the result when several page flags are true.
 */
package app.basecourse;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.base.utils.ThemeAttributeUtils;
import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle;
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.QuizItemViewType;
import com.dornerio.tbapp.resource_module.R;

import app.course.binding.PurchasedModuleListBindingBase;

import ui.course.listener.CourseHomeListener;

import app.ui.dimens.AppViewUtils;

public final class QuizItemViewHolder extends RecyclerView.ViewHolder {
    public final PurchasedModuleListBindingBase binding;

    public QuizItemViewHolder(PurchasedModuleListBindingBase binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bind(CourseHomeListener clickListener,
                           QuizItemViewType quizItemViewType) {
        binding.firstTv.setText(quizItemViewType.getTitle(itemView.getContext()));
        binding.secondTv.setText(quizItemViewType.getDate());
        SelvoLiaModuleBundle bundle = quizItemViewType.getSelvoLiaModuleBundle();
        // getSelvoLiaModuleBundle() must return non-null, since setActive is called on it
        // directly. It is marked inactive before setBundle below, so the bound layout sees that
        // state.
        bundle.setActive(false);
        // The current entity gets a grey background and no listener, so it is not wired for
        // clicks. Other rows receive the click listener, plus extra vertical padding on the
        // next-activity page.
        if (quizItemViewType.isCurrentEntity()) {
            binding.itemRoot.setBackgroundResource(R.drawable.bg_user_background_grey);
        } else {
            if (quizItemViewType.isOnNextActivityPage()) {
                binding.itemRoot.setPadding(0, 16, 0, 16);
            }
            binding.setListener(clickListener);
        }
        binding.setBundle(bundle);

        if (quizItemViewType.isOnSelectPage()) {
            // On the select page the card background and elevation are cleared and replaced by the
            // theme's secondary background colour.
            binding.getRoot().setBackground(null);
            binding.getRoot().setElevation(0);
            int themeBackGroundColor = ThemeAttributeUtils.resolveThemeData(binding.getRoot().getContext(), R.attr.color_appSecondaryBackground);
            binding.getRoot().setBackgroundColor(themeBackGroundColor);
            // Hidden rows are GONE and also get 0x0 layout params so they take no space. Visible
            // rows fill the width with 16dp side margins converted to pixels.
            if (quizItemViewType.getShouldVisible()) {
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
        if (quizItemViewType.isOnNextActivityPage()) {
            binding.bottomDivider.setVisibility(View.VISIBLE);
            binding.bottomDivider.setAlpha(0.6f);
        }
        // Runs after the select-page block, so for a row on both the daily-plan and select pages
        // this card background and these zero-margin params replace the ones set above. Rows also
        // on the next-activity page skip it.
        if (quizItemViewType.isOnDailyPlanPage() && !quizItemViewType.isOnNextActivityPage()) {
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
