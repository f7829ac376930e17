/*
 * Dialog that hands a context, a URL and three fixed integers to its superclass, and ignores the
 * Bundle given to d.
 */
package share.dialog;

import android.content.Context;
import android.os.Bundle;

import jf.u_2;

public final class ShareDialog extends u_2 {
    public ShareDialog(Context context, String url) {
        super(context, 65536, 65537, 20121101, url);
    }

    @Override
    public void d(Bundle params) {
        // Do nothing
    }
}
