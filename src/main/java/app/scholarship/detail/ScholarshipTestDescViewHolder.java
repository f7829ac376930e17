/*
 * Shows a section of "why" entries as a vertical nested list inside one row of an outer
 * RecyclerView. The Companion inflates the row layout, and each holder owns one adapter created in
 * its constructor. bind attaches that adapter to the inner list and submits the entries taken from
 * a ScholarshipTestDescParent.
 */
package app.scholarship.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.models.scholarshipTest.ScholarshipTestDescParent;
import com.dornerio.tbapp.scholarship_module.R;
import com.dornerio.tbapp.scholarship_module.scholarshipTest.adapters.ScholarshipTestWhyAdapter;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import scholarship.binding.ScholarshipWhyRecyclerBinding;

public final class ScholarshipTestDescViewHolder extends RecyclerView.ViewHolder {

    public static final Companion Companion = new Companion(null);
    public final ScholarshipWhyRecyclerBinding binding;
    /**
     * Created once per holder and reused across binds, so a recycled row gets new data in the same
     * adapter rather than a new adapter.
     */
    public final com.dornerio.tbapp.scholarship_module.scholarshipTest.adapters.ScholarshipTestWhyAdapter adapter;

    public ScholarshipTestDescViewHolder(ScholarshipWhyRecyclerBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.adapter = new ScholarshipTestWhyAdapter();
    }

    public final void bind(ScholarshipTestDescParent scholarshipTestDesc) {
        Intrinsics.checkNotNullParameter(scholarshipTestDesc, "scholarshipTestDesc");

        // A new vertical, non-reversed LinearLayoutManager replaces the previous one on every
        // bind.
        binding.whyRecycler.setLayoutManager(
                new LinearLayoutManager(
                        binding.getRoot().getContext(),
                        RecyclerView.VERTICAL,
                        false
                )
        );

        binding.whyRecycler.setAdapter(adapter);
        // The double cast passes the typed list as a List<Object> without a copy; the element
        // types are not checked at this point.
        adapter.submitList((List<Object>) (List) scholarshipTestDesc.getScholarshipTestDesc());
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ScholarshipTestDescViewHolder create(LayoutInflater inflater, ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");

            // attachToParent is false because the outer RecyclerView adds the row view itself.
            final ScholarshipWhyRecyclerBinding binding = DataBindingUtil.inflate(inflater, R.layout.why_scholarship_parent, viewGroup, false);

            return new ScholarshipTestDescViewHolder(binding);
        }

    }

    public static final int spanCount = 8;
}
