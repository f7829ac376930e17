package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.course.binding.PurchasedModuleBinding;

/**
 * Binding of layout/purchased_course_item_quiz_active, the name the mapper registers: the quiz row's
 * binding, PurchasedModuleBinding, that the module lists' quiz holder binds.
 */
public class SelvoLiaItemQuizActiveBindingImpl extends PurchasedModuleBinding {

    public SelvoLiaItemQuizActiveBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
