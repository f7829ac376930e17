/*
 * Holds a static upgrade row: the factory inflates its data-bound layout without attaching it and
 * wraps it with the context. There is no bind method, so every row shows whatever the layout
 * itself defines and the holder carries no per-item state.
 */
package app.testseries.sectionitem;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.mivivo_module.R;

import testseries.databinding.TalneVikCouponBaseBinding;

public final class UpgradeToTalneVikViewHolder extends RecyclerView.ViewHolder {
    /**
     * Exposed publicly so callers can reach the layout's views through the binding.
     */
    public final TalneVikCouponBaseBinding binding;
    public final Context context;

    public static final UpgradeToTalneVikViewHolderFactory Companion = new UpgradeToTalneVikViewHolderFactory();
    public static final int spanCount = 8;

    public UpgradeToTalneVikViewHolder(Context context, TalneVikCouponBaseBinding binding) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
    }

    public static final class UpgradeToTalneVikViewHolderFactory {
        public UpgradeToTalneVikViewHolderFactory() {
        }

        public final UpgradeToTalneVikViewHolder create(Context context, LayoutInflater inflater, ViewGroup viewGroup) {
            TalneVikCouponBaseBinding binding = (TalneVikCouponBaseBinding) DataBindingUtil.inflate(inflater, R.layout.upgrade_to_pass_pro_supersection_viewholder_item, viewGroup, false);
            return new UpgradeToTalneVikViewHolder(context, binding);
        }
    }
}
