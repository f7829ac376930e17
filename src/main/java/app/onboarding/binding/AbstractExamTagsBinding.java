/*
 * Exposes the single chip group of an exam-tags layout, set once by a concrete subclass through
 * the constructor.
 */
package app.onboarding.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

public abstract class AbstractExamTagsBinding extends ViewDataBinding {

    public final ChipGroup examTagsCg;

    public AbstractExamTagsBinding(Object _bindingComponent, View _root, int _localFieldCount, ChipGroup examTagsCg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.examTagsCg = examTagsCg;
    }

}
