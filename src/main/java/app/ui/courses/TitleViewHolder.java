/*
 * Single-text row for a TitleItem, whose getTitleString is given the stored Context to build the
 * shown text.
 */
package app.ui.courses;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.SingleTextBinding2;

import com.dornerio.tbapp.models.viewType.TitleItem;

import kotlin.jvm.internal.Intrinsics;

public final class TitleViewHolder extends RecyclerView.ViewHolder {
    public final SingleTextBinding2 binding;
    /**
     * Supplied at construction together with the binding; bind uses it on every call instead of
     * the item view's context.
     */
    public final Context context;

    public TitleViewHolder(SingleTextBinding2 binding, Context context) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(context, "context");
        this.binding = binding;
        this.context = context;
    }

    public final void bind(TitleItem title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.binding.titleText.setText(title.getTitleString(this.context));
    }
}
