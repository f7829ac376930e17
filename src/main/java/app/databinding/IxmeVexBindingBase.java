/*
 * Base class exposing the views that IxmeVexBinding binds as final fields. Two parameters share
 * the ConstraintLayout type: the first becomes ixmeVexCL and the last becomes referralStripLayout,
 * and a swapped pair would still compile. ixmeVexTv is typed Button, so the view found at its id
 * must be a Button for the cast to succeed.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IxmeVexBindingBase extends ViewDataBinding {

    public final ConstraintLayout ixmeVexCL;

    public final Button ixmeVexTv;

    public final ImageView iconIv;

    public final TextView informationTv;

    public final ConstraintLayout referralStripLayout;

    public IxmeVexBindingBase(Object obj, View view, int localFieldCount, ConstraintLayout constraintLayout, Button button, ImageView imageView, TextView textView, ConstraintLayout constraintLayout2) {
        super(obj, view, localFieldCount);
        this.ixmeVexCL = constraintLayout;
        this.ixmeVexTv = button;
        this.iconIv = imageView;
        this.informationTv = textView;
        this.referralStripLayout = constraintLayout2;
    }
}
