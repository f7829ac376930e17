/*
 * Binds a screen made of a nested toolbar binding and a RecyclerView. Its static inflate methods
 * build the binding from a layout resource.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.R;

public abstract class FragmentCourseBinding extends ViewDataBinding {
    public final FragmentCourseSearchBinding.NextActivityBinding toolbarBinding;
    public final RecyclerView courseRecycler;

    public FragmentCourseBinding(Object bindingComponent, View root, int localFieldCount, FragmentCourseSearchBinding.NextActivityBinding toolbarBinding, RecyclerView courseRecycler) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarBinding = toolbarBinding;
        this.courseRecycler = courseRecycler;
    }

    public static FragmentCourseBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component so callers need not pass one, and delegates
        // to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCourseBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates R.layout.fragment_about_the_course under root, attaching it
        // when attachToRoot is true. It returns the binding for that layout, typed as
        // FragmentCourseBinding.
        return ViewDataBinding.<FragmentCourseBinding>inflateInternal(inflater, R.layout.fragment_about_the_course, root, attachToRoot, bindingComponent);
    }
}
