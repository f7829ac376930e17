/*
 * Abstract binding base holding a FrameLayout, a Toolbar, a close icon, a MaterialButton and a
 * nested ToolbarMultipleTextViewsBinding, all set by a subclass. The constructor forwards to
 * ViewDataBinding and stores each in a final field. contentView is a binding object rather than a
 * view, so its views are reached through it.
 */
package app.databinding5;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.databinding7.ToolbarMultipleTextViewsBinding;

public abstract class ToolbarBinding extends ViewDataBinding {

	public final FrameLayout frameLayout;
	public final Toolbar toolbar;
	public final AppCompatImageView closeIcon;
	public final ToolbarMultipleTextViewsBinding contentView;
	public final MaterialButton actionButton;

	public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
	        FrameLayout frameLayout, Toolbar toolbar, AppCompatImageView closeIcon,
	        ToolbarMultipleTextViewsBinding contentView, MaterialButton actionButton) {
		super(_bindingComponent, _root, _localFieldCount);
		this.frameLayout = frameLayout;
		this.toolbar = toolbar;
		this.closeIcon = closeIcon;
		this.contentView = contentView;
		this.actionButton = actionButton;
	}
}
