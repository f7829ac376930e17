/*
 * Base binding for a category row: it keeps final references to a title, a subtitle, a divider
 * view and an icon, plus the category data and click listener it was last given.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.courses.allcourses.CategoryClickListener;

import com.dornerio.tbapp.models.course.allCourses.CategoryData;

public abstract class CategoryItemBinding extends ViewDataBinding {

    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    public final android.view.View divider;
    public final android.widget.ImageView iconView;
    /**
     * Both start null; setCategory and setListener are left abstract, so a subclass decides how
     * these values reach the views.
     */
    public CategoryData mCategory;
    public CategoryClickListener mListener;

    public CategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount 
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
        , android.view.View divider
        , android.widget.ImageView iconView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.divider = divider;
        this.iconView = iconView;
    }


    public abstract void setCategory(CategoryData category);

    public abstract void setListener(CategoryClickListener listener);
}
