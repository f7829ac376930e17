/*
 * Holds the language sheet's radio group and its cancel and apply buttons for a concrete binding
 * to pass in. All three are final and set once, in the order group, cancel, apply, which the
 * subclass's casts must follow.
 */
package app.savednews;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

/**
 * The current-affairs language sheet (ca_news_language_bottom_sheet): one radio button per language,
 * cancel and apply.
 */
public abstract class CaNewsLanguageBottomSheetBinding extends ViewDataBinding {

    public final RadioGroup radioGroup;

    public final Button cancelButton;

    public final Button applyButton;

    public CaNewsLanguageBottomSheetBinding(Object bindingComponent, View root, int localFieldCount,
            RadioGroup radioGroup, Button cancelButton, Button applyButton) {
        super(bindingComponent, root, localFieldCount);
        this.radioGroup = radioGroup;
        this.cancelButton = cancelButton;
        this.applyButton = applyButton;
    }
}
