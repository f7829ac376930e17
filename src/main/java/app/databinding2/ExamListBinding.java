/*
 * Base binding that holds final references to two lists, a content constraint layout with a
 * guideline, a header card with a title and subtitle, a footer card with its text, and an overlay
 * view. A subclass passes the views in constructor order, and ViewDataBinding gets the component,
 * root and local field count. Nothing here binds data, so these references are all the state the
 * class adds.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ExamListBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView listRecycler;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final androidx.constraintlayout.widget.Guideline guideline;
    public final androidx.cardview.widget.CardView headerCard;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    public final androidx.recyclerview.widget.RecyclerView secondRecycler;
    public final androidx.cardview.widget.CardView footerCard;
    public final android.widget.TextView footerView;
    public final android.view.View overlayView;

    public ExamListBinding(Object _bindingComponent, View _root, int _localFieldCount 
        , androidx.recyclerview.widget.RecyclerView listRecycler
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , androidx.constraintlayout.widget.Guideline guideline
        , androidx.cardview.widget.CardView headerCard
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
        , androidx.recyclerview.widget.RecyclerView secondRecycler
        , androidx.cardview.widget.CardView footerCard
        , android.widget.TextView footerView
        , android.view.View overlayView
    ) {
        // Stored in parameter order after super returns; because every field is final, none can be
        // reassigned later.
        super(_bindingComponent, _root, _localFieldCount);
        this.listRecycler = listRecycler;
        this.contentLayout = contentLayout;
        this.guideline = guideline;
        this.headerCard = headerCard;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.secondRecycler = secondRecycler;
        this.footerCard = footerCard;
        this.footerView = footerView;
        this.overlayView = overlayView;
    }
}
