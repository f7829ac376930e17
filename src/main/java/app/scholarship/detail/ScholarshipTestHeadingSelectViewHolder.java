/*
 * Supplies a RecyclerView row that shows the select-scholarship heading layout exactly as
 * inflated. The Companion inflates the layout with data binding and wraps its root view. The
 * binding is not kept after construction, and bind only checks that its argument is not null, so
 * no item data reaches the view.
 */
package app.scholarship.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.models.scholarshipTest.TbSelectScholarshipTestHeading;
import com.dornerio.tbapp.scholarship_module.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.databinding7.ComposeBaseBinding;

public final class ScholarshipTestHeadingSelectViewHolder extends RecyclerView.ViewHolder {

    public static final Companion Companion = new Companion(null);

    public ScholarshipTestHeadingSelectViewHolder(ComposeBaseBinding binding) {
        super(binding.getRoot());
    }

    public final void bind(TbSelectScholarshipTestHeading sc) {
        // Throws NullPointerException on a null heading; apart from this check, the argument is
        // not read.
        Intrinsics.checkNotNullParameter(sc, "sc");
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ScholarshipTestHeadingSelectViewHolder create(LayoutInflater inflater, ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");

            // The view is created detached (attachToParent false) so that RecyclerView can add it
            // to the list.
            final ComposeBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.tb_select_scholarship_test_heading, viewGroup, false);

            return new ScholarshipTestHeadingSelectViewHolder(binding);
        }

    }
}
