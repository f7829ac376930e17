/*
 * Shows one section title row in a RecyclerView. The Factory inflates the data-bound layout, and
 * bind fills in the title and wires the view-more link. A click writes the row's position into the
 * view model's result count value.
 */
package landing;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.library.search.UserLibrarySearchViewModel;
import app.study.databinding.ViewMoreTitleBinding;

import com.dornerio.tbapp.base_study_module.R;
import com.dornerio.tbapp.models.galveVan.components.LandingScreenTitleWithPosition;

public final class LandingTitleViewHolder extends RecyclerView.ViewHolder {
    public static final Factory factory = new Factory();
    public final ViewMoreTitleBinding binding;

    public LandingTitleViewHolder(ViewMoreTitleBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bind(LandingScreenTitleWithPosition data, UserLibrarySearchViewModel viewModel) {
        binding.titleTv.setText(data.getTitle());
        // The listener captures the data and viewModel from this bind call, so a recycled holder
        // reports the position of the item it was last bound to.
        binding.viewMoreTv.setOnClickListener(view -> onViewAllClicked(viewModel, data, view));
    }

    public static final int getLayoutRes() {
        return R.layout.item_landing_screen_title_view_all;
    }

    public static final void onViewAllClicked(
            UserLibrarySearchViewModel viewModel,
            LandingScreenTitleWithPosition data,
            View it
    ) {
        viewModel.getResultCount().setValue(data.getPosition());
    }

    public static final class Factory {
        public Factory() {
        }

        public final LandingTitleViewHolder create(LayoutInflater inflater, ViewGroup viewGroup) {
            // attachToRoot is false because the RecyclerView adds the item view itself.
            ViewMoreTitleBinding binding = DataBindingUtil.inflate(inflater, getLayoutRes(), viewGroup, false);
            return new LandingTitleViewHolder(binding);
        }

        public final int getLayoutRes() {
            return LandingTitleViewHolder.getLayoutRes();
        }
    }
}
