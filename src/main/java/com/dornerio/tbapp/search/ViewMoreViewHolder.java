/*
 * Binds a ViewMoreItemViewType to a section header row. The title comes from a string resource,
 * and the view more label and click appear only when the item allows them. freeTagIv is shown only
 * for the masterClassLessons item. A tap posts a ViewMoreClickedEvent carrying the item on the
 * default EventBus. The nested factory inflates item_view_more through data binding.
 */
package com.dornerio.tbapp.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.search.binding.SearchTypeBinding;

import com.dornerio.tbapp.models.search.ViewMoreItemViewType;

import de.greenrobot.event.EventBus;

import events.ViewMoreClickedEvent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ViewMoreViewHolder extends RecyclerView.ViewHolder {
    public static final ViewMoreViewHolderFactory Companion = new ViewMoreViewHolderFactory((DefaultConstructorMarker) null);
    public static final int ITEM_SPACING = 8;
    public final SearchTypeBinding binding;
    public final Context context;

    public ViewMoreViewHolder(Context context, SearchTypeBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.context = context;
        this.binding = binding;
    }

    public final void bind(ViewMoreItemViewType item) {
        Intrinsics.checkNotNullParameter(item, "itemViewType");
        bindTitle(item);
        bindClickListener(item);
        // Both branches set the visibility, so a recycled holder does not keep the indicator from
        // an earlier masterClassLessons row.
        if (Intrinsics.areEqual(item.getId(), "masterClassLessons")) {
            setDividerVisible(true);
        } else {
            setDividerVisible(false);
        }
    }

    public final void bindTitle(ViewMoreItemViewType item) {
        Intrinsics.checkNotNullParameter(item, "itemViewType");
        // Throws if the item carries a string resource id that does not exist.
        String string = this.context.getString(item.getStringResId());
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(stringResId)");
        this.binding.searchTypeTv.setText(string);
    }

    public final void setDividerVisible(boolean visible) {
        if (visible) {
            // This toggles freeTagIv. GONE removes the view from layout instead of only hiding it.
            this.binding.freeTagIv.setVisibility(View.VISIBLE);
        } else {
            this.binding.freeTagIv.setVisibility(View.GONE);
        }
    }

    /**
     * The item is the one captured when the listener was set, not whatever the holder shows at
     * click time.
     */
    public static final void onViewMoreClicked(ViewMoreItemViewType item, View view) {
        Intrinsics.checkNotNullParameter(item, "$itemViewType");
        EventBus.getDefault().post(new ViewMoreClickedEvent(item));
    }

    /**
     * Sets or clears the click listener and the view more label, so a recycled holder
     * reflects only the section it is currently bound to.
     */
    public final void bindClickListener(ViewMoreItemViewType item) {
        Intrinsics.checkNotNullParameter(item, "itemViewType");
        if (item.getShowViewMore()) {
            // The whole row is the tap target, not only the view more label.
            this.binding.getRoot().setOnClickListener(view -> onViewMoreClicked(item, view));
            this.binding.viewMoreTv.setVisibility(View.VISIBLE);
        } else {
            this.binding.getRoot().setOnClickListener(null);
            this.binding.viewMoreTv.setVisibility(View.GONE);
        }
    }

    public static final class ViewMoreViewHolderFactory {
        public ViewMoreViewHolderFactory() {
        }

        public ViewMoreViewHolderFactory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final ViewMoreViewHolder create(Context context, LayoutInflater inflater, ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            // Inflates with attachToParent false because RecyclerView attaches the row itself.
            SearchTypeBinding binding = (SearchTypeBinding) DataBindingUtil.inflate(inflater, R.layout.item_view_more, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new ViewMoreViewHolder(context, binding);
        }
    }
}
