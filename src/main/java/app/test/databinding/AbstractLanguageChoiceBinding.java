/*
 * Abstract binding that exposes five views as public final fields: a RecyclerView, a CheckBox, two
 * TextViews and a plain divider View. A concrete subclass finds the views and passes them to the
 * constructor. The constructor hands the first three arguments to ViewDataBinding and then stores
 * each view once.
 */
package app.test.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractLanguageChoiceBinding extends ViewDataBinding {
  public final RecyclerView chooseLanguageRv;

  public final CheckBox defaultLangCheckBox;

  public final TextView defaultLangInfoView;

  public final View dividerView;

  public final TextView titleView;

  /**
   * Views arrive by parameter position. defaultLangInfoView and titleView are both TextViews, so
   * passing them the other way round still compiles but fills the wrong fields.
   */
  public AbstractLanguageChoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView chooseLanguageRv, CheckBox defaultLangCheckBox,
      TextView defaultLangInfoView, View dividerView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseLanguageRv = chooseLanguageRv;
    this.defaultLangCheckBox = defaultLangCheckBox;
    this.defaultLangInfoView = defaultLangInfoView;
    this.dividerView = dividerView;
    this.titleView = titleView;
  }
}
