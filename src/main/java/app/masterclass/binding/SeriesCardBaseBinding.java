/*
 * Holds one final reference, the series image view, assigned once from the constructor. The
 * subclass keeps the card root itself.
 */
package app.masterclass.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/*
 * The base abstract architecture component DataBinding implementation
 */
public abstract class SeriesCardBaseBinding extends ViewDataBinding {

    public final ImageView seriesImage;

    /**
     * SeriesCardBinding passes 0 for _localFieldCount.
     */
    public SeriesCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView seriesImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.seriesImage = seriesImage;

    }

}
