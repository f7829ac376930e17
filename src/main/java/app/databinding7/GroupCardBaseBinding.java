/*
 * Abstract base holding the views of a group card: the outer MaterialCardView, a background
 * layout, name and exam-count text views, a separate holder with name and count text views for the
 * selected state, and a bottom arrow image. The constructor passes the component, root and
 * observed-field count to ViewDataBinding and stores each view as a public final field.
 */
package app.databinding7;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class GroupCardBaseBinding extends ViewDataBinding {

    public final android.widget.ImageView bottomArrowView;
    public final androidx.constraintlayout.widget.ConstraintLayout cardBgLayout;
    public final android.widget.TextView groupNameText;
    public final com.google.android.material.card.MaterialCardView mainCard;
    public final androidx.constraintlayout.widget.ConstraintLayout selectedCardHolder;
    public final android.widget.TextView selectedGroupNameText;
    public final android.widget.TextView selectedTotalExamsText;
    public final android.widget.TextView totalExamsText;

    /**
     * The parameters are in alphabetical order of the field names, so subclasses must reorder
     * their mapped views to match.
     */
    public GroupCardBaseBinding(Object component, View root,
                                int localFieldCount
            , android.widget.ImageView bottomArrowView
            , androidx.constraintlayout.widget.ConstraintLayout cardBgLayout
            , android.widget.TextView groupNameText
            , com.google.android.material.card.MaterialCardView mainCard
            , androidx.constraintlayout.widget.ConstraintLayout selectedCardHolder
            , android.widget.TextView selectedGroupNameText
            , android.widget.TextView selectedTotalExamsText
            , android.widget.TextView totalExamsText
    ) {
        super(component, root, localFieldCount);
        this.bottomArrowView = bottomArrowView;
        this.cardBgLayout = cardBgLayout;
        this.groupNameText = groupNameText;
        this.mainCard = mainCard;
        this.selectedCardHolder = selectedCardHolder;
        this.selectedGroupNameText = selectedGroupNameText;
        this.selectedTotalExamsText = selectedTotalExamsText;
        this.totalExamsText = totalExamsText;
    }

}
