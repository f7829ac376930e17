/*
 * Holds the subject filter RecyclerView as a final field, set once by the subclass from its mapped
 * bindings array.
 */
package app.doubt.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SubjectFilterBindingBase extends ViewDataBinding {

    public final RecyclerView subjectFilterRv;

    public SubjectFilterBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView subjectFilterRv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subjectFilterRv = subjectFilterRv;
    }

}
