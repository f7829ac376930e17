/*
 * Holds the ask-doubt screen's seven views so callers can reach them directly; a concrete subclass
 * finds the views and passes them in, and this class only stores them.
 */
package app.doubt.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The ask-a-doubt screen (add_doubt_fragment): the header, the text box and attachments list, the
 * camera / gallery / file pickers, close and post.
 */
public abstract class AskDoubtBindingBase extends ViewDataBinding {

    public final TextView askDoubtHeaderTv;

    public final ImageView closeIv;

    public final RecyclerView recyclerView;

    public final ImageView cameraIv;

    public final TextView attachImageTv;

    public final ImageView attachFileIv;

    public final Button postBtn;

    /**
     * Parameters after localFieldCount arrive in the slot order the subclass maps, from the header
     * to the post button last; each field is final, so the references stay fixed for the binding's
     * life.
     */
    public AskDoubtBindingBase(Object bindingComponent, View root, int localFieldCount,
            TextView askDoubtHeaderTv, ImageView closeIv, RecyclerView recyclerView, ImageView cameraIv,
            TextView attachImageTv, ImageView attachFileIv, Button postBtn) {
        super(bindingComponent, root, localFieldCount);
        this.askDoubtHeaderTv = askDoubtHeaderTv;
        this.closeIv = closeIv;
        this.recyclerView = recyclerView;
        this.cameraIv = cameraIv;
        this.attachImageTv = attachImageTv;
        this.attachFileIv = attachFileIv;
        this.postBtn = postBtn;
    }
}
