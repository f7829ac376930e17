/*
 * Abstract binding base with no view fields that forwards the component, root and field count to
 * ViewDataBinding.
 */
package app.databinding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CourseExamListBinding extends ViewDataBinding {

	public CourseExamListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}
}
