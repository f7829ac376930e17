/*
 * Keeps final references to the nine views of a class row: two icons, three linear layouts and
 * four text views. All of them are assigned once from the constructor. No data is bound here, so
 * callers work with the views through these fields.
 */
package app.masterclass.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/*
 * The base abstract architecture component DataBinding implementation
 */
public abstract class ClassRowBaseBinding extends ViewDataBinding {

    public final ImageView leadingIcon;

    public final ImageView trailingIcon;

    public final LinearLayout firstLayout;

    public final LinearLayout secondLayout;

    public final LinearLayout thirdLayout;

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    public final TextView fourthText;

    /**
     * Each view parameter shares its type with at least one other, so swapping two of them still
     * compiles. The argument order must match the field list exactly.
     */
    public ClassRowBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView leadingIcon
            , ImageView trailingIcon
            , LinearLayout firstLayout
            , LinearLayout secondLayout
            , LinearLayout thirdLayout
            , TextView firstText
            , TextView secondText
            , TextView thirdText
            , TextView fourthText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;

    }

}
