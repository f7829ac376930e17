/*
 * Binds a video lesson row in the unpurchased module list. bind fills in the title, date and
 * bundle, and greys out the tag once the lesson has started. It shows a reminder bell for demo
 * bundles and registers a row click for items other than the current entity. A tap on the bell
 * goes through onReminderClicked. That method flags the bundle, swaps the icon through
 * bindRegisteredState, records reminderSet on the holder and then forwards the bundle to the
 * listener.
 */
package app.coursemodule;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.dimens.ViewClickUtils;

import com.dornerio.tbapp.models.viewType.unpurchasedModule.itemViewTypes.UnpurchasedModuleItemViewType;
import com.dornerio.tbapp.models.viewType.unpurchasedModule.itemViewTypes.UnpurchasedVideoLessonItemViewType;
import com.dornerio.tbapp.resource_module.R;

import app.course.binding.UnpurchasedModuleItemBinding2;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class UnpurchasedVideoLessonViewHolder extends RecyclerView.ViewHolder {
    /**
     * Set by onReminderClicked on this holder; while it is true, bind shows the registered icon
     * even for items that are not registered.
     */
    public boolean reminderSet;
    public final UnpurchasedModuleItemBinding2 binding;

    public UnpurchasedVideoLessonViewHolder(UnpurchasedModuleItemBinding2 Inputbinding) {
        super(Inputbinding.getRoot());

        Intrinsics.checkNotNullParameter(Inputbinding, "binding");
        this.binding = Inputbinding;
    }

    public final void bind(
            ModuleClickListener clickListener,
            UnpurchasedVideoLessonItemViewType videoLessonItemViewType,
            boolean showReminderButton
    ) {
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        Intrinsics.checkNotNullParameter(videoLessonItemViewType, "videoLessonItemViewType");

        Context context = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");

        binding.demoTagTv.setText(videoLessonItemViewType.getTitle(context));
        binding.typeText.setText(videoLessonItemViewType.getDate());
        binding.setUnpurchasedBundle(videoLessonItemViewType.getSelvoLiaModuleBundle());

        // The two values are compared as strings, so the order is chronological only when both
        // share one fixed-width format; a null on either side skips the change.
        String startTime = videoLessonItemViewType.getStartTime();
        String curTime = videoLessonItemViewType.getCurTime();

        // Once the current time is past the start time, grey out the tag and show the metadata instead of the date
        if ((startTime != null) && (curTime != null) && (curTime.compareTo(startTime) > 0)) {
            binding.moduleTagTv.setTextColor(Color.parseColor("#89959b"));
            binding.moduleTagTv.setBackgroundResource(R.drawable.bg_blue_grey_border);
            // Replaces the date set above with the item's metadata.
            binding.typeText.setText(videoLessonItemViewType.getMetaData());
        }

        // Only demo bundles get a visible bell; other rows use INVISIBLE, so the bell still keeps
        // its space in the layout.
        if (videoLessonItemViewType.getSelvoLiaModuleBundle().isDemo()) {

            binding.reminderIv.setVisibility(View.VISIBLE);

            // The bell is made clickable only when the item is not registered and no reminder was
            // set on this holder; otherwise bindRegisteredState only changes the icon.
            if (!videoLessonItemViewType.isRegistered() && !reminderSet) {
                bindReminderButton(videoLessonItemViewType, clickListener);
            } else {
                bindRegisteredState();
            }

        } else {
            binding.reminderIv.setVisibility(View.INVISIBLE);
        }


        // Current entity rows are greyed out and their row click is removed. The other rows get
        // the click action on binding.basic, plus extra vertical padding on the next activity
        // page.
        if (videoLessonItemViewType.isCurrentEntity()) {
            binding.itemCl.setBackgroundResource(R.drawable.bg_user_background_grey);
            binding.basic.setOnClickListener(null);
        } else {
            binding.itemCl.setBackgroundResource(0);
            if (videoLessonItemViewType.isForNextActivity()) {
                binding.itemCl.setPadding(0, 16, 0, 16);
            }

            ConstraintLayout itemLayout = binding.basic;
            Intrinsics.checkNotNullExpressionValue(itemLayout, "binding.allItemsCl");

            ViewClickUtils.setDebouncedClickListener$default(
                    itemLayout, 0L, new VideoLessonClickAction(clickListener, videoLessonItemViewType), 1, null);
        }

        // Marks the item's bundle as not available on every bind, after that bundle was already
        // passed to the binding above.
        videoLessonItemViewType.getSelvoLiaModuleBundle().setModuleAvailable(false);
        // Next activity rows show a divider at 60% opacity and hide the content layout.
        if (videoLessonItemViewType.isForNextActivity()) {
            binding.bottomDivider.setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.GONE);
            binding.bottomDivider.setAlpha(0.6f);
        }
    }

    public final void bindReminderButton(UnpurchasedModuleItemViewType type, ModuleClickListener clickListener) {

        binding.reminderIv.setImageResource(R.drawable.ic_notification_bell_stroked);

        // The listener captures the item and click listener passed to this call.
        binding.reminderIv.setOnClickListener(view -> {
            UnpurchasedVideoLessonViewHolder holder = this;
            onReminderClicked(type, holder, clickListener, view);
        });
    }

    public static final void onReminderClicked(
            UnpurchasedModuleItemViewType item,
            UnpurchasedVideoLessonViewHolder viewHolder,
            ModuleClickListener clickListener, View view) {

        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(viewHolder, "this$0");
        Intrinsics.checkNotNullParameter(clickListener, "$clickListener");

        // The bundle is flagged before the listener is called, so onItemClick receives a bundle
        // that already has the reminder click set.
        item.getSelvoLiaModuleBundle().setSetReminderClicked(true);
        viewHolder.bindRegisteredState();

        // Makes later binds of this holder skip bindReminderButton.
        viewHolder.reminderSet = true;
        clickListener.onItemClick(item.getSelvoLiaModuleBundle());
    }

    public final void bindRegisteredState() {
        binding.reminderIv.setImageResource(com.dornerio.tbapp.base_course.R.drawable.set_reminder_icon);
    }

    /**
     * Same pattern as the other click actions: invoke forwards the captured item's bundle to the
     * listener and returns Unit.INSTANCE.
     */
    private static final class VideoLessonClickAction extends Lambda implements Function0 {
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

        public VideoLessonClickAction(ModuleClickListener clickListener, UnpurchasedVideoLessonItemViewType type) {
            super(0);
            this.clickListener = clickListener;
            this.type = type;
        }
    }
}
