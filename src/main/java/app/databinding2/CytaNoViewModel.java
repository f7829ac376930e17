/*
 * Holds view references for a layout with a title TextView, a ConstraintLayout, left and right
 * FrameLayouts, a CardView around a VerticalPdfViewPager, and an included ScreenBaseBinding. A
 * subclass inflates the layout and passes each view to the constructor, which stores it once in a
 * final field; there are no variables and no binding logic here.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding7.ScreenBaseBinding;
import es.voghdev.pdfviewpager.library.VerticalPdfViewPager;

public abstract class CytaNoViewModel extends ViewDataBinding {
    @NonNull
    public final CardView card;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final FrameLayout leftContainer;
    @NonNull
    public final VerticalPdfViewPager pdfPager;
    @NonNull
    public final FrameLayout rightContainer;
    @NonNull
    public final ScreenBaseBinding screenBase;
    @NonNull
    public final TextView titleView;

    /**
     * The included layout is exposed as its own binding object rather than as a View, so callers
     * reach its views through screenBase.
     */
    public CytaNoViewModel(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView, ConstraintLayout container, FrameLayout leftContainer
        , FrameLayout rightContainer, CardView card, VerticalPdfViewPager pdfPager
        , ScreenBaseBinding screenBase) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.container = container;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.card = card;
        this.pdfPager = pdfPager;
        this.screenBase = screenBase;
    }

}
