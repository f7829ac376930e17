/*
 * Abstract data-binding base exposing eighteen final public references for a form. They include
 * four TextViews, two ImageViews, three EditTexts, a RecyclerView, two ConstraintLayouts and a
 * LinearLayout, a MaterialButton, a CheckBox, a plain View and two nested PlaceholderViewBinding
 * objects. The constructor passes the component, root and observed-field count to ViewDataBinding,
 * then stores each argument in the field of the same name in declaration order. A subclass
 * therefore decides which inflated view or nested binding fills each slot.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.databinding7.PlaceholderViewBinding;

public abstract class PhoneRequestFormBaseBinding extends ViewDataBinding {

	public final TextView headerText;
	public final ImageView closeIcon;
	public final ImageView supportIcon;
	public final TextView helperText;
	/**
	 * phoneInclude and receivedInclude share the type PlaceholderViewBinding but are filled from
	 * separate constructor arguments.
	 */
	public final PlaceholderViewBinding phoneInclude;
	public final EditText phoneInput;
	public final EditText altPhoneInput;
	public final ConstraintLayout requestHolder;
	public final RecyclerView optionsList;
	public final ConstraintLayout buyCourseHolder;
	public final LinearLayout actionRow;
	public final EditText otpInput;
	public final TextView titleText;
	public final MaterialButton enrollButton;
	public final TextView subtitleText;
	public final PlaceholderViewBinding receivedInclude;
	public final View dividerView;
	public final CheckBox consentCheck;

	public PhoneRequestFormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
			, TextView headerText
			, ImageView closeIcon
			, ImageView supportIcon
			, TextView helperText
			, PlaceholderViewBinding phoneInclude
			, EditText phoneInput
			, EditText altPhoneInput
			, ConstraintLayout requestHolder
			, RecyclerView optionsList
			, ConstraintLayout buyCourseHolder
			, LinearLayout actionRow
			, EditText otpInput
			, TextView titleText
			, MaterialButton enrollButton
			, TextView subtitleText
			, PlaceholderViewBinding receivedInclude
			, View dividerView
			, CheckBox consentCheck
	) {
		// ViewDataBinding must be constructed first. Each assignment below then runs exactly once,
		// as every field is final.
		super(_bindingComponent, _root, _localFieldCount);
		this.headerText = headerText;
		this.closeIcon = closeIcon;
		this.supportIcon = supportIcon;
		this.helperText = helperText;
		this.phoneInclude = phoneInclude;
		this.phoneInput = phoneInput;
		this.altPhoneInput = altPhoneInput;
		this.requestHolder = requestHolder;
		this.optionsList = optionsList;
		this.buyCourseHolder = buyCourseHolder;
		this.actionRow = actionRow;
		this.otpInput = otpInput;
		this.titleText = titleText;
		this.enrollButton = enrollButton;
		this.subtitleText = subtitleText;
		this.receivedInclude = receivedInclude;
		this.dividerView = dividerView;
		this.consentCheck = consentCheck;
	}
}
