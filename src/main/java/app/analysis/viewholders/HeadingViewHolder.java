/*
 * Renders a heading row of the analysis list. create inflates the heading layout through data
 * binding. bind looks up the item's title as a string resource and puts it in the tertiary text
 * view. The class-level static methods delegate to the Companion instance, which holds the layout
 * id.
 */
package app.analysis.viewholders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.models.tests.analysis2.HeadingItem;
import com.dornerio.tbapp.test.R;

import app.test.databinding.AbstractTextLayoutBinding;

public final class HeadingViewHolder extends RecyclerView.ViewHolder {

    public static final Companion Companion = new Companion();
    private static final int LAYOUT_ID = R.layout.item_test_analysis2_heading;
    public static final int $stable = 8;
    private final AbstractTextLayoutBinding binding;

    public HeadingViewHolder(AbstractTextLayoutBinding abstractTextLayoutBinding) {
        super(abstractTextLayoutBinding.getRoot());
        this.binding = abstractTextLayoutBinding;
    }

    public final void bind(HeadingItem headingItem) {
        // getTitle is used as a string resource id and resolved with the item view's context, so
        // the text comes from that context's resources.
        this.binding.tertiaryText.setText(this.itemView.getContext().getString(headingItem.getTitle()));
    }

    /** For Kotlin callers, which reach the companion's members on the class. */
    public static int getLayoutId() {
        return Companion.getLayoutId();
    }

    public static HeadingViewHolder create(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return Companion.create(layoutInflater, viewGroup);
    }

    public static final class Companion {
        private Companion() {
        }

        public final HeadingViewHolder create(LayoutInflater layoutInflater, ViewGroup viewGroup) {
            // Inflated with attachToRoot false, since RecyclerView attaches the returned view to
            // the parent on its own.
            AbstractTextLayoutBinding abstractTextLayoutBinding = (AbstractTextLayoutBinding) DataBindingUtil.inflate(layoutInflater, getLayoutId(), viewGroup, false);
            return new HeadingViewHolder(abstractTextLayoutBinding);
        }

        public final int getLayoutId() {
            return HeadingViewHolder.LAYOUT_ID;
        }
    }
}
