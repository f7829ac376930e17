/*
 * Abstract data binding for a doubt class row with its date, title, live and module tags,
 * reschedule text, seen icon and download state view. The subclass passes eleven views to the
 * constructor and implements setData and setBundle, which fill the protected data and bundle
 * fields.
 */
package app.course.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding over the views DoubtClassItemBindingImpl maps (its super call's order); field names from what the
 * subclass and the callers read, else from the mapped ids.
 */
public abstract class PracticeAnalysisBindingBase extends ViewDataBinding {

    /**
     * A Barrier only positions the views it references; it draws nothing itself, so this field
     * matters for layout and not for content.
     */
    public final androidx.constraintlayout.widget.Barrier barrier1;
    public final android.view.View bottomDivider;
    public final android.widget.TextView doubtClassDateTv;
    public final android.widget.TextView doubtClassTitleTv;
    public final android.widget.LinearLayout downloadStateView;
    public final android.widget.ImageView imageView7;
    public final androidx.constraintlayout.widget.ConstraintLayout itemCl;
    public final android.widget.TextView liveTag;
    public final android.widget.TextView moduleTag;
    public final android.widget.TextView rescheduleTv;
    public final android.widget.ImageView seenIv;
    /**
     * bundle and data start null; the abstract setters below are the only way this class lets them
     * change.
     */
    protected com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle bundle;
    protected Object data;

    /**
     * The constructor is protected and takes the views in field order, from barrier1 to seenIv,
     * after the three ViewDataBinding arguments.
     */
    protected PracticeAnalysisBindingBase(Object bindingComponent, View root, int localFieldCount,
            androidx.constraintlayout.widget.Barrier barrier1,
            android.view.View bottomDivider,
            android.widget.TextView doubtClassDateTv,
            android.widget.TextView doubtClassTitleTv,
            android.widget.LinearLayout downloadStateView,
            android.widget.ImageView imageView7,
            androidx.constraintlayout.widget.ConstraintLayout itemCl,
            android.widget.TextView liveTag,
            android.widget.TextView moduleTag,
            android.widget.TextView rescheduleTv,
            android.widget.ImageView seenIv) {
        super(bindingComponent, root, localFieldCount);
        this.barrier1 = barrier1;
        this.bottomDivider = bottomDivider;
        this.doubtClassDateTv = doubtClassDateTv;
        this.doubtClassTitleTv = doubtClassTitleTv;
        this.downloadStateView = downloadStateView;
        this.imageView7 = imageView7;
        this.itemCl = itemCl;
        this.liveTag = liveTag;
        this.moduleTag = moduleTag;
        this.rescheduleTv = rescheduleTv;
        this.seenIv = seenIv;
    }

    /**
     * data has type Object, so each subclass has to check its runtime type before using it.
     */
    public abstract void setData(Object data);

    /**
     * A subclass implements this to store a module bundle for its bindings to read.
     */
    public abstract void setBundle(com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle bundle);
}
