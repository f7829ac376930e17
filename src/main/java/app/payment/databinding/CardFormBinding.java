/*
 * Holds final references to the views of a card form (four edit texts with their TextInputLayouts,
 * two images, four labels and a proceed button) so callers use them without findViewById. It adds
 * no binding logic; CardDetailsFormBinding finds the views and runs the ViewDataBinding cycle.
 */
package app.payment.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class CardFormBinding extends ViewDataBinding {

    public final Button btnProceed;
    public final TextInputEditText etCardNumber;
    public final TextInputEditText etCvv;
    public final TextInputEditText etExpiryOn;
    public final TextInputEditText etName;
    public final ImageView ivCardType;
    public final ImageView ivInfo;
    public final TextInputLayout tilCardNumber;
    public final TextInputLayout tilCvv;
    public final TextInputLayout tilExpiryOn;
    public final TextInputLayout tilName;
    public final TextView tvLabel1;
    public final TextView tvLabel2;
    public final TextView tvLabel3;
    public final TextView tvLabel4;

    /**
     * Stores each argument as given, with no null checks. Several parameters share a type: four
     * TextInputEditText, four TextInputLayout and four TextView. A subclass that swaps two of them
     * still compiles but wires the wrong view, so keep the argument order in step with the field
     * list.
     */
    public CardFormBinding(Object obj, View view, int i,
                              Button btnProceed, TextInputEditText etCardNumber,
                              TextInputEditText etCvv, TextInputEditText etExpiryOn,
                              TextInputEditText etName, ImageView ivCardType,
                              ImageView ivInfo, TextInputLayout tilCardNumber,
                              TextInputLayout tilCvv, TextInputLayout tilExpiryOn,
                              TextInputLayout tilName, TextView tvLabel1, TextView tvLabel2,
                              TextView tvLabel3, TextView tvLabel4)
    {
        super(obj, view, i);
        this.btnProceed = btnProceed;
        this.etCardNumber = etCardNumber;
        this.etCvv = etCvv;
        this.etExpiryOn = etExpiryOn;
        this.etName = etName;
        this.ivCardType = ivCardType;
        this.ivInfo = ivInfo;
        this.tilCardNumber = tilCardNumber;
        this.tilCvv = tilCvv;
        this.tilExpiryOn = tilExpiryOn;
        this.tilName = tilName;
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
        this.tvLabel3 = tvLabel3;
        this.tvLabel4 = tvLabel4;
    }
}
