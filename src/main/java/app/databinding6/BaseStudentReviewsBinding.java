/*
 * Holds the student reviews RecyclerView as a final field. StudentReviewsBinding fills it from
 * mapped slot 1 and forwards a local field count of 0, so no observable fields are tracked.
 */
package app.databinding6;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseStudentReviewsBinding extends ViewDataBinding {

    public final RecyclerView tbselectStudentReviewsRv;

    public BaseStudentReviewsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView tbselectStudentReviewsRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tbselectStudentReviewsRv = tbselectStudentReviewsRv;
    }

}
