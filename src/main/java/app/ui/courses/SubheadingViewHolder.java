/*
 * Shows a subheading's text; holds a Context because getTitleString needs one to produce the
 * string.
 */
package app.ui.courses;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.TextBinding;

import com.dornerio.tbapp.models.courses.allcourses.Subheading;

import kotlin.jvm.internal.Intrinsics;

public final class SubheadingViewHolder extends RecyclerView.ViewHolder {
    public final TextBinding binding;
    /**
     * Passed in by the creator and reused on every bind, not taken from the item view.
     */
    public final Context context;

    public SubheadingViewHolder(TextBinding binding, Context context) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(context, "context");
        this.binding = binding;
        this.context = context;
    }

    public final void bind(Subheading title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.binding.textView.setText(title.getTitleString(this.context));
    }
}
