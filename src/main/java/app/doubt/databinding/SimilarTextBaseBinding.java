/*
 * Holds an image view and a text view as public final fields. SimilarTextBinding fills imageView
 * from the view with id imageView4 and textView from text_similar.
 */
package app.doubt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SimilarTextBaseBinding extends ViewDataBinding {

    public final ImageView imageView;

    public final TextView textView;

    public SimilarTextBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }

}
