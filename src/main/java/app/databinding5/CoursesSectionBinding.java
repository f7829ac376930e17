/*
 * Abstract binding base that holds four views set by a subclass: a ComposeView, a RecyclerView, a
 * ConstraintLayout and a TextView. The constructor forwards the component, root and local field
 * count to ViewDataBinding and stores each view in a final field, so each field is set once.
 */
package app.databinding5;

import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CoursesSectionBinding extends ViewDataBinding {

	public final ComposeView composeView;
	public final RecyclerView coursesList;
	public final ConstraintLayout sectionLayout;
	public final TextView sectionTitle;

	public CoursesSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
	        ComposeView composeView, RecyclerView coursesList, ConstraintLayout sectionLayout,
	        TextView sectionTitle) {
		super(_bindingComponent, _root, _localFieldCount);
		this.composeView = composeView;
		this.coursesList = coursesList;
		this.sectionLayout = sectionLayout;
		this.sectionTitle = sectionTitle;
	}
}
