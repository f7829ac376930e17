/*
 * A SearchView that, on every touch event passed to its onInterceptTouchEvent, first calls the
 * optional dismiss listener and then the optional click listener. It then returns whatever
 * SearchView decides, so interception behaviour is left unchanged. The two setters store the
 * listeners, and either one may be left unset.
 */
package com.dornerio.tbapp.onboarding.versionC.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.SearchView;

import app.events.ClickListener;
import app.events.DismissListener;

import kotlin.jvm.internal.Intrinsics;

// Notifies the expand listeners whenever a touch is intercepted
public final class InterceptTouchSearchView extends SearchView {
    public DismissListener bottomSheetExpandListener;
    public ClickListener appBarExpandListener;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (bottomSheetExpandListener != null) {
            bottomSheetExpandListener.onDismiss();
        }
        if (appBarExpandListener != null) {
            appBarExpandListener.onClick();
        }
        // The listeners run before this and never change the result. They can fire more than once
        // within one gesture, since this method may be called for several events.
        return super.onInterceptTouchEvent(event);
    }

    /**
     * Both arguments are checked as non-null, so this view can only be built with a real attribute
     * set, as during layout inflation.
     */
    public InterceptTouchSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
    }

    public final void setOnExpandedListener(DismissListener bottomSheetExpandedBehaviourListener) {
        Intrinsics.checkNotNullParameter(bottomSheetExpandedBehaviourListener, "bottomSheetExpandedBehaviourListener");
        this.bottomSheetExpandListener = bottomSheetExpandedBehaviourListener;
    }

    /**
     * This overloads rather than overrides View.setOnTouchListener, because the parameter type
     * differs. Any platform touch listener is left untouched.
     */
    public final void setOnTouchListener(ClickListener appBarExpandBehaviourInterface) {
        Intrinsics.checkNotNullParameter(appBarExpandBehaviourInterface, "appBarExpandBehaviourInterface");
        this.appBarExpandListener = appBarExpandBehaviourInterface;
    }
}
