/*
 * Holds the custom tags layout's single text view as a public final field, set once by the
 * constructor after the other arguments go to ViewDataBinding.
 */
package testseries.databinding;

public abstract class CustomTagsBaseBinding extends androidx.databinding.ViewDataBinding {

    public CustomTagsBaseBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView customTagsTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customTagsTv = customTagsTv;
    }
    public final android.widget.TextView customTagsTv;
}
