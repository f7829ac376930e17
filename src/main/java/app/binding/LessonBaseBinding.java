/*
 * Gives typed access to a lesson screen's content frame and to the nested binding of its included
 * toolbar, both set once by a subclass constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.databinding7.ScreenBaseBinding;

public abstract class LessonBaseBinding extends  ViewDataBinding {
    @NonNull
    public final FrameLayout lessonFrame;
    /**
     * Nested binding of the included toolbar layout; the toolbar's views are reached through it.
     */
    @NonNull
    public final ScreenBaseBinding toolbarBinding;

    public LessonBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout lessonFrame
        , ScreenBaseBinding toolbarBinding
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lessonFrame = lessonFrame;
        this.toolbarBinding = toolbarBinding;
    }
}
