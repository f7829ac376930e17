/*
 * Binds one doubt-class row of a course list from a DoubtClassItemViewType. bind sets the title
 * and date, passes the listener and module bundle to the data binding, and chooses between the
 * live badge and the module tag. It then greys the tag once the current time passes the start
 * time, applies page-specific layout, and shows any reschedule or cancellation text. The
 * constructor saves the tag's inflated colors and background so each bind can restore them on a
 * recycled holder.
 */
package app.basecourse;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.base.utils.ThemeAttributeUtils;
import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle;
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.DoubtClassItemViewType;
import com.dornerio.tbapp.resource_module.R;

import app.course.binding.DoubtClassModuleBinding;
import app.fragment.util.StringFormatUtils;
import app.ui.dimens.AppViewUtils;
import kotlin.jvm.internal.Intrinsics;
import ui.course.listener.CourseHomeListener;
import android.view.View;

public final class DoubtClassViewHolder extends RecyclerView.ViewHolder {
    // isSegregated falls back to false when bit 4 of the mask is set
    public static void bindWithDefaults(DoubtClassViewHolder doubtClassViewHolder, CourseHomeListener courseHomeListener, DoubtClassItemViewType doubtClassItemViewType, boolean z, int i, Object obj) {
        // For a mask of 4 or 5 the AND is nonzero, so z becomes false; for a mask of 0 or 3 the
        // caller's value is passed on.
        if ((i & 4) != 0) {
            z = false;
        }
        doubtClassViewHolder.bind(courseHomeListener, doubtClassItemViewType, z);
    }

    public final DoubtClassModuleBinding binding;
    /**
     * Text colors of moduleTag as inflated, read once in the constructor before any bind could
     * restyle the tag.
     */
    private final ColorStateList defaultTagTextColors;
    /**
     * Background of moduleTag as inflated, restored along with the text colors before the
     * past-start check.
     */
    private final Drawable defaultTagBackground;

    public DoubtClassViewHolder(DoubtClassModuleBinding doubtClassModuleBinding) {
        super(doubtClassModuleBinding.getRoot());
        Intrinsics.checkNotNullParameter(doubtClassModuleBinding, "binding");
        this.binding = doubtClassModuleBinding;
        this.defaultTagTextColors = doubtClassModuleBinding.moduleTag.getTextColors();
        this.defaultTagBackground = doubtClassModuleBinding.moduleTag.getBackground();
    }

    /**
     * isSegregated only chooses which text view carries the reschedule message, and whether
     * itemLayout padding changes.
     */
    public final void bind(CourseHomeListener courseHomeListener, DoubtClassItemViewType doubtClassItemViewType, boolean isSegregated) {
        Intrinsics.checkNotNullParameter(courseHomeListener, "clickListener");
        Intrinsics.checkNotNullParameter(doubtClassItemViewType, "doubtClassItemViewType");
        TextView textView = this.binding.doubtClassTitleTv;
        Context context = this.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        textView.setText(doubtClassItemViewType.getTitle(context));
        this.binding.doubtClassDateTv.setText(doubtClassItemViewType.getDate());
        SelvoLiaModuleBundle selvoLiaModuleBundle = doubtClassItemViewType.getSelvoLiaModuleBundle();
        // bind throws when the item has no module bundle; the item's own bundle is then marked
        // inactive before the binding receives it.
        Intrinsics.checkNotNull(selvoLiaModuleBundle);
        selvoLiaModuleBundle.setActive(false);

        this.binding.setListener(courseHomeListener);
        this.binding.setModule(selvoLiaModuleBundle);

        // "is_live" shows liveTag in caps with the live-now text, and "starting_soon" shows it in
        // normal case with formatted text. Any other tag, including null, shows moduleTag instead.
        String tag = doubtClassItemViewType.getTag();
        if (Intrinsics.areEqual(tag, "is_live")) {
            this.binding.moduleTag.setVisibility(View.GONE);
            this.binding.liveTag.setVisibility(View.VISIBLE);
            this.binding.liveTag.setText(this.binding.getRoot().getContext().getString(R.string.live_now));
            this.binding.liveTag.setAllCaps(true);
        } else if (Intrinsics.areEqual(tag, "starting_soon")) {
            this.binding.moduleTag.setVisibility(View.GONE);
            this.binding.liveTag.setVisibility(View.VISIBLE);
            // Caps are set in both liveTag branches because a recycled row may come from the other
            // case.
            this.binding.liveTag.setAllCaps(false);
            TextView textView2 = this.binding.liveTag;
            String string = this.binding.getRoot().getContext().getString(R.string.starting_soon_title);
            Intrinsics.checkNotNullExpressionValue(string, "binding.root.context.get…ring.starting_soon_title)");
            textView2.setText(StringFormatUtils.format(string));
        } else {
            this.binding.moduleTag.setVisibility(View.VISIBLE);
            this.binding.liveTag.setVisibility(View.GONE);
        }
        String startTime = doubtClassItemViewType.getStartTime();
        String curTime = doubtClassItemViewType.getCurTime();
        // Restore the inflated tag look first; otherwise a row reused from a past-start item would
        // stay grey for a class that has not begun.
        this.binding.moduleTag.setTextColor(this.defaultTagTextColors);
        this.binding.moduleTag.setBackground(this.defaultTagBackground);
        // Everything in this block, including the page-specific layout, runs only when the item
        // has a start time.
        if (startTime != null) {
            // Times are compared as strings, so same-width values are needed: curTime "1015"
            // against startTime "1000" is positive, so the tag turns grey and the date line shows
            // metadata.
            if (curTime != null && curTime.compareTo(startTime) > 0) {
                this.binding.moduleTag.setTextColor(Color.parseColor("#89959b"));
                this.binding.moduleTag.setBackgroundResource(R.drawable.bg_blue_grey_border);
                this.binding.doubtClassDateTv.setText(doubtClassItemViewType.getMetaData());
            }
            String startTime1 = doubtClassItemViewType.getStartTime();
            String curTime1;
            Integer comparison;
            if (startTime1 != null && (curTime1 = doubtClassItemViewType.getCurTime()) != null) {
                comparison = curTime1.compareTo(startTime1);
            } else {
                comparison = null;
            }
            // Without a current time there is nothing to compare
            if (comparison != null && comparison.intValue() > 0) {
                this.binding.moduleTag.setTextColor(Color.parseColor("#89959b"));
                this.binding.moduleTag.setBackgroundResource(R.drawable.bg_blue_grey_border);
                this.binding.doubtClassDateTv.setText(doubtClassItemViewType.getMetaData());
            }
            // On the select page the card background and elevation give way to a flat theme color,
            // and shouldVisible chooses between a full-width row with 16dp side margins and a
            // hidden one.
            if (doubtClassItemViewType.isOnSelectPage()) {
                this.binding.getRoot().setBackground(null);
                this.binding.getRoot().setElevation(0.0f);
                int appSecondaryBackgroundColor = ThemeAttributeUtils.resolveThemeData(this.binding.getRoot().getContext(), R.attr.color_appSecondaryBackground);
                this.binding.getRoot().setBackgroundColor(appSecondaryBackgroundColor);
                if (doubtClassItemViewType.getShouldVisible()) {
                    this.binding.getRoot().setVisibility(View.VISIBLE);
                    RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(AppViewUtils.INSTANCE.systemDpToPx(16), AppViewUtils.INSTANCE.systemDpToPx(0), AppViewUtils.INSTANCE.systemDpToPx(16), AppViewUtils.INSTANCE.systemDpToPx(0));
                    this.binding.getRoot().setLayoutParams(layoutParams);
                } else {
                    this.binding.getRoot().setVisibility(View.GONE);
                    // GONE plus zero-size layout params removes the row's space in the list, so a
                    // hidden item leaves no gap.
                    this.binding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                }
            }
            if (doubtClassItemViewType.isOnNextActivityPage()) {
                // setPadding takes pixels, so this is 16px, not dp like the converted margins.
                this.binding.itemLayout.setPadding(0, 16, 0, 16);
                this.binding.imageView7.setVisibility(View.GONE);
                this.binding.bottomDivider.setVisibility(View.VISIBLE);
                this.binding.bottomDivider.setAlpha(0.6f);
            }
            // This runs after the select-page block, so when both flags hold, its zero-margin
            // params replace the 16dp ones.
            if (doubtClassItemViewType.isOnDailyPlanPage() && !doubtClassItemViewType.isOnNextActivityPage()) {
                this.binding.getRoot().setBackgroundResource(R.drawable.bg_module_card);
                RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(AppViewUtils.INSTANCE.systemDpToPx(0), AppViewUtils.INSTANCE.systemDpToPx(0), AppViewUtils.INSTANCE.systemDpToPx(0), AppViewUtils.INSTANCE.systemDpToPx(0));
                this.binding.getRoot().setLayoutParams(layoutParams);
            }
        }
        // The message is matched against string resources, so it must equal the resource text
        // exactly; a null value matches none of the first three cases and reaches the last branch.
        String rescheduledInfo = doubtClassItemViewType.getRescheduledInfo();
        if (Intrinsics.areEqual(rescheduledInfo, this.itemView.getContext().getString(R.string.class_cancelled))) {
            // Segregated rows show the message in orange in doubtClassRescheduleDateTv and drop
            // the bottom padding to 0px; other rows use moduleListRescheduleTv.
            if (isSegregated) {
                this.binding.doubtClassRescheduleDateTv.setVisibility(View.VISIBLE);
                this.binding.doubtClassRescheduleDateTv.setText(doubtClassItemViewType.getRescheduledInfo());
                this.binding.doubtClassRescheduleDateTv.setTextColor(ContextCompat.getColor(this.itemView.getContext(), R.color.pumpkin_orange));
                this.binding.itemLayout.setPadding(0, 20, 0, 0);
            } else {
                this.binding.moduleListRescheduleTv.setVisibility(View.VISIBLE);
                this.binding.moduleListRescheduleTv.setText(doubtClassItemViewType.getRescheduledInfo());
                this.binding.moduleListRescheduleTv.setTextColor(ContextCompat.getColor(this.itemView.getContext(), R.color.pumpkin_orange));
            }
        } else if (Intrinsics.areEqual(rescheduledInfo, "")) {
            if (isSegregated) {
                this.binding.doubtClassRescheduleDateTv.setVisibility(View.GONE);
                this.binding.itemLayout.setPadding(0, 20, 0, 20);
            } else {
                this.binding.moduleListRescheduleTv.setVisibility(View.GONE);
            }
        } else if (Intrinsics.areEqual(rescheduledInfo, this.itemView.getContext().getString(R.string.class_rescheduled_pending))) {
            if (isSegregated) {
                this.binding.doubtClassRescheduleDateTv.setVisibility(View.VISIBLE);
                this.binding.doubtClassRescheduleDateTv.setText(doubtClassItemViewType.getRescheduledInfo());
                this.binding.doubtClassRescheduleDateTv.setTextColor(ContextCompat.getColor(this.itemView.getContext(), R.color.pumpkin_orange));
                this.binding.itemLayout.setPadding(0, 20, 0, 0);
            } else {
                this.binding.moduleListRescheduleTv.setVisibility(View.VISIBLE);
                this.binding.moduleListRescheduleTv.setText(doubtClassItemViewType.getRescheduledInfo());
                this.binding.moduleListRescheduleTv.setTextColor(ContextCompat.getColor(this.itemView.getContext(), R.color.pumpkin_orange));
            }
        } else {
            // Any other message counts as a reschedule notice: the date line switches to the old
            // date, and the notice shows as in the cases above.
            this.binding.doubtClassDateTv.setText(doubtClassItemViewType.getOldDate());
            if (isSegregated) {
                this.binding.doubtClassRescheduleDateTv.setVisibility(View.VISIBLE);
                this.binding.doubtClassRescheduleDateTv.setText(doubtClassItemViewType.getRescheduledInfo());
                this.binding.doubtClassRescheduleDateTv.setTextColor(ContextCompat.getColor(this.itemView.getContext(), R.color.pumpkin_orange));
                this.binding.itemLayout.setPadding(0, 20, 0, 0);
            } else {
                this.binding.moduleListRescheduleTv.setVisibility(View.VISIBLE);
                this.binding.moduleListRescheduleTv.setText(doubtClassItemViewType.getRescheduledInfo());
                this.binding.moduleListRescheduleTv.setTextColor(ContextCompat.getColor(this.itemView.getContext(), R.color.pumpkin_orange));
            }
        }
    }
}
