/*
 * Shows a course's short description as a single label row. The Companion inflates the layout held
 * in LAYOUT_ID through data binding, and bind copies ShortDescriptionItem.getShortDescription into
 * the label, overwriting whatever a recycled holder showed before.
 */
package app.select.viewholders2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.models.velviRa.ShortDescriptionItem;
import com.dornerio.tbapp.select.R;

import app.databinding6.DividerTextBinding;

public final class ShortDescriptionViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion();
    /**
     * Assigned in the static block; getLayoutId exposes it, so inflation and any caller asking for
     * the id use the same value.
     */
    public static final int LAYOUT_ID;
    public final DividerTextBinding binding;

    public ShortDescriptionViewHolder(DividerTextBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bind(ShortDescriptionItem item) {
        this.binding.label.setText(item.getShortDescription());
    }

    public final static class Companion {
        public final ShortDescriptionViewHolder create(LayoutInflater inflater, ViewGroup viewGroup) {
            DividerTextBinding binding = (DividerTextBinding) androidx.databinding.DataBindingUtil.inflate(inflater, getLayoutId(), viewGroup, false);
            return new ShortDescriptionViewHolder(binding);
        }

        public final int getLayoutId() {
            return LAYOUT_ID;
        }
    }

    static {
        LAYOUT_ID = R.layout.item_course_short_description;
    }

}
