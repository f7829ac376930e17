/*
 * Holds the views of a request card: a call icon, an invite text and a request button inside an
 * inner ConstraintLayout, under a ConstraintLayout root. A subclass finds the five views and
 * passes them in. The constructor forwards the first three arguments to ViewDataBinding and stores
 * each view in a final field.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class RequestCardBaseBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ImageView callIv;

  public final TextView inviteTv;

  public final MaterialButton requestButton;

  public final ConstraintLayout skillBookLayout;

  public RequestCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView callIv, TextView inviteTv, MaterialButton requestButton,
      ConstraintLayout skillBookLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.callIv = callIv;
    this.inviteTv = inviteTv;
    this.requestButton = requestButton;
    this.skillBookLayout = skillBookLayout;
  }
}
