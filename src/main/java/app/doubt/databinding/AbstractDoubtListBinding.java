/*
 * Holds final references to five views of one layout: a RecyclerView, a check box, a container, an
 * icon and a title. A subclass constructor sets them once so they can be used as fields.
 */
package app.doubt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractDoubtListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView chapterRv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox subjectCheckBox;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout doubtContainer;
    @NonNull
    public final android.widget.ImageView arrowIv;
    @NonNull
    public final android.widget.TextView subjectTitle;

    /**
     * Parameter names differ from the fields they fill: doubtList goes to chapterRv, doubtCheckBox
     * to subjectCheckBox, doubtIcon to arrowIv and doubtTitle to subjectTitle. Callers must
     * therefore match arguments by position, not by name.
     */
    public AbstractDoubtListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView doubtList
        , androidx.appcompat.widget.AppCompatCheckBox doubtCheckBox
        , androidx.constraintlayout.widget.ConstraintLayout doubtContainer
        , android.widget.ImageView doubtIcon
        , android.widget.TextView doubtTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chapterRv = doubtList;
        this.subjectCheckBox = doubtCheckBox;
        this.doubtContainer = doubtContainer;
        this.arrowIv = doubtIcon;
        this.subjectTitle = doubtTitle;
    }

}
