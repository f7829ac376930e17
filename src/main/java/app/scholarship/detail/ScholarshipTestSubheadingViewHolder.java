/*
 * Shows one scholarship test subheading as a RecyclerView row. The Companion inflates the
 * subheading layout with data binding and keeps the binding in the holder. bind copies the
 * heading's title into the single text view, so the text is replaced on every bind.
 */
package app.scholarship.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.models.scholarshipTest.ScholarshipTestHeading;
import com.dornerio.tbapp.scholarship_module.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import scholarship.binding.ScholarshipDetailScreenBinding;

public final class ScholarshipTestSubheadingViewHolder extends RecyclerView.ViewHolder {

    public static final Companion Companion = new Companion(null);
    /**
     * Kept so that each bind can reach the subheading text view without looking it up again.
     */
    public final ScholarshipDetailScreenBinding binding;

    public ScholarshipTestSubheadingViewHolder(ScholarshipDetailScreenBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bind(ScholarshipTestHeading result) {
        // A null heading throws NullPointerException before any view is touched.
        Intrinsics.checkNotNullParameter(result, "result");

        // Only the title is used; no other field of the heading affects the row.
        binding.subheadingText.setText(result.getTitle());
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ScholarshipTestSubheadingViewHolder create(LayoutInflater inflater, ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");

            // attachToParent is false because RecyclerView adds the row view itself.
            final ScholarshipDetailScreenBinding binding = DataBindingUtil.inflate(inflater, R.layout.tb_select_scholarship_test_subheading, viewGroup, false);

            return new ScholarshipTestSubheadingViewHolder(binding);
        }

    }

    public static final int spanCount = 8;
}
