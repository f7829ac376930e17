/*
 * Binds a video lesson row: title, a date line that can show metadata or duration, a seen tick,
 * click handling and an optional download control. bind() fills the text, wires the listener and
 * bundle, stores a module id on the view type and passes the view type to the binding. When the
 * lesson is available for download, DownloadStateController then draws the download container.
 * Page styling runs last, so the select-page and next-activity steps can hide that container
 * again, and daily-plan styling overrides select-page layout.
 */
package app.basecourse;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.base.utils.ThemeAttributeUtils;
import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle;
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.VideoLessonItemViewType;
import com.dornerio.tbapp.resource_module.R;

import app.course.binding.ModuleActionBinding;

import kotlin.text.StringsKt;

import layout.downloadState.DownloadStateController;

import ui.course.listener.CourseHomeListener;

import app.ui.dimens.AppViewUtils;

public final class VideoLessonViewHolder3 extends RecyclerView.ViewHolder {
    public final ModuleActionBinding binding;
    /**
     * Passed to DownloadStateController on each bind; fixed for the life of the holder.
     */
    public final boolean downloadEnabled;

    public VideoLessonViewHolder3(ModuleActionBinding binding, boolean downloadEnabled) {
        super(binding.getRoot());
        this.binding = binding;
        this.downloadEnabled = downloadEnabled;
    }

    public final void bind(CourseHomeListener clickListener,
                           VideoLessonItemViewType videoLessonItemViewType,
                           DownloadActionListener downloadActionListener) {
        binding.fifthText.setText(videoLessonItemViewType.getTitle(itemView.getContext()));
        binding.fourthText.setText(videoLessonItemViewType.getDate());
        // Seen lessons show the tick, replace the date with metadata and move icon2 4dp left.
        // Otherwise the shift is reset to 0.
        if (videoLessonItemViewType.isSeen()) {
            binding.icon.setVisibility(View.VISIBLE);
            binding.icon.setImageResource(R.drawable.ic_module_tick_mark);
            binding.fourthText.setText(videoLessonItemViewType.getMetaData());
            binding.icon2.setTranslationX(AppViewUtils.INSTANCE.systemDpToPx(-4));
        } else {
            binding.icon.setVisibility(View.GONE);
            binding.icon2.setTranslationX(AppViewUtils.INSTANCE.systemDpToPx(0));
        }
        if (videoLessonItemViewType.isDateVisible()) {
            binding.fourthText.setVisibility(View.VISIBLE);
        } else binding.fourthText.setVisibility(View.GONE);

        binding.setListener(clickListener);
        binding.setBundle(videoLessonItemViewType.getSelvoLiaModuleBundle());
        // If the bundle is null, the id becomes the text "null", because String.valueOf(Object)
        // renders a null reference that way.
        videoLessonItemViewType.setId(String.valueOf(videoLessonItemViewType.getSelvoLiaModuleBundle() != null
                ? videoLessonItemViewType.getSelvoLiaModuleBundle().getModuleId() : null));
        binding.setData(videoLessonItemViewType);
        // Container visibility is first set from download availability; the select-page and
        // next-activity steps below may hide it again.
        if (videoLessonItemViewType.getAvailableForDownload())
            binding.container.setVisibility(View.VISIBLE);
        else
            binding.container.setVisibility(View.GONE);

        // Row taps call onModuleClicked only when a bundle exists, so with a null bundle a tap
        // does nothing.
        itemView.setOnClickListener((view) -> {
            SelvoLiaModuleBundle selvoLiaModuleBundle =
                    videoLessonItemViewType.getSelvoLiaModuleBundle();
            if (selvoLiaModuleBundle != null) {
                clickListener.onModuleClicked(selvoLiaModuleBundle);
            }
        });

        String startTime = videoLessonItemViewType.getStartTime();
        String currentTime = videoLessonItemViewType.getCurTime();

        // Times are compared as plain strings. For example, "10:30" against "09:15" gives a
        // positive result, so metadata replaces the date. If either value is null, the current
        // text stays.
        if ( startTime != null && currentTime != null && (currentTime.compareTo(startTime) > 0) ) {
            binding.fourthText.setText(videoLessonItemViewType.getMetaData());
        }

        // When the download state is 2 or 3, there is no metadata, the duration is non-blank and
        // the lesson is unseen, the duration is shown, even if the date line was hidden above.
        if ((videoLessonItemViewType.getDownloadState() == 3
                || videoLessonItemViewType.getDownloadState() == 2)
                && TextUtils.isEmpty(videoLessonItemViewType.getMetaData())
                && !StringsKt.isBlank(videoLessonItemViewType.getDuration())
                && !videoLessonItemViewType.isSeen()) {
            binding.fourthText.setVisibility(View.VISIBLE);
            binding.fourthText.setText(videoLessonItemViewType.getDuration());
        }
        if (videoLessonItemViewType.getAvailableForDownload()) {
            // A new controller is created on every bind. It receives the container, the view type,
            // its download state, the listener and the holder's downloadEnabled flag.
            new DownloadStateController().bindDownloadState(
                    binding.container,
                    videoLessonItemViewType,
                    videoLessonItemViewType.getDownloadState(),
                    downloadActionListener,
                    downloadEnabled
            );
        }

        if (videoLessonItemViewType.isOnSelectPage()) {
            binding.getRoot().setBackground(null);
            binding.getRoot().setElevation(0);
            int themeBackGroundColor = ThemeAttributeUtils.resolveThemeData(binding.getRoot().getContext(), R.attr.color_appSecondaryBackground);
            binding.getRoot().setBackgroundColor(themeBackGroundColor);
            if (videoLessonItemViewType.getShouldVisible()) {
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
            // The download control is always hidden on the select page, whether or not the lesson
            // is available for download.
            binding.container.setVisibility(View.GONE);
        }//end of isOnSelectPage
        // Runs after the select-page step, so a row on both the daily-plan and select pages ends
        // with the card background and zero-margin full-width params.
        if (videoLessonItemViewType.isOnDailyPlanPage() && !videoLessonItemViewType.isOnNextActivityPage()) {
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
        if (videoLessonItemViewType.isOnNextActivityPage()) {
            // The next-activity page adds vertical padding, hides the download control and shows
            // the divider at 60% opacity. Because this step runs last, its hiding overrides the
            // availability check.
            binding.layout.setPadding(0, 16, 0, 16);
            binding.container.setVisibility(View.GONE);
            binding.divider.setVisibility(View.VISIBLE);
            binding.divider.setAlpha(0.6f);
        }
    }

}
