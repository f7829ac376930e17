/*
 * Declares the six views of the screenshot preview card as final fields set once by the
 * constructor, so a subclass maps them and callers read them directly. The views are a tick icon,
 * two cards, a saved text, the captured image and a view button.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding over the views ScreenshotPreviewBinding maps (its super call's order); field names from what the
 * subclass and the callers read, else from the mapped ids.
 */
public abstract class AutomaticTimeBinding extends ViewDataBinding {

    public final android.widget.ImageView greenTickIv;
    public final com.google.android.material.card.MaterialCardView savedCv;
    public final android.widget.TextView savedToNotesTv;
    public final com.google.android.material.card.MaterialCardView screenshotPreviewCard;
    public final android.widget.ImageView screenshotTakenIv;
    public final com.google.android.material.button.MaterialButton viewTv;

    /**
     * Two MaterialCardView and two ImageView parameters share a type, so swapping them in a
     * subclass's super call would compile but bind the wrong views.
     */
    protected AutomaticTimeBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView greenTickIv,
            com.google.android.material.card.MaterialCardView savedCv,
            android.widget.TextView savedToNotesTv,
            com.google.android.material.card.MaterialCardView screenshotPreviewCard,
            android.widget.ImageView screenshotTakenIv,
            com.google.android.material.button.MaterialButton viewTv) {
        super(bindingComponent, root, localFieldCount);
        this.greenTickIv = greenTickIv;
        this.savedCv = savedCv;
        this.savedToNotesTv = savedToNotesTv;
        this.screenshotPreviewCard = screenshotPreviewCard;
        this.screenshotTakenIv = screenshotTakenIv;
        this.viewTv = viewTv;
    }
}
