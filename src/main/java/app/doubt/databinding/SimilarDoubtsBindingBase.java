/*
 * Holds the views of the doubt category screen for the binding subclass and the screen to read: a
 * list with its close and post buttons, a loading view, and a similar-doubts strip with its two
 * texts.
 */
package app.doubt.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The doubt category screen (add_doubt_category_activity): the close button, the category list, the
 * post button, and the strip that tells whether similar doubts were found.
 */
public abstract class SimilarDoubtsBindingBase extends ViewDataBinding {

    public final ImageView closeIv;

    public final RecyclerView recyclerView;

    public final Button postBtn;

    public final View loadingSimilarDoubtCat;

    public final View similarDoubtsFindView;

    public final TextView similarDoubtText;

    public final TextView noDoubtFindTv;

    /**
     * loadingSimilarDoubtCat and similarDoubtsFindView are both View, and the two texts are both
     * TextView, so a subclass call that swaps them still compiles but fills the wrong fields;
     * localFieldCount goes straight to ViewDataBinding.
     */
    public SimilarDoubtsBindingBase(Object bindingComponent, View root, int localFieldCount,
            ImageView closeIv, RecyclerView recyclerView, Button postBtn, View loadingSimilarDoubtCat,
            View similarDoubtsFindView, TextView similarDoubtText, TextView noDoubtFindTv) {
        super(bindingComponent, root, localFieldCount);
        this.closeIv = closeIv;
        this.recyclerView = recyclerView;
        this.postBtn = postBtn;
        this.loadingSimilarDoubtCat = loadingSimilarDoubtCat;
        this.similarDoubtsFindView = similarDoubtsFindView;
        this.similarDoubtText = similarDoubtText;
        this.noDoubtFindTv = noDoubtFindTv;
    }
}
