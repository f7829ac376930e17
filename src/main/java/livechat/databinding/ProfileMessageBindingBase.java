/*
 * Abstract base storing a profile message row's admin icon, message text and profile image;
 * subclasses pass them in that order after the ViewDataBinding arguments.
 */
package livechat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

abstract public class ProfileMessageBindingBase extends ViewDataBinding {

    public final ImageView adminIcon;

    public final TextView messageText;

    public final ImageView profileImage;

    public ProfileMessageBindingBase(Object obj, View view, int i11, ImageView imageView1,
                                 TextView textView1, ImageView imageView2) {
        super(obj, view, i11);
        this.adminIcon = imageView1;
        this.messageText = textView1;
        this.profileImage = imageView2;
    }
}
