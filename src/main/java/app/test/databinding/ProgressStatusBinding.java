/*
 * Abstract binding base exposing seven views of one layout (four image views, a progress bar and
 * two text views), each stored as a final field for direct access.
 */
package app.test.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressStatusBinding extends ViewDataBinding {

    public final ImageView iconImage;
    public final ImageView arrowImage;
    public final ImageView checkImage;
    public final ProgressBar progressBar;
    public final ImageView infoImage;
    public final TextView titleText;
    public final TextView messageText;

    /**
     * Arguments after localFieldCount are stored in the order given; a subclass that swaps two
     * image views still compiles but wires the wrong view.
     */
    public ProgressStatusBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconImage, ImageView arrowImage, ImageView checkImage, ProgressBar progressBar, ImageView infoImage, TextView titleText, TextView messageText) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.arrowImage = arrowImage;
        this.checkImage = checkImage;
        this.progressBar = progressBar;
        this.infoImage = infoImage;
        this.titleText = titleText;
        this.messageText = messageText;
    }
}
