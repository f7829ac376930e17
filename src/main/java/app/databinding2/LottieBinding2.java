/*
 * Abstract holder for a ConstraintLayout containing a Lottie animation view, a RecyclerView and a
 * Button. The constructor receives them as animation, list, container, button and keeps each in a
 * final field; the superclass gets the binding component, root view and local field count
 * unchanged.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieBinding2 extends ViewDataBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final RecyclerView recyclerView;

    public LottieBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , LottieAnimationView animationView, RecyclerView recyclerView, ConstraintLayout container
        , Button actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.recyclerView = recyclerView;
        this.container = container;
        this.actionButton = actionButton;
    }

}
