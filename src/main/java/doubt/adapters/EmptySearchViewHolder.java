/*
 * Shows the row used when a search finds nothing, writing the searched query into the text view of
 * the included not-found layout. Holders come from the Companion's create or the static create,
 * which inflates the row layout without attaching it to its parent.
 */
package doubt.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.doubt.R;
import com.dornerio.tbapp.models.dnd.DoubtEmptySearchItem;

import app.doubt.databinding.DoubtSearchBaseBinding;

public final class EmptySearchViewHolder extends RecyclerView.ViewHolder {

    public static final Companion Companion = new Companion();

    public final DoubtSearchBaseBinding binding;

    public EmptySearchViewHolder(DoubtSearchBaseBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(DoubtEmptySearchItem doubtEmptySearchItem) {
        // Only the query text changes per bind; the rest of the row keeps what the layout
        // inflated.
        binding.noSearchFoundInclude.searchTermTv.setText(doubtEmptySearchItem.getQuery());
    }

    public static final class Companion {
        public Companion() {}

        public final EmptySearchViewHolder create(final LayoutInflater inflater, final ViewGroup viewGroup) {
            // attachToParent is false because RecyclerView attaches item views itself.
            DoubtSearchBaseBinding binding = DataBindingUtil.inflate(inflater,
                    R.layout.doubt_no_search_item, viewGroup, false);
            return new EmptySearchViewHolder(binding);
        }
    }

    /** The companion's create, as the Kotlin adapters call it on the class. */
    public static EmptySearchViewHolder create(LayoutInflater inflater, ViewGroup viewGroup) {
        return Companion.create(inflater, viewGroup);
    }
}
