/*
 * Supplies a RecyclerView row for the scholarship test heading layout. The Companion inflates the
 * layout and wraps its root view. The holder keeps no binding or state, and bind takes no data, so
 * the row always shows the layout as inflated.
 */
package app.scholarship.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.scholarship_module.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import scholarship.binding.HeaderBaseBinding;

public final class ScholarshipTestHeadingViewHolder extends RecyclerView.ViewHolder {

    public static final Companion Companion = new Companion(null);

    public ScholarshipTestHeadingViewHolder(HeaderBaseBinding binding) {
        super(binding.getRoot());
    }

    /**
     * Takes no item and changes no view, so calling it on a recycled row leaves that row exactly
     * as it already is.
     */
    public final void bind() {

    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ScholarshipTestHeadingViewHolder create(LayoutInflater inflater, ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");

            // attachToParent is false because RecyclerView attaches the item view itself.
            final HeaderBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.scholarship_test_heading, viewGroup, false);

            return new ScholarshipTestHeadingViewHolder(binding);
        }

    }
}
