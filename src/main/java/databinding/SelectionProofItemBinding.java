package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.customviews.StudentsImgsCircleView;

/**
 * Holds the selection proof card's views: the title, the block with the selected students' count
 * and photos, and the curriculum download link.
 */
public abstract class SelectionProofItemBinding extends ViewDataBinding {
    public final TextView titleText;
    public final View contentLayout;
    public final TextView text1;
    public final StudentsImgsCircleView studentsImages;
    public final LinearLayout linearLayout;

    public SelectionProofItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, View contentLayout,
            TextView text1, StudentsImgsCircleView studentsImages, LinearLayout linearLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.text1 = text1;
        this.studentsImages = studentsImages;
        this.linearLayout = linearLayout;
    }
}
