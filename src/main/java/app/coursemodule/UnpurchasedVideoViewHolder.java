/*
 * Binds a video class row in the unpurchased module list. bind fills in the title and date,
 * toggles the date and the demo tag, and greys out the module tag once the class has started. For
 * items other than the current entity, it registers a row click that forwards the bundle to the
 * ModuleClickListener. Downloadable items also get a visible download state view, the listener as
 * its handler and an icon set by a DownloadStateController. Rows on the next activity page end
 * with a divider and no download view.
 */
package app.coursemodule;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.dimens.ViewClickUtils;

import com.dornerio.tbapp.models.viewType.unpurchasedModule.itemViewTypes.UnpurchasedVideoLessonItemViewType;
import com.dornerio.tbapp.resource_module.R;

import app.course.binding.UnpurchasedVideoModuleBinding;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import layout.downloadState.DownloadStateController;

public final class UnpurchasedVideoViewHolder extends RecyclerView.ViewHolder {
    public final UnpurchasedVideoModuleBinding binding;

    public UnpurchasedVideoViewHolder(UnpurchasedVideoModuleBinding Inputbinding) {
        super(Inputbinding.getRoot());

        Intrinsics.checkNotNullParameter(Inputbinding, "binding");
        this.binding = Inputbinding;
    }

    public final void bind(
            ModuleClickListener clickListener,
            UnpurchasedVideoLessonItemViewType videoLessonItemViewType) {

        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        Intrinsics.checkNotNullParameter(videoLessonItemViewType, "videoLessonItemViewType");

        Context context = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");

        binding.videoClassTitleTv.setText(videoLessonItemViewType.getTitle(context));
        binding.videoClassDateTv.setText(videoLessonItemViewType.getDate());
        binding.setUnpurchasedBundle(videoLessonItemViewType.getSelvoLiaModuleBundle());

        // When isDateVisible is false the date line is set to GONE, not INVISIBLE, so it takes no
        // space.
        if (videoLessonItemViewType.isDateVisible()) {
            binding.videoClassDateTv.setVisibility(View.VISIBLE);
        } else {
            binding.videoClassDateTv.setVisibility(View.GONE);
        }

        if (videoLessonItemViewType.getSelvoLiaModuleBundle().isDemo()) {
            binding.demoTagTv.setVisibility(View.VISIBLE);
        } else {
            binding.demoTagTv.setVisibility(View.GONE);
        }

        // Plain string comparison; if the start or current time is null, the tag keeps its normal
        // look.
        String startTime = videoLessonItemViewType.getStartTime();
        String curTime = videoLessonItemViewType.getCurTime();

        // Once the current time is past the start time, grey out the tag and show the metadata instead of the date
        if ((startTime != null) && (curTime != null) && (curTime.compareTo(startTime) > 0)) {
            binding.moduleTag.setTextColor(Color.parseColor("#89959b"));
            binding.moduleTag.setBackgroundResource(R.drawable.bg_blue_grey_border);
            binding.videoClassDateTv.setText(videoLessonItemViewType.getMetaData());
        }


        // Current entity rows are greyed out and made unclickable. Other rows clear the background
        // and get the click action, with 16 px of vertical padding on the next activity page.
        if (videoLessonItemViewType.isCurrentEntity()) {
            binding.itemCl.setBackgroundResource(R.drawable.bg_user_background_grey);
            binding.itemCl.setOnClickListener(null);
        } else {
            binding.itemCl.setBackgroundResource(0);
            if (videoLessonItemViewType.isForNextActivity()) {
                binding.itemCl.setPadding(0, 16, 0, 16);
            }

            ConstraintLayout itemCl = binding.itemCl;
            Intrinsics.checkNotNullExpressionValue(itemCl, "binding.itemCl");

            ViewClickUtils.setDebouncedClickListener$default(
                    itemCl, 0L, new VideoClickAction(clickListener, videoLessonItemViewType), 1, null);
        }


        // Downloadable items show the download state view and hand the click listener to the
        // binding as its module list handler.
        if (videoLessonItemViewType.getAvailableForDownload()) {
            binding.downloadStateView.setVisibility(View.VISIBLE);
            binding.setModuleListHandler(clickListener);
        } else {
            binding.downloadStateView.setVisibility(View.GONE);
        }

        if (videoLessonItemViewType.getAvailableForDownload()) {
            // A new DownloadStateController is created on each bind and is used only to populate
            // the icon in the download state view.
            DownloadStateController controller = new DownloadStateController();
            LinearLayout downloadStateView = binding.downloadStateView;
            Intrinsics.checkNotNullExpressionValue(downloadStateView, "binding.downloadStateView");

            controller.populateVideoIcon(downloadStateView);
        }

        // Runs last, so it hides the download state view even for downloadable items that were
        // shown above.
        if (videoLessonItemViewType.isForNextActivity()) {
            binding.bottomDivider.setVisibility(View.VISIBLE);
            binding.downloadStateView.setVisibility(View.GONE);
            binding.bottomDivider.setAlpha(0.6f);
        }
    }

    /**
     * Kotlin Function0 wrapper: it captures the listener and the item, and on invoke passes the
     * item's bundle to onItemClick and returns Unit.INSTANCE.
     */
    private static final class VideoClickAction extends Lambda implements Function0 {
        private final ModuleClickListener clickListener;
        private final UnpurchasedVideoLessonItemViewType type;

        @Override
        public Object invoke() {
            invokeAction();
            return Unit.INSTANCE;
        }

        private void invokeAction() {
            clickListener.onItemClick(this.type.getSelvoLiaModuleBundle());
        }

        public VideoClickAction(ModuleClickListener clickListener, UnpurchasedVideoLessonItemViewType type) {
            super(0);
            this.clickListener = clickListener;
            this.type = type;
        }
    }
}
