/*
 * Binds one video-lesson row of a course list from a VideoLessonItemViewType. bind sets the title
 * and date, marks seen lessons with a tick, binds the module bundle and the item itself to the
 * data-binding layout, and shows a download control when the lesson can be downloaded. Later steps
 * override earlier ones: past-start metadata replaces the date, and the select and next-activity
 * pages hide the download view shown above.
 */
package app.basecourse;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.base.utils.ThemeAttributeUtils;
import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle;
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.VideoLessonItemViewType;
import com.dornerio.tbapp.resource_module.R;

import app.course.binding.AbstractVideoClassItemBinding;
import app.ui.dimens.AppViewUtils;
import kotlin.jvm.internal.Intrinsics;
import layout.downloadState.DownloadStateController;
import ui.course.listener.CourseHomeListener;
import android.view.View;

public final class VideoLessonViewHolder extends RecyclerView.ViewHolder {
    /**
     * Generated binding whose root is the holder's itemView; bind writes every child view through
     * it.
     */
    public final AbstractVideoClassItemBinding binding;
    
    public VideoLessonViewHolder(AbstractVideoClassItemBinding abstractVideoClassItemBinding) {
        super(abstractVideoClassItemBinding.getRoot());
        Intrinsics.checkNotNullParameter(abstractVideoClassItemBinding, "binding");
        this.binding = abstractVideoClassItemBinding;
    }
    
    /**
     * downloadActionListener is only passed to DownloadStateController when the lesson is
     * available for download.
     */
    public final void bind(CourseHomeListener courseHomeListener, VideoLessonItemViewType videoLessonItemViewType, DownloadActionListener downloadActionListener) {
        Intrinsics.checkNotNullParameter(courseHomeListener, "clickListener");
        Intrinsics.checkNotNullParameter(videoLessonItemViewType, "videoLessonItemViewType");
        TextView textView = this.binding.videoClassTitleTv;
        Context context = this.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        textView.setText(videoLessonItemViewType.getTitle(context));
        this.binding.videoClassDateTv.setText(videoLessonItemViewType.getDate());
        if (videoLessonItemViewType.isSeen()) {
            this.binding.seenIv.setVisibility(View.VISIBLE);
            this.binding.seenIv.setImageResource(R.drawable.ic_module_tick_mark);
            this.binding.videoClassDateTv.setText(videoLessonItemViewType.getMetaData());
            // The date text is shifted 4dp left while the tick icon shows. This offset is
            // cleared in the unseen branch.
            this.binding.videoClassDateTv.setTranslationX(AppViewUtils.INSTANCE.systemDpToPx(-4));
        } else {
            this.binding.seenIv.setVisibility(View.GONE);
            this.binding.videoClassDateTv.setTranslationX(0.0f);
        }
        // Visibility is applied after the text, so a hidden date still holds its date or metadata
        // for the next bind.
        if (videoLessonItemViewType.isDateVisible()) {
            this.binding.videoClassDateTv.setVisibility(View.VISIBLE);
        } else {
            this.binding.videoClassDateTv.setVisibility(View.GONE);
        }
        this.binding.setModuleBundle(videoLessonItemViewType.getSelvoLiaModuleBundle());
        SelvoLiaModuleBundle selvoLiaModuleBundle = videoLessonItemViewType.getSelvoLiaModuleBundle();
        // The item id comes from the bundle's module id; with no bundle, String.valueOf turns the
        // null into the text "null".
        videoLessonItemViewType.setId(String.valueOf(selvoLiaModuleBundle != null ? selvoLiaModuleBundle.getModuleId() : null));
        // The item is set as a binding variable after setId, so the layout reads an item that
        // already carries its id.
        this.binding.setVariable(com.dornerio.tbapp.BR.item, videoLessonItemViewType);
        // This visibility can be overridden further down by the select-page and next-activity
        // blocks.
        if (videoLessonItemViewType.getAvailableForDownload()) {
            this.binding.downloadStateView.setVisibility(View.VISIBLE);
        } else {
            this.binding.downloadStateView.setVisibility(View.GONE);
        }
        String startTime = videoLessonItemViewType.getStartTime();
        String curTime;
        Integer comparison;
        if (startTime != null && (curTime = videoLessonItemViewType.getCurTime()) != null) {
            comparison = curTime.compareTo(startTime);
        } else {
            comparison = null;
        }
        // Either time may be absent, in which case there is no comparison
        // Lexicographic comparison, valid only for same-format timestamps. After the start,
        // metadata replaces the date, even when the seen branch already set it.
        if (comparison != null && comparison.intValue() > 0) {
            this.binding.videoClassDateTv.setText(videoLessonItemViewType.getMetaData());
        }
        if (videoLessonItemViewType.getAvailableForDownload()) {
            // A new controller is made on each bind and fills downloadStateView from the item's
            // current download state.
            DownloadStateController downloadStateController = new DownloadStateController();
            LinearLayout linearLayout = this.binding.downloadStateView;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.downloadStateView");
            downloadStateController.bindDownloadState(linearLayout, videoLessonItemViewType, videoLessonItemViewType.getDownloadState(), downloadActionListener, false);
        }
        // The select page swaps the card look for a flat theme color, sizes or collapses the row
        // using shouldVisible, and hides the download control in either case.
        if (videoLessonItemViewType.isOnSelectPage()) {
            this.binding.getRoot().setBackground(null);
            this.binding.getRoot().setElevation(0.0f);
            int appSecondaryBackgroundColor = ThemeAttributeUtils.resolveThemeData(this.binding.getRoot().getContext(), R.attr.color_appSecondaryBackground);
            this.binding.getRoot().setBackgroundColor(appSecondaryBackgroundColor);
            if (videoLessonItemViewType.getShouldVisible()) {
                this.binding.getRoot().setVisibility(View.VISIBLE);
                RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(AppViewUtils.INSTANCE.systemDpToPx(16), AppViewUtils.INSTANCE.systemDpToPx(0), AppViewUtils.INSTANCE.systemDpToPx(16), AppViewUtils.INSTANCE.systemDpToPx(0));
                this.binding.getRoot().setLayoutParams(layoutParams);
            } else {
                this.binding.getRoot().setVisibility(View.GONE);
                this.binding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(0, 0));
            }
            this.binding.downloadStateView.setVisibility(View.GONE);
        }
        // The next-activity page hides the download control and dims itemCl to 60% opacity.
        if (videoLessonItemViewType.isOnNextActivityPage()) {
            this.binding.downloadStateView.setVisibility(View.GONE);
            this.binding.itemCl.setVisibility(View.VISIBLE);
            this.binding.itemCl.setAlpha(0.6f);
        }
    }
}
