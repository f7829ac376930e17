/*
 * Abstract holder for a single RecyclerView, assigned once in the constructor and exposed as a
 * final public field for concrete bindings and callers.
 */
package app.databinding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CoursePointerBaseBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView pointerList;

    public CoursePointerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView pointerList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pointerList = pointerList;
    }

}
