/*
 * Shows a toggle button whose label comes from a resource id stored on the item. A tap first
 * passes the item to the view model's expandViewMore. It then flips shouldExpand and the label id
 * on the item and refreshes the button text. Because the state lives on the item, rebinding a
 * recycled row shows the label last chosen. The Companion inflates layoutRes and pairs the binding
 * with the view model.
 */
package app.select.viewholders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding6.ButtonLayoutBinding;

import com.dornerio.tbapp.models.testbookSelect.dailySchedule.DailyScheduleViewMoreItem;
import com.dornerio.tbapp.select.R;

import org.jetbrains.annotations.NotNull;

import viewmodel.SelectViewModel;

public final class ViewMoreViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion();

    public static final int layoutRes;

    public final ButtonLayoutBinding binding;

    public final SelectViewModel viewModel;

    public ViewMoreViewHolder(@NotNull ButtonLayoutBinding binding,
            @NotNull SelectViewModel viewModel) {
        super(binding.getRoot());
        this.binding = binding;
        this.viewModel = viewModel;
    }

    public void bind(@NotNull DailyScheduleViewMoreItem viewMoreItem) {
        binding.button.setText(binding.getRoot().getContext().getResources().getString(viewMoreItem.getTextResId()));
        // The listener is replaced on each bind, so it refers to the item the row now shows.
        binding.button.setOnClickListener((v) -> onToggleExpand$lambda$0(ViewMoreViewHolder.this, viewMoreItem, v));
    }

    // Each tap flips the item between its expanded and collapsed label.
    public static final void onToggleExpand$lambda$0(ViewMoreViewHolder this$0, DailyScheduleViewMoreItem viewMoreItem,
            View it) {
        // expandViewMore runs before the flag flips, so the view model sees shouldExpand as it was
        // before this tap.
        this$0.viewModel.expandViewMore(viewMoreItem);
        // A true flag pairs with the view-more label. For example, with shouldExpand true, a tap
        // sets it false and shows view-less. The next tap sets it back to true and shows
        // view-more.
        if (viewMoreItem.getShouldExpand()) {
            viewMoreItem.setShouldExpand(false);
            viewMoreItem.setTextResId(com.dornerio.tbapp.resource_module.R.string.view_less_cap);
            this$0.binding.button.setText(this$0.binding.getRoot().getContext().getResources().getString(viewMoreItem.getTextResId()));
        } else {
            viewMoreItem.setShouldExpand(true);
            viewMoreItem.setTextResId(com.dornerio.tbapp.resource_module.R.string.view_more_cap);
            this$0.binding.button.setText(this$0.binding.getRoot().getContext().getResources().getString(viewMoreItem.getTextResId()));
        }
    }

    public static final class Companion {

        @NotNull
        public final ViewMoreViewHolder create(@NotNull LayoutInflater inflater,
                @NotNull ViewGroup parent, @NotNull FragmentManager fragmentManager,
                @NotNull SelectViewModel viewModel) {
            // Inflated unattached, because RecyclerView adds the view to the parent itself.
            ButtonLayoutBinding binding = DataBindingUtil.inflate(inflater, layoutRes, parent, false);
            return new ViewMoreViewHolder(binding, viewModel);
        }

        public final int getLayoutRes() {
            return layoutRes;
        }
    }

    static {
        layoutRes = R.layout.item_tbselect_view_more;
    }
}
