/*
 * RecyclerView view holder for a title row. Companion.create inflates the item_default_page_title
 * binding, and bind copies the title into titleText.
 */
package ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.models.vault.DefaultPageTitle;
import com.dornerio.tbapp.saved_module.R;

import app.saved.databinding.ItemDefaultPageTitleBinding;

public final class DefaultPageTitleViewHolder extends RecyclerView.ViewHolder {
    public final ItemDefaultPageTitleBinding binding;

    public DefaultPageTitleViewHolder(ItemDefaultPageTitleBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Shared by getLayoutRes and Companion.getLayoutId, so the view type and the inflated layout
     * stay the same.
     */
    public static final int layoutRes = R.layout.item_default_page_title;

    public static final int getLayoutRes() {
        return layoutRes;
    }

    public static final class Companion {
        public Companion() {
        }

        public final DefaultPageTitleViewHolder create(LayoutInflater inflater, ViewGroup viewGroup) {
            // attachToParent is false because RecyclerView adds the item view itself. A view that
            // already had a parent would make that add throw IllegalStateException.
            ItemDefaultPageTitleBinding binding = (ItemDefaultPageTitleBinding) DataBindingUtil.inflate(inflater, getLayoutId(), viewGroup, false);
            return new DefaultPageTitleViewHolder(binding);
        }

        public final int getLayoutId() {
            return DefaultPageTitleViewHolder.getLayoutRes();
        }
    }
     public static final Companion Companion = new Companion();

    /**
     * data must be non-null. Rebinding a recycled holder just overwrites the previous title.
     */
    public final void bind(DefaultPageTitle data) {
        binding.titleText.setText(data.getTitle());
    }
}
