/*
 * Fills one dashboard header row from a HeaderItem. The nested factory inflates the data-bound
 * layout without attaching it, and bindItem then writes the text, the click handling and an icon
 * into that binding. The item's live flag decides, separately for each of the subtitle, the icon
 * and the description, which of two sources is used.
 */
package app.masterclass.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.analytics.RemoteConfigManager2;
import com.dornerio.tbapp.masterclass.R;

import bindings.ItemLiveViewAllForDashboardBinding;
import app.ui.dimens.AppViewUtils;
import masterclass.data2.HeaderItem;

public final class LiveViewAllViewHolder extends RecyclerView.ViewHolder {

    public final ItemLiveViewAllForDashboardBinding binding;
    public Context context;

    public static final LiveViewAllFactory factory = new LiveViewAllFactory();
    public static final int layoutRes = R.layout.item_live_view_all_for_dashboard;

    public LiveViewAllViewHolder(Context context, ItemLiveViewAllForDashboardBinding binding) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
    }

    public final void bindItem(HeaderItem item) {
        ItemLiveViewAllForDashboardBinding viewBinding = binding;
        // The icon view is hidden on every bind, and the drawable chosen below is still loaded
        // into it.
        viewBinding.icon.setVisibility(View.GONE);
        viewBinding.title.setVisibility(View.VISIBLE);
        viewBinding.subtitle.setVisibility(View.VISIBLE);
        viewBinding.title.setText(context.getString(item.getTitleRes()));
        viewBinding.actionButton.setText(context.getString(item.getButtonRes()));
        // The button takes the item's listener as it is, so a null listener leaves the button with
        // no click handler.
        viewBinding.actionButton.setOnClickListener(item.getClickListener());
        if (item.isLive()) {
            // Live items ignore getSecondaryTitleRes and always show this one fixed string.
            viewBinding.subtitle.setText(context.getString(com.dornerio.tbapp.resource_module.R.string.live_class_skill_title));
        } else {
            viewBinding.subtitle.setText(context.getString(item.getSecondaryTitleRes()));
        }

        int iconResId = item.isLive() ? AppViewUtils.INSTANCE.getThemedDrawableRes(1) : AppViewUtils.INSTANCE.getThemedDrawableRes(0);
        viewBinding.icon.setImageDrawable(ContextCompat.getDrawable(viewBinding.getRoot().getContext(), iconResId));

        String description;
        if (item.isLive()) {
            description = viewBinding.getRoot().getContext().getString(com.dornerio.tbapp.resource_module.R.string.live_class_component_description);
        } else {
            // The non-live description is read from the remote config singleton at bind time, so a
            // changed value appears only after the row is bound again.
            description = RemoteConfigManager2.getInstance().getSimpleTitleText();
        }
        viewBinding.description.setText(description);
    }

    public static final class LiveViewAllFactory {
        public final LiveViewAllViewHolder create(Context context, LayoutInflater inflater, ViewGroup parent) {
            // attachToRoot is false because the RecyclerView adds the item view itself.
            ItemLiveViewAllForDashboardBinding binding = DataBindingUtil.inflate(inflater, getLayoutRes(), parent, false);

            return new LiveViewAllViewHolder(context, binding);
        }

        public final int getLayoutRes() {
            return layoutRes;
        }
    }
}
