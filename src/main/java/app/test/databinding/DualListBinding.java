/*
 * Abstract binding base that holds two RecyclerView fields and two TextView fields from one
 * layout; a subclass passes the inflated views to the constructor, which stores them once.
 */
package app.test.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DualListBinding extends ViewDataBinding {
  public final RecyclerView firstLabel;

  public final TextView firstText;

  public final RecyclerView secondLabel;

  public final TextView secondText;

  public DualListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView firstLabel, TextView firstText, RecyclerView secondLabel, TextView secondText) {
    // Each view is stored as passed; a null argument leaves its field null for good, since the
    // fields are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLabel = firstLabel;
    this.firstText = firstText;
    this.secondLabel = secondLabel;
    this.secondText = secondText;
  }
}
