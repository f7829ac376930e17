/*
 * Holds two RecyclerViews and a NestedScrollableHost as final fields. All three are set once by
 * the constructor after ViewDataBinding gets the component, root view and local field count.
 */
package app.databinding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.libs.utils.NestedScrollableHost;

public abstract class CoursesListBinding extends ViewDataBinding {

    public final RecyclerView coursesList;
    public final RecyclerView filterList;
    public final NestedScrollableHost host;

    public CoursesListBinding(final Object o, final View view, final int n, final RecyclerView coursesList, final RecyclerView filterList, final NestedScrollableHost host) {
        super(o, view, n);
        this.coursesList = coursesList;
        this.filterList = filterList;
        this.host = host;
    }
}
