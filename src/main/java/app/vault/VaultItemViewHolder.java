/*
 * Binds one vault item to a data-binding row that shows its name, details and an optional icon,
 * and posts a click event for it on the default EventBus. Holders are built through
 * Companion.create, which inflates the row layout unattached; bind then fills the content and
 * installs the click listener, and runs again for each item a recycled holder shows.
 */
package app.vault;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.ItemRowBinding;

import androidx.databinding.DataBindingUtil;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.base.utils.ThemeAttributeUtils;
import com.dornerio.tbapp.models.events.vault.EventVaultItem;
import com.dornerio.tbapp.models.savedItems.vault.VaultItem;

import de.greenrobot.event.EventBus;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VaultItemViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion(null);
    /**
     * Also used as the inflation layout, through the companion's getLayoutResId.
     */
    public static final int LAYOUT = R.layout.item_vault_item_child;

    final public ItemRowBinding binding;

    public final FragmentManager fragmentManager;

    public VaultItemViewHolder(ItemRowBinding binding, FragmentManager fragmentManager) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        this.binding = binding;
        this.fragmentManager = fragmentManager;
    }

    public final void bind(VaultItem data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // The context is taken from the bound root view, so it is the row's own context.
        Context context = this.binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        bindContent(context,data);
        bindClick(context,data);
    }

    public final void bindContent(Context context, VaultItem data) {
        ItemRowBinding binding = this.binding;
        binding.secondaryTv.setText(data.getItemName());
        binding.primaryTv.setText(data.getItemDetails());
        // The image view is cleared first, so a null or zero icon leaves a recycled row without
        // the icon of an earlier item.
        binding.iconIv.setImageDrawable(null);
        Number itemIcon = data.getItemIcon();
        if (itemIcon != null) {
            int iconResId = itemIcon.intValue();
            if (iconResId != 0) {
                // The stored icon id is passed through ThemeAttributeUtils with the row's context,
                // and the returned id is what gets shown.
                int resId = ThemeAttributeUtils.resolveThemeResourceId(binding
                        .getRoot().getContext(),iconResId);
                binding.iconIv.setImageResource(resId);
            }
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final VaultItemViewHolder create(LayoutInflater inflater, ViewGroup viewGroup, FragmentManager fragmentManager) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
            // attachToParent is false because the RecyclerView adds the row itself; passing true
            // would give the row a parent before the RecyclerView attaches it.
            ItemRowBinding binding = (ItemRowBinding) DataBindingUtil.inflate(inflater,
                    getLayoutResId(),
                    viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new VaultItemViewHolder(binding, fragmentManager);
        }

        public final int getLayoutResId() {
            return LAYOUT;
        }
    }

    public static final void onItemClick(VaultItem data, View it) {
        Intrinsics.checkNotNullParameter(data, "$data");
        // Subscribers to EventVaultItem.OnClick receive the item; the holder does nothing else on
        // click.
        EventBus.getDefault().post(new EventVaultItem.OnClick(data));
    }

    public final void bindClick(final Context context, final VaultItem data) {
        // Each bind replaces the previous listener with one that captures this call's data, so a
        // recycled row posts the item it currently shows.
        this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                VaultItemViewHolder.onItemClick(data, it);
            }
        });

    }
}
