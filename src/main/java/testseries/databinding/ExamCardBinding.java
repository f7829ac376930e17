package testseries.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding over the views SectionCardBinding maps (its super call's order); field names from what the
 * subclass and the callers read, else from the mapped ids.
 */
public abstract class ExamCardBinding extends ViewDataBinding {

    public final com.google.android.material.card.MaterialCardView cardView;
    public final android.widget.TextView sectionName;

    protected ExamCardBinding(Object bindingComponent, View root, int localFieldCount,
            com.google.android.material.card.MaterialCardView cardView,
            android.widget.TextView sectionName) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.sectionName = sectionName;
    }
}
