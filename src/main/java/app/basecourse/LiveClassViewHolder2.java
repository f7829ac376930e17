/*
 * Binds one live-class row of a course list from a LiveClassItemViewType onto the purchased-module
 * layout. bind sets the title and date and gives the listener and module bundle to the data
 * binding. It then toggles and greys liveTag using the tag and start time, and applies layout for
 * the select, daily-plan and next-activity pages. Last, it writes reschedule text, where the
 * rescheduledInfo checks run after the isClassRescheduled flag and may overwrite what it set.
 * bindWithDefaults lets callers leave out isSegregated through a bit mask.
 */
package app.basecourse;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.base.utils.ThemeAttributeUtils;
import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle;
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.LiveClassItemViewType;
import com.dornerio.tbapp.resource_module.R;

import app.course.binding.PurchasedModuleRowBinding;
import app.ui.dimens.AppViewUtils;
import kotlin.jvm.internal.Intrinsics;
import ui.course.listener.CourseHomeListener;
import android.view.View;

public final class LiveClassViewHolder2 extends RecyclerView.ViewHolder {
    // isSegregated falls back to false when bit 4 of the mask is set
    public static void bindWithDefaults(LiveClassViewHolder2 liveClassViewHolder2, CourseHomeListener courseHomeListener, LiveClassItemViewType liveClassItemViewType, boolean z, int i, Object obj) {
        // A mask of 4 or 6 gives a nonzero AND, so z is forced to false; a mask of 0 or 2 keeps
        // the caller's value.
        if ((i & 4) != 0) {
            z = false;
        }
        liveClassViewHolder2.bind(courseHomeListener, liveClassItemViewType, z);
    }

    /**
     * Generated binding whose root is this holder's itemView; every view update in bind goes
     * through it.
     */
    public final PurchasedModuleRowBinding binding;

    public LiveClassViewHolder2(PurchasedModuleRowBinding purchasedModuleRowBinding) {
        super(purchasedModuleRowBinding.getRoot());
        Intrinsics.checkNotNullParameter(purchasedModuleRowBinding, "binding");
        this.binding = purchasedModuleRowBinding;
    }

    public final void bind(CourseHomeListener courseHomeListener, LiveClassItemViewType liveClassItemViewType, boolean isSegregated) {
        Intrinsics.checkNotNullParameter(courseHomeListener, "clickListener");
        Intrinsics.checkNotNullParameter(liveClassItemViewType, "liveClassItemViewType");
        TextView textView = this.binding.ixbeVexTitleTv;
        Context context = this.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        textView.setText(liveClassItemViewType.getTitle(context));
        this.binding.ixbeVexDateTv.setText(liveClassItemViewType.getDate());
        SelvoLiaModuleBundle selvoLiaModuleBundle = liveClassItemViewType.getSelvoLiaModuleBundle();
        // bind throws if the item carries no module bundle; the bundle is set inactive on the item
        // itself before the binding gets it.
        Intrinsics.checkNotNull(selvoLiaModuleBundle);
        selvoLiaModuleBundle.setActive(false);

        // The click listener is bound through the variable named moduleViewModel, and the bundle
        // through purchasedBundle.
        this.binding.setModuleViewModel(courseHomeListener);
        this.binding.setPurchasedBundle(selvoLiaModuleBundle);

        // liveTag is hidden for "is_live" items and shown for any other tag, including null.
        if (Intrinsics.areEqual(liveClassItemViewType.getTag(), "is_live")) {
            this.binding.liveTag.setVisibility(View.GONE);
        } else {
            this.binding.liveTag.setVisibility(View.VISIBLE);
        }
        String startTime = liveClassItemViewType.getStartTime();
        String curTime = liveClassItemViewType.getCurTime();
        // The check needs both times and compares them as strings: curTime "1015" against
        // startTime "1000" is positive, so the tag turns grey and the date line shows metadata.
        if (startTime != null && curTime != null) {
            if (curTime.compareTo(startTime) > 0) {
                this.binding.liveTag.setTextColor(Color.parseColor("#89959b"));
                this.binding.liveTag.setBackgroundResource(R.drawable.bg_blue_grey_border);
                this.binding.ixbeVexDateTv.setText(liveClassItemViewType.getMetaData());
            }
        }
        // On the select page the card look becomes a flat theme color, and shouldVisible picks a
        // full-width row with 16dp side margins or a collapsed GONE row with zero-size params.
        if (liveClassItemViewType.isOnSelectPage()) {
            this.binding.getRoot().setBackground(null);
            this.binding.getRoot().setElevation(0.0f);
            int appSecondaryBackgroundColor = ThemeAttributeUtils.resolveThemeData(this.binding.getRoot().getContext(), R.attr.color_appSecondaryBackground);
            this.binding.getRoot().setBackgroundColor(appSecondaryBackgroundColor);
            if (liveClassItemViewType.getShouldVisible()) {
                this.binding.getRoot().setVisibility(View.VISIBLE);
                RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(AppViewUtils.INSTANCE.systemDpToPx(16), AppViewUtils.INSTANCE.systemDpToPx(0), AppViewUtils.INSTANCE.systemDpToPx(16), AppViewUtils.INSTANCE.systemDpToPx(0));
                this.binding.getRoot().setLayoutParams(layoutParams);
            } else {
                this.binding.getRoot().setVisibility(View.GONE);
                this.binding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(0, 0));
            }
        }
        // This comes after the select-page block, so when both flags hold, the card background and
        // zero margins replace the 16dp ones.
        if (liveClassItemViewType.isOnDailyPlanPage() && !liveClassItemViewType.isOnNextActivityPage()) {
            this.binding.getRoot().setBackgroundResource(R.drawable.bg_module_card);
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(AppViewUtils.INSTANCE.systemDpToPx(0), AppViewUtils.INSTANCE.systemDpToPx(0), AppViewUtils.INSTANCE.systemDpToPx(0), AppViewUtils.INSTANCE.systemDpToPx(0));
            this.binding.getRoot().setLayoutParams(layoutParams);
        }
        if (liveClassItemViewType.isOnNextActivityPage()) {
            // setPadding takes pixels, so this is 16px top and bottom; the download view is hidden
            // on this page.
            this.binding.itemCl.setPadding(0, 16, 0, 16);
            this.binding.downloadStateView.setVisibility(View.GONE);
            this.binding.imageView7.setVisibility(View.VISIBLE);
            this.binding.imageView7.setAlpha(0.6f);
        }
        // This sets the reschedule line from the flag, but the rescheduledInfo checks below run
        // next and may replace its text, color or visibility.
        if (liveClassItemViewType.isClassRescheduled()) {
            this.binding.moduleListRescheduleTv.setVisibility(View.VISIBLE);
            this.binding.moduleListRescheduleTv.setText("Rescheduled to: " + liveClassItemViewType.getNewStartTime());
        } else {
            this.binding.moduleListRescheduleTv.setVisibility(View.GONE);
        }
        // The message is compared to string resources; a null value matches none of the three
        // checks and reaches the final branch.
        String rescheduledInfo = liveClassItemViewType.getRescheduledInfo();
        if (Intrinsics.areEqual(rescheduledInfo, this.itemView.getContext().getString(R.string.class_cancelled))) {
            // Segregated rows show the message in orange in resumeTv and set itemCl's bottom
            // padding to 0px; other rows reuse moduleListRescheduleTv.
            if (isSegregated) {
                this.binding.resumeTv.setVisibility(View.VISIBLE);
                this.binding.resumeTv.setText(liveClassItemViewType.getRescheduledInfo());
                this.binding.resumeTv.setTextColor(ContextCompat.getColor(this.itemView.getContext(), R.color.pumpkin_orange));
                this.binding.itemCl.setPadding(0, 20, 0, 0);
            } else {
                this.binding.moduleListRescheduleTv.setVisibility(View.VISIBLE);
                this.binding.moduleListRescheduleTv.setText(liveClassItemViewType.getRescheduledInfo());
                this.binding.moduleListRescheduleTv.setTextColor(ContextCompat.getColor(this.itemView.getContext(), R.color.pumpkin_orange));
            }
        } else if (Intrinsics.areEqual(rescheduledInfo, "")) {
            // An empty message hides the message view; for non-segregated rows this overrides the
            // isClassRescheduled result above.
            if (isSegregated) {
                this.binding.resumeTv.setVisibility(View.GONE);
                this.binding.itemCl.setPadding(0, 20, 0, 20);
            } else {
                this.binding.moduleListRescheduleTv.setVisibility(View.GONE);
            }
        } else if (Intrinsics.areEqual(rescheduledInfo, this.itemView.getContext().getString(R.string.class_rescheduled_pending))) {
            if (isSegregated) {
                this.binding.resumeTv.setVisibility(View.VISIBLE);
                this.binding.resumeTv.setText(liveClassItemViewType.getRescheduledInfo());
                this.binding.resumeTv.setTextColor(ContextCompat.getColor(this.itemView.getContext(), R.color.pumpkin_orange));
                this.binding.itemCl.setPadding(0, 20, 0, 0);
            } else {
                this.binding.moduleListRescheduleTv.setVisibility(View.VISIBLE);
                this.binding.moduleListRescheduleTv.setText(liveClassItemViewType.getRescheduledInfo());
                this.binding.moduleListRescheduleTv.setTextColor(ContextCompat.getColor(this.itemView.getContext(), R.color.pumpkin_orange));
            }
        } else {
            // Any other message is taken as a reschedule notice: the date line shows the old date,
            // and the notice is displayed as in the cases above.
            this.binding.ixbeVexDateTv.setText(liveClassItemViewType.getOldDate());
            if (isSegregated) {
                this.binding.resumeTv.setVisibility(View.VISIBLE);
                this.binding.resumeTv.setText(liveClassItemViewType.getRescheduledInfo());
                this.binding.resumeTv.setTextColor(ContextCompat.getColor(this.itemView.getContext(), R.color.pumpkin_orange));
                this.binding.itemCl.setPadding(0, 20, 0, 0);
            } else {
                this.binding.moduleListRescheduleTv.setVisibility(View.VISIBLE);
                this.binding.moduleListRescheduleTv.setText(liveClassItemViewType.getRescheduledInfo());
                this.binding.moduleListRescheduleTv.setTextColor(ContextCompat.getColor(this.itemView.getContext(), R.color.pumpkin_orange));
            }
        }
    }
}
