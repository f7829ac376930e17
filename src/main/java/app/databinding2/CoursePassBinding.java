/*
 * Holds a root ConstraintLayout, an included PassCardBinding and two data fields for a course pass
 * and a filter, whose setters are left abstract for a subclass; nothing here assigns the data
 * fields.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.models.course.CoursePass;

import app.course.filter.CourseFilter;

public abstract class CoursePassBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final PassCardBinding includedPass;
    public CoursePass coursePass;
    public CourseFilter courseFilter;
    /**
     * The parameter order, includedPass before rootLayout, differs from the field order above;
     * callers must follow the parameters.
     */
    public CoursePassBinding(
        Object bindingComponent,
        View root,
        int localFieldCount,
        PassCardBinding includedPass,
        ConstraintLayout rootLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.includedPass = includedPass;
        this.rootLayout = rootLayout;
    }
    public abstract void setCoursePass(CoursePass coursePass);

    public abstract void setCourseFilter(CourseFilter courseFilter);

}
