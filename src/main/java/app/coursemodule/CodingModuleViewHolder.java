/*
 * Binds one coding module card in a RecyclerView from a CodingDataItemViewType. bind first fills
 * the texts, status icon, click listener and bundle through bindActive or bindInactive, depending
 * on whether the item is active. It then adjusts the card's background, visibility, layout params
 * and divider for the page the item appears on: the select page, the daily plan page or the next
 * activity page. Both helpers write into the one binding held by the holder.
 */
package app.coursemodule;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.dimens.AppViewUtils;

import com.dornerio.tbapp.base.utils.ThemeAttributeUtils;
import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle;
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.CodingDataItemViewType;
import com.dornerio.tbapp.resource_module.R;

import app.course.binding.PurchasedModuleCardBaseBinding;

import kotlin.jvm.internal.Intrinsics;

import ui.course.listener.CourseHomeListener;

public final class CodingModuleViewHolder extends RecyclerView.ViewHolder {

    /**
     * Binding whose root view becomes this holder's itemView; every bind method writes into its
     * views.
     */
    public final PurchasedModuleCardBaseBinding binding;

    public CodingModuleViewHolder(PurchasedModuleCardBaseBinding Inputbinding) {
        super(Inputbinding.getRoot());

        // The super call has already used the binding, so a null argument fails in getRoot before
        // this check is reached.
        Intrinsics.checkNotNullParameter(Inputbinding, "binding");
        this.binding = Inputbinding;
    }

    public final void bind(CourseHomeListener clickListener, CodingDataItemViewType codingDataItemViewType) {
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        Intrinsics.checkNotNullParameter(codingDataItemViewType, "codingDataItemViewType");

        // Active items show metadata and a seen tick in the second line; inactive ones show a
        // bullet and the date, and mark their bundle inactive.
        if (codingDataItemViewType.isActive()) {
            bindActive(clickListener, codingDataItemViewType);
        } else {
            bindInactive(clickListener, codingDataItemViewType);
        }

        // Flattens the card on the select page: the drawable background and elevation are removed
        // and replaced by the theme's secondary background colour.
        if (codingDataItemViewType.isOnSelectPage()) {

            binding.getRoot().setBackground(null);
            binding.getRoot().setElevation(0f);

            int colorRes = ThemeAttributeUtils.resolveThemeData(binding.getRoot().getContext(), R.attr.color_appSecondaryBackground);
            // The value resolved from the theme attribute is passed to setBackgroundColor, so it
            // is used as a colour, not as a resource id.
            binding.getRoot().setBackgroundColor(colorRes);


            if (codingDataItemViewType.getShouldVisible()) {
                binding.getRoot().setVisibility(View.VISIBLE);
                // Full width with 16 dp side margins, converted to pixels through AppViewUtils.
                RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(AppViewUtils.INSTANCE.systemDpToPx(16), AppViewUtils.INSTANCE.systemDpToPx(0), AppViewUtils.INSTANCE.systemDpToPx(16), AppViewUtils.INSTANCE.systemDpToPx(0));
                binding.getRoot().setLayoutParams(layoutParams);
            } else {
                // Collapse the hidden item so it takes no space in the list
                binding.getRoot().setVisibility(View.GONE);
                // Zero-size params together with GONE remove the row's space from the list.
                binding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(0, 0));
            }
        }

        // Runs after the select-page block, so an item flagged for both pages ends up with the
        // module card background and the zero-margin params set here.
        if (codingDataItemViewType.isOnDailyPlanPage() && (!codingDataItemViewType.isOnNextActivityPage())) {
            binding.getRoot().setBackgroundResource(R.drawable.bg_module_card);
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(AppViewUtils.INSTANCE.systemDpToPx(0), AppViewUtils.INSTANCE.systemDpToPx(0), AppViewUtils.INSTANCE.systemDpToPx(0), AppViewUtils.INSTANCE.systemDpToPx(0));
            binding.getRoot().setLayoutParams(layoutParams);
        }

        // Items on the next activity page show the divider at 60% opacity.
        if (codingDataItemViewType.isOnNextActivityPage()) {
            binding.dividerView.setVisibility(View.VISIBLE);
            binding.dividerView.setAlpha(0.6f);
        }

    }

    public final void bindActive(CourseHomeListener clickListener, CodingDataItemViewType codingDataItemViewType) {

        Context context = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");

        binding.dateText.setText(codingDataItemViewType.getTitle(context));
        binding.titleText.setText(codingDataItemViewType.getMetaData());

        if (codingDataItemViewType.isDateVisible()) {
            binding.titleText.setVisibility(View.VISIBLE);
        } else {
            binding.titleText.setVisibility(View.GONE);
        }


        // This check runs after the date-visibility check and overrides its choice for titleText:
        // seen items always hide it, and unseen items always show it.
        if (codingDataItemViewType.isSeen()) {
            binding.statusIcon.setVisibility(View.VISIBLE);
            binding.statusIcon.setImageResource(R.drawable.ic_module_tick_mark);
            // Shifts the reschedule text 4 dp left while the tick is shown; the unseen branch sets
            // the shift back to 0 so a reused view does not keep it.
            binding.rescheduleText.setTranslationX(AppViewUtils.INSTANCE.systemDpToPx(-4));
            binding.titleText.setVisibility(View.GONE);
        } else {
            binding.statusIcon.setVisibility(View.GONE);
            binding.titleText.setVisibility(View.VISIBLE);
            binding.rescheduleText.setTranslationX(AppViewUtils.INSTANCE.systemDpToPx(0));
        }

        // The current entity gets a grey background and no listener, so tapping it does nothing.
        // Other items get the listener and, on the next activity page, 16 px of vertical padding.
        if (codingDataItemViewType.isCurrentEntity()) {
            binding.itemLayout.setBackgroundResource(R.drawable.bg_user_background_grey);
            binding.setListener(null);
        } else {
            binding.itemLayout.setBackgroundResource(0);
            if (codingDataItemViewType.isOnNextActivityPage()) {
                binding.itemLayout.setPadding(0, 16, 0, 16);
            }

            binding.setListener(clickListener);
        }

        binding.setBundle(codingDataItemViewType.getSelvoLiaModuleBundle());
    }

    public final void bindInactive(CourseHomeListener clickListener, CodingDataItemViewType codingDataItemViewType) {

        Context context = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");

        binding.dateText.setText(codingDataItemViewType.getTitle(context));
        binding.titleText.setText("\u2022 " + codingDataItemViewType.getDate());

        if (codingDataItemViewType.isDateVisible()) {
            binding.titleText.setVisibility(View.VISIBLE);
        } else {
            binding.titleText.setVisibility(View.GONE);
        }

        if (codingDataItemViewType.isCurrentEntity()) {
            binding.itemLayout.setBackgroundResource(R.drawable.bg_user_background_grey);
            binding.setListener(null);
        } else {
            binding.itemLayout.setBackgroundResource(0);
            if (codingDataItemViewType.isOnNextActivityPage()) {
                binding.itemLayout.setPadding(0, 16, 0, 16);
            }

            binding.setListener(clickListener);
        }

        SelvoLiaModuleBundle moduleBundle = codingDataItemViewType.getSelvoLiaModuleBundle();

        // Throws if the item has no bundle, before setActive would be called on it.
        Intrinsics.checkNotNull(moduleBundle);

        // The inactive flag is written into the bundle object itself before that bundle is handed
        // to the binding.
        moduleBundle.setActive(false);

        binding.setBundle(moduleBundle);
    }

}
