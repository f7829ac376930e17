/*
 * Abstract data binding for a course video row: it holds the row's ten views as public final
 * fields and keeps the listener, data and bundle variables as protected fields. A concrete
 * subclass passes the views into the constructor and implements the three setters, which are
 * expected to store the values and refresh the bound views.
 */
package app.course.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding its concrete subclass fills; fields named from the ids the subclass maps.
 */
public abstract class CourseVideoBindingBase extends ViewDataBinding {

    public final android.view.View bottomDivider;
    public final android.widget.LinearLayout downloadStateView;
    public final android.widget.ImageView imageView7;
    public final androidx.constraintlayout.widget.ConstraintLayout itemCl;
    public final android.widget.TextView moduleTag;
    public final android.widget.TextView rescheduleTv;
    public final android.widget.ImageView seenIv;
    public final android.widget.TextView typeText;
    public final android.widget.TextView videoClassDateTv;
    public final android.widget.TextView videoClassTitleTv;

    /**
     * Variables the abstract setters below hand to the subclass; they start null until the
     * matching setter is called.
     */
    protected ui.course.listener.CourseHomeListener listener;
    protected Object data;
    protected com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle bundle;

    /**
     * The views are passed in the same order as the fields are declared, so a subclass must keep
     * that order when it calls this constructor.
     */
    public CourseVideoBindingBase(Object bindingComponent, View root, int localFieldCount,
            android.view.View bottomDivider,
            android.widget.LinearLayout downloadStateView,
            android.widget.ImageView imageView7,
            androidx.constraintlayout.widget.ConstraintLayout itemCl,
            android.widget.TextView moduleTag,
            android.widget.TextView rescheduleTv,
            android.widget.ImageView seenIv,
            android.widget.TextView typeText,
            android.widget.TextView videoClassDateTv,
            android.widget.TextView videoClassTitleTv) {
        // ViewDataBinding takes the binding component, the inflated root and the count of
        // observable local fields that the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.bottomDivider = bottomDivider;
        this.downloadStateView = downloadStateView;
        this.imageView7 = imageView7;
        this.itemCl = itemCl;
        this.moduleTag = moduleTag;
        this.rescheduleTv = rescheduleTv;
        this.seenIv = seenIv;
        this.typeText = typeText;
        this.videoClassDateTv = videoClassDateTv;
        this.videoClassTitleTv = videoClassTitleTv;
    }

    /**
     * The three setters are abstract, so each concrete binding decides how a new listener, data
     * object or bundle reaches the views.
     */
    public abstract void setListener(ui.course.listener.CourseHomeListener listener);

    public abstract void setData(Object data);

    public abstract void setBundle(com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle bundle);
}
