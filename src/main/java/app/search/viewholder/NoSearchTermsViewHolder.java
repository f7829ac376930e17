/*
 * Shows a placeholder row when there are no search terms. The Factory inflates
 * no_search_terms_layout into an IconTitleBaseBinding, and bind sets the binding's title from the
 * item's string resource.
 */
package app.search.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.models.search.NoTermViewType;
import com.dornerio.tbapp.search.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.test.databinding.IconTitleBaseBinding;

import androidx.databinding.DataBindingUtil;

public final class NoSearchTermsViewHolder extends RecyclerView.ViewHolder {
    public static final Factory factory = new Factory(null);
    public static final int VIEW_TYPE = 8;
    public final IconTitleBaseBinding binding;

    public NoSearchTermsViewHolder(IconTitleBaseBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    public final void bind(NoTermViewType item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // getTitle supplies a string resource id, resolved through the item view's context, so it
        // must name an existing string resource or getString throws.
        binding.titleTv.setText(itemView.getContext().getString(item.getTitle()));
    }

    public static final class Factory {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final NoSearchTermsViewHolder create(LayoutInflater inflater, ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            // attachToParent is false because RecyclerView adds the holder's view itself when it
            // lays the holder out.
            IconTitleBaseBinding binding = (IconTitleBaseBinding) DataBindingUtil.inflate(inflater, R.layout.no_search_terms_layout, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new NoSearchTermsViewHolder(binding);
        }
    }
}
