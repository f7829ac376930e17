/*
 * Abstract binding base that holds six views set by a subclass: a ConstraintLayout, two
 * ImageViews, a MaterialCardView and two TextViews. The constructor forwards to ViewDataBinding
 * and stores each view in a final field. The subclass decides which layout view lands in which
 * field.
 */
package app.databinding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class NotesCardBaseBinding extends ViewDataBinding {

	public final ConstraintLayout root;
	public final ImageView imageView;
	public final MaterialCardView card;
	public final TextView titleText;
	public final TextView notesNameText;
	public final ImageView liveTagView;

	public NotesCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
	        ConstraintLayout root, ImageView imageView, MaterialCardView card, TextView titleText,
	        TextView notesNameText, ImageView liveTagView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.root = root;
		this.imageView = imageView;
		this.card = card;
		this.titleText = titleText;
		this.notesNameText = notesNameText;
		this.liveTagView = liveTagView;
	}
}
