/*
 * Image callback that also exposes a view of type T.
 */
package image.target;

import android.view.View;

public interface ViewImageCallback<T extends View> extends ImageCallback {
    T getView();
}
