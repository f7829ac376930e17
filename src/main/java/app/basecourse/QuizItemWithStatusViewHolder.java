/*
 * Binds a quiz row that also shows status: a tick icon when seen, a date line that may switch to
 * metadata, and a test-attempt click tag on the bundle. bind() writes text first, then decides
 * what the date line shows, then wires clicks, tags the bundle and hands it to the binding before
 * applying page styling. The date text is written up to three times and the last matching write
 * wins. Page blocks run in the order select page, daily plan, next-activity divider, so later ones
 * override layout set earlier.
 */
package app.basecourse;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.base.utils.ThemeAttributeUtils;
import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle;
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.QuizItemViewType;
import com.dornerio.tbapp.repo.repositories.dependency.CourseModuleContract;
import com.dornerio.tbapp.resource_module.R;

import app.course.binding.PurchasedModuleBindingBase;

import ui.course.listener.CourseHomeListener;

import app.ui.dimens.AppViewUtils;

public final class QuizItemWithStatusViewHolder extends RecyclerView.ViewHolder {
    public final PurchasedModuleBindingBase binding;

    public QuizItemWithStatusViewHolder(PurchasedModuleBindingBase binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bind(CourseHomeListener clickListener,
                           QuizItemViewType quizItemViewType) {
        binding.quizTitleTv.setText(quizItemViewType.getTitle(itemView.getContext()));
        binding.quizDateTv.setText(quizItemViewType.getDate());

        // A seen quiz shows the tick, replaces the date with metadata and shifts the type label
        // 4dp left. Unseen resets the shift to 0, so a recycled holder does not keep an earlier
        // offset.
        if ( quizItemViewType.isSeen()) {
            binding.seenIv.setVisibility(View.VISIBLE);
            binding.seenIv.setImageResource(R.drawable.ic_module_tick_mark);
            binding.quizDateTv.setText(quizItemViewType.getMetaData());
            binding.typeTv.setTranslationX(AppViewUtils.INSTANCE.systemDpToPx(-4));
        } else {
            binding.seenIv.setVisibility(View.GONE);
            binding.typeTv.setTranslationX(AppViewUtils.INSTANCE.systemDpToPx(0));
        }
        // Only visibility changes here; the text chosen above stays in place even when hidden.
        if (quizItemViewType.isDateVisible()) {
            binding.quizDateTv.setVisibility(View.VISIBLE);
        } else binding.quizDateTv.setVisibility(View.GONE);

        String startTime = quizItemViewType.getStartTime();
        String currentTime = quizItemViewType.getCurTime();
        // Times are compared as plain strings, which orders them correctly only when both use the
        // same fixed-width layout. For example, "10:30" against "09:15" compares '1' to '0' and
        // gives a positive result, so metadata replaces the date. A null on either side keeps the
        // earlier text.
        if ( startTime != null && currentTime != null && (currentTime.compareTo(startTime) > 0) ) {
            binding.quizDateTv.setText(quizItemViewType.getMetaData());
        }
        // The current entity is greyed and left without a listener. Other rows get the listener,
        // plus extra vertical padding on the next-activity page.
        if (quizItemViewType.isCurrentEntity()) {
            binding.itemRoot.setBackgroundResource(R.drawable.bg_user_background_grey);
        } else {
            if (quizItemViewType.isOnNextActivityPage()) {
                binding.itemRoot.setPadding(0, 16, 0, 16);
            }
            binding.setListener(clickListener);
        }

        // Attempted or seen quizzes get the test-attempt click tag, set before setBundle so the
        // binding receives the tagged bundle. A null bundle is skipped here but is still passed to
        // setBundle below.
        if ( quizItemViewType.isAttempted() || quizItemViewType.isSeen() ) {
            SelvoLiaModuleBundle selvoLiaModuleBundle = quizItemViewType.getSelvoLiaModuleBundle();
            if ( selvoLiaModuleBundle != null ) {
                selvoLiaModuleBundle.setClickTag(CourseModuleContract.getTagTestAttempt());
            }
        }

        binding.setBundle(quizItemViewType.getSelvoLiaModuleBundle());

        // The select page swaps the card look for a flat theme-coloured background. Hidden rows
        // collapse to 0x0 params, and visible ones span the width with 16dp side margins.
        if (quizItemViewType.isOnSelectPage()) {
            binding.getRoot().setBackground(null);
            binding.getRoot().setElevation(0);
            int themeBackGroundColor = ThemeAttributeUtils.resolveThemeData(binding.getRoot().getContext(), R.attr.color_appSecondaryBackground);
            binding.getRoot().setBackgroundColor(themeBackGroundColor);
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
        // Comes after the select-page block and overrides its background and params when both
        // flags hold, unless the row is also on the next-activity page.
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

        // The divider is shown last, at 60% opacity.
        if (quizItemViewType.isOnNextActivityPage()) {
            binding.bottomDivider.setVisibility(View.VISIBLE);
            binding.bottomDivider.setAlpha(0.6f);
        }


    }
}
