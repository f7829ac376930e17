/*
 * Builds and binds the "More" chip at the end of the live panel's category strip through data
 * binding. FACTORY creates the holder, and bind sets the chip's text and routes its tap to the
 * listener passed in.
 */
package app.livepanel.horizontal;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import testseries.databinding.TitleBinding;

import app.livepanel2.LivePanelActions;

/**
 * The last chip of the live panel's category strip: "More" opens the exam filter sheet, which the
 * list's listener does on onRetry.
 */
public final class MoreCategoriesViewHolder extends RecyclerView.ViewHolder {
    /**
     * One shared factory; create inflates a new binding on each call.
     */
    public static final Factory FACTORY = new Factory();
    public final TitleBinding binding;

    public MoreCategoriesViewHolder(TitleBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static final class Factory {
        public MoreCategoriesViewHolder create(LayoutInflater inflater, ViewGroup viewGroup) {
            // Not attached to the parent here, as the RecyclerView attaches the row itself.
            TitleBinding binding = (TitleBinding) DataBindingUtil.inflate(inflater, com.dornerio.tbapp.mivivo_module.R.layout.more_categories_item, viewGroup, false);
            return new MoreCategoriesViewHolder(binding);
        }
    }

    public final void bind(LivePanelActions livePanelClickListeners) {
        binding.titleText.setText(com.dornerio.tbapp.resource_module.R.string.more);
        // The listener is captured on each bind, so a rebind with another listener replaces it.
        binding.getRoot().setOnClickListener(view -> livePanelClickListeners.onRetry());
    }
}
