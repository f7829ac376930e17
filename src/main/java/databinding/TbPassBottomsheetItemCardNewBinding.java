package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.payment.databinding.PassCardBindingImpl;

/**
 * Binding of layout/tb_pass_bottomsheet_item_card_new: the pass card that PassViewHolder binds as a
 * PassCardBinding.
 */
public class TbPassBottomsheetItemCardNewBinding extends PassCardBindingImpl {

    public TbPassBottomsheetItemCardNewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
