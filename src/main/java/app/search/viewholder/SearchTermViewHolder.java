/*
 * Shows one search term and reports taps on it. bind hands the term to the data binding through
 * bindTerm, then setClickListener puts a listener on the root view. That listener posts a
 * SearchTermClickEvent holding the term to the default EventBus. Each bind replaces the listener,
 * so a recycled row reports the term it currently shows.
 */
package app.search.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.model.search.SearchTerm;
import com.dornerio.tbapp.search.R;

import de.greenrobot.event.EventBus;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.search.binding.SearchTermBaseBinding;

import app.search.event.SearchTermClickEvent;

import androidx.databinding.DataBindingUtil;

public final class SearchTermViewHolder extends RecyclerView.ViewHolder {
    public static final Factory factory = new Factory(null);
    public static final int VIEW_TYPE = 8;
    public final SearchTermBaseBinding binding;

    public SearchTermViewHolder(SearchTermBaseBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    /**
     * Posts to the default EventBus instance, so subscribers registered there receive the tapped
     * term.
     */
    public static final void onTermClicked$lambda$1(SearchTerm searchTerm, View view) {
        Intrinsics.checkNotNullParameter(searchTerm, "$searchTerm");
        EventBus.getDefault().post(new SearchTermClickEvent(searchTerm));
    }

    public final void bind(SearchTerm searchTerm) {
        Intrinsics.checkNotNullParameter(searchTerm, "searchTerm");
        bindTerm(searchTerm);
        setClickListener(searchTerm);
    }

    public final void setClickListener(final SearchTerm searchTerm) {
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SearchTermViewHolder.onTermClicked$lambda$1(searchTerm, view);
            }
        });
    }

    public final void bindTerm(SearchTerm searchTerm) {
        // The layout's binding expressions read the term from this variable; no setText calls are
        // made here.
        binding.setTerm(searchTerm);
    }

    public static final class Factory {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final SearchTermViewHolder create(LayoutInflater inflater, ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            // attachToParent is false because RecyclerView adds the holder's view itself when it
            // lays the holder out.
            SearchTermBaseBinding binding = (SearchTermBaseBinding) DataBindingUtil.inflate(inflater, R.layout.search_term_item, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new SearchTermViewHolder(binding);
        }
    }
}
