/*
 * Holds final references to ten parts of one layout, among them a RecyclerView, a Button and the
 * binding of an included layout. A subclass constructor hands them in once, so callers reach them
 * as fields instead of looking them up by id. AskDoubtCommentsBinding is that subclass: it takes
 * each value from the array mapBindings fills and passes it by position.
 */
package app.doubt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractAskDoubtCommentsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView headerText;
    @NonNull
    public final android.widget.ImageView attachFileIcon;
    @NonNull
    public final android.widget.TextView attachImageText;
    @NonNull
    public final android.widget.ImageView cameraIcon;
    @NonNull
    public final android.widget.ImageView closeIcon;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView commentList;
    @NonNull
    public final android.view.View dividerBottom;
    /**
     * A nested binding rather than a view. AskDoubtCommentsBinding registers it as a contained
     * binding and invalidates and executes it together with itself.
     */
    @NonNull
    public final app.databinding7.PlaceholderViewBinding dividerBinding;
    @NonNull
    public final android.widget.Button postButton;

    /**
     * Arguments are matched by position only, so a subclass must keep this order. _localFieldCount
     * goes to ViewDataBinding, which uses it to size its table of observed local fields.
     */
    public AbstractAskDoubtCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView headerText
        , android.widget.ImageView attachFileIcon
        , android.widget.TextView attachImageText
        , android.widget.ImageView cameraIcon
        , android.widget.ImageView closeIcon
        , androidx.recyclerview.widget.RecyclerView commentList
        , android.view.View dividerBottom
        , app.databinding7.PlaceholderViewBinding dividerBinding
        , android.widget.Button postButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.headerText = headerText;
        this.attachFileIcon = attachFileIcon;
        this.attachImageText = attachImageText;
        this.cameraIcon = cameraIcon;
        this.closeIcon = closeIcon;
        this.commentList = commentList;
        this.dividerBottom = dividerBottom;
        this.dividerBinding = dividerBinding;
        this.postButton = postButton;
    }

}
