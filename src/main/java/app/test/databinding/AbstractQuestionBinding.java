/*
 * Gives a question layout's image and text views to callers as final fields, so they can be
 * reached without view lookups. The constructor passes the binding component, root view and local
 * field count to ViewDataBinding, then stores each view it is given. QuestionBinding extends it
 * and supplies these views from the array that its layout mapping fills.
 */
package app.test.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractQuestionBinding extends ViewDataBinding {

    /**
     * Stores the views of the layout.
     *
     * @param bindingComponent the DataBinding Component for the given screen.
     * @param root             the root view for the given screen.
     * @param localFieldCount  the number of locally created fields for the given screen.
     */

    public AbstractQuestionBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull ImageView compIv
            , @NonNull TextView compTv
            , @NonNull TextView optionsOne
            , @NonNull TextView optionsThree
            , @NonNull TextView optionsTwo
            , @NonNull TextView quesFour
            , @NonNull TextView quesOne
            , @NonNull TextView quesThree
            , @NonNull TextView quesTitleOne
            , @NonNull TextView quesTitleTwo
            , @NonNull TextView quesTwo) {
        super(bindingComponent, root, localFieldCount);
        // The view parameters follow name order, not screen order, so callers must match it:
        // QuestionBinding passes index 2 as compIv and index 5 as quesOne.
        this.compIv = compIv;
        this.compTv = compTv;
        this.optionsOne = optionsOne;
        this.optionsThree = optionsThree;
        this.optionsTwo = optionsTwo;
        this.quesFour = quesFour;
        this.quesOne = quesOne;
        this.quesThree = quesThree;
        this.quesTitleOne = quesTitleOne;
        this.quesTitleTwo = quesTitleTwo;
        this.quesTwo = quesTwo;
    }


    /**
     * Each field is set once in the constructor and cannot be replaced later.
     */
    @NonNull
    public final ImageView compIv;

    @NonNull
    public final TextView compTv;

    @NonNull
    public final TextView optionsOne;

    @NonNull
    public final TextView optionsThree;

    @NonNull
    public final TextView optionsTwo;

    @NonNull
    public final TextView quesFour;

    @NonNull
    public final TextView quesOne;

    @NonNull
    public final TextView quesThree;

    @NonNull
    public final TextView quesTitleOne;

    @NonNull
    public final TextView quesTitleTwo;

    @NonNull
    public final TextView quesTwo;
}
