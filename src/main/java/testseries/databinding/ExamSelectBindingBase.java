/*
 * Stores four views of an exam-selection layout for a subclass that locates them, after forwarding
 * the binding basics to ViewDataBinding.
 */
package testseries.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ExamSelectBindingBase extends ViewDataBinding {
    
    public final ImageView downIv;

    public final RecyclerView examSelectRv;

    public final TextView minimizeTv;

    public final TextView titleTv;

    /**
     * minimizeTv and titleTv are both TextViews, so their argument order alone decides which field
     * receives which view.
     */
    public ExamSelectBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView downIv, RecyclerView examSelectRv, TextView minimizeTv, TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downIv = downIv;
        this.examSelectRv = examSelectRv;
        this.minimizeTv = minimizeTv;
        this.titleTv = titleTv;
    }
}
