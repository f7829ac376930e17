/*
 * Stores a filter RecyclerView, a section title TextView and a plain View named view5 for a layout
 * binding. This base class only keeps references; SectionFilterBinding extends it and supplies the
 * views from its mapped array.
 */
package app.test.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SectionBaseBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView sectionFilterRv;
    @NonNull
    public final TextView sectionTv;
    @NonNull
    public final View view5;

    public SectionBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView sectionFilterRv, TextView sectionTv, View view5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sectionFilterRv = sectionFilterRv;
        this.sectionTv = sectionTv;
        this.view5 = view5;
    }
}
