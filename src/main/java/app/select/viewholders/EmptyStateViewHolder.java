/*
 * Supplies the row for the empty-state layout and binds no item data. The Companion inflates the
 * resource in layoutRes and pairs the binding with the shared view model.
 */
package app.select.viewholders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import databinding.EmptyStateBinding;

import com.dornerio.tbapp.select.R;

import org.jetbrains.annotations.NotNull;

import viewmodel.SelectViewModel;

public final class EmptyStateViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion();

    public static final int layoutRes;

    public final EmptyStateBinding binding;

    public final SelectViewModel viewModel;

    public EmptyStateViewHolder(@NotNull EmptyStateBinding binding, @NotNull SelectViewModel viewModel) {
        super(binding.getRoot());
        this.binding = binding;
        this.viewModel = viewModel;
    }

    public void bind() {
    }

    public static final class Companion {

        @NotNull
        public final EmptyStateViewHolder create(@NotNull LayoutInflater inflater,
                @NotNull ViewGroup parent, @NotNull FragmentManager fragmentManager,
                @NotNull SelectViewModel viewModel) {
            // attachToRoot is false because RecyclerView adds item views to the parent itself.
            // Attaching here would make it throw when it adds the view again.
            EmptyStateBinding binding = DataBindingUtil.inflate(inflater, layoutRes, parent, false);
            return new EmptyStateViewHolder(binding, viewModel);
        }

        public final int getLayoutRes() {
            return layoutRes;
        }
    }

    static {
        // Set once in the static initializer and read by the Companion when inflating.
        layoutRes = R.layout.item_tbselect_empty_state;
    }
}
