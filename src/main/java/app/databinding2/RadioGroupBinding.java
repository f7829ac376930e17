/*
 * Collects the parts of a choice layout: three AppCompat radio buttons, a RadioGroup, two
 * MaterialButtons, an icon, a label and three plain Views. Each is final and assigned once from
 * the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class RadioGroupBinding extends ViewDataBinding {

    public final AppCompatRadioButton firstRadio;

    public final AppCompatRadioButton secondRadio;

    public final MaterialButton actionButton;

    public final AppCompatImageView iconImage;

    public final AppCompatTextView labelText;

    /**
     * Stored apart from the radio buttons. This class does not add the buttons to the group or
     * read its checked state.
     */
    public final RadioGroup optionGroup;

    public final View divider;

    public final View spacer;

    public final View footerDivider;

    public final MaterialButton submitButton;

    public final AppCompatRadioButton thirdRadio;


    /**
     * The radio buttons are not grouped: firstRadio and secondRadio lead, and thirdRadio comes
     * last, after the submit button. The two MaterialButtons and the three Views can each be
     * swapped by type, so callers must match positions exactly.
     */
    public RadioGroupBinding(Object component, View view, int count, AppCompatRadioButton firstRadio, AppCompatRadioButton secondRadio, MaterialButton actionButton, AppCompatImageView iconImage, AppCompatTextView labelText, RadioGroup optionGroup, View divider, View spacer, View footerDivider, MaterialButton submitButton, AppCompatRadioButton thirdRadio) {
        super(component, view, count);
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.optionGroup = optionGroup;
        this.divider = divider;
        this.spacer = spacer;
        this.footerDivider = footerDivider;
        this.submitButton = submitButton;
        this.thirdRadio = thirdRadio;
    }
}
