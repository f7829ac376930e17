/*
 * Abstract binding base holding final references to an inner ConstraintLayout, two ImageViews and
 * a TextView, all assigned once from the constructor. The binding component, root view and local
 * field count go to ViewDataBinding first, and the subclass decides which mapped view fills each
 * field.
 */
package app.doubt.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileSearchBaseBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    public final android.widget.ImageView decorImage;
    public final android.widget.ImageView profilePic;
    public final android.widget.TextView searchHint;

    public ProfileSearchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout constraintLayout, android.widget.ImageView decorImage,
            android.widget.ImageView profilePic, android.widget.TextView searchHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.decorImage = decorImage;
        this.profilePic = profilePic;
        this.searchHint = searchHint;
    }

}
