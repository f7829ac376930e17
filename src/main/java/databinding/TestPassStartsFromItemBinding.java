package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of test_pass_starts_from_item: the list row holding the test pass "starts from" card.
 */
public abstract class TestPassStartsFromItemBinding extends ViewDataBinding {
    public final TestPassStartsFromCardBinding testPassStartsFromCard;

    public TestPassStartsFromItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TestPassStartsFromCardBinding testPassStartsFromCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.testPassStartsFromCard = testPassStartsFromCard;
    }
}
