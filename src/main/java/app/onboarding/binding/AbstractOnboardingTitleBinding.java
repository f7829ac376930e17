/*
 * Exposes the one title text view of an onboarding layout, handed in once by a concrete subclass
 * and kept in a final field.
 */
package app.onboarding.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractOnboardingTitleBinding extends ViewDataBinding {

    public final TextView onboardingTitleTv;

    public AbstractOnboardingTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView onboardingTitleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.onboardingTitleTv = onboardingTitleTv;
    }

}
