/*
 * Gives typed access to a language list row: a title text, a selection radio button, a divider
 * view, and a ConstraintLayout exposed as `rootLayout`. A subclass locates the views and passes
 * them to the constructor. No data is bound at this level.
 */
package app.databinding3;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class LanguageItemBinding extends ViewDataBinding {

    /**
     * Despite its name, this is not the inflated root; the subclass fills it from slot 1, inside a
     * card root.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final RadioButton selectionRadio;
    @NonNull
    public final View dividerView;


    /**
     * The parameter order is `rootLayout`, title, radio, divider, which differs from their slot
     * numbers in the subclass.
     */
    public LanguageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, MaterialTextView titleText, RadioButton selectionRadio, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.selectionRadio = selectionRadio;
        this.dividerView = dividerView;
    }
}
