/*
 * Shows or hides a divider image between schedule items in a RecyclerView. Companion.create
 * inflates the divider layout unattached through data binding, and bind sets the image's
 * visibility from the item's flag.
 */
package app.select.viewholders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import com.dornerio.tbapp.models.testbookSelect.dailySchedule.DailyScheduleDividerItem;
import com.dornerio.tbapp.select.R;

import app.databinding6.ImageBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.view.View;

public final class DividerViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion(null);
    public static final int ITEM_SPACING = 8;
    public final ImageBinding binding;
    public static final int LAYOUT_ID = R.layout.item_tbselect_class_divider;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final int getLayoutId() {
            return DividerViewHolder.LAYOUT_ID;
        }

        public final DividerViewHolder create(LayoutInflater layoutInflater, ViewGroup viewGroup) {
            // Inflated unattached because RecyclerView adds the view to its parent itself.
            ImageBinding inflate = (ImageBinding) DataBindingUtil.inflate(layoutInflater, getLayoutId(), viewGroup, false);
            Object companion = DividerViewHolder.Companion;
            return new DividerViewHolder(inflate);
        }
    }

    public DividerViewHolder(ImageBinding imageBinding) {
        super(imageBinding.getRoot());
        this.binding = imageBinding;
    }

    public final void bind(DailyScheduleDividerItem dailyScheduleDividerItem) {
        // GONE rather than INVISIBLE, so a hidden divider takes no space. Both branches set the
        // visibility, because a recycled holder still carries the state of its previous item.
        if (dailyScheduleDividerItem.getShouldShow()) {
            this.binding.imageView.setVisibility(View.VISIBLE);
        } else {
            this.binding.imageView.setVisibility(View.GONE);
        }
    }

    public static final int getLayoutId() {
        return LAYOUT_ID;
    }
}
