package app.databinding4;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding type of an included layout, as its including bindings cast it: the live poll's retry button
 * (RenriTecQuestionsFragment reads retryLayout.retryButton and retryLayout.root).
 */
public abstract class LayoutLivePollRetryBinding extends ViewDataBinding {
    public final MaterialButton retryButton;

    protected LayoutLivePollRetryBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton retryButton) {
        super(bindingComponent, root, localFieldCount);
        this.retryButton = retryButton;
    }
}
