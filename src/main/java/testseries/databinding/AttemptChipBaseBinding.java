/*
 * Holds the attempt chip layout's text view and card view as public final fields, which the
 * constructor sets once after handing the component, root and local field count to
 * ViewDataBinding.
 */
package testseries.databinding;

public abstract class AttemptChipBaseBinding extends androidx.databinding.ViewDataBinding {

    public AttemptChipBaseBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView attemptChipTv
        , androidx.cardview.widget.CardView attemptChipCard
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attemptChipTv = attemptChipTv;
        this.attemptChipCard = attemptChipCard;
    }
    public final android.widget.TextView attemptChipTv;
    public final androidx.cardview.widget.CardView attemptChipCard;
}
