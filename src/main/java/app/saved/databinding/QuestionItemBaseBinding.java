/*
 * Stores final references, supplied by a subclass constructor, to a layout's two ImageViews, two
 * TextViews and the RemoveQuestionBaseBinding of an included pop-up layout.
 */
package app.saved.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class QuestionItemBaseBinding extends ViewDataBinding {
    public final ImageView itemImage;
    public final ImageView optionsIcon;
    /**
     * This is a nested binding, not a view. Its lifecycle calls are driven by the subclass.
     */
    public final RemoveQuestionBaseBinding removeQuestionPopUp;
    public final TextView questionData;
    public final TextView sourceText;
    public QuestionItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView itemImage, ImageView optionsIcon,
            RemoveQuestionBaseBinding removeQuestionPopUp, TextView questionData,
            TextView sourceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemImage = itemImage;
        this.optionsIcon = optionsIcon;
        this.removeQuestionPopUp = removeQuestionPopUp;
        this.questionData = questionData;
        this.sourceText = sourceText;
    }
}
