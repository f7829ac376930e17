/*
 * An abstract dialog that shows the for-you layout with two buttons. Each button click is
 * forwarded to onOptionSelected with that button's view id. Subclasses tell the two choices apart
 * by comparing against those ids and decide themselves whether to dismiss.
 */
package blog.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

public abstract class ForYouDialog extends Dialog {

  public ForYouDialog(Context context) {
    super(context);

  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(com.dornerio.tbapp.R.layout.dialog_blog_foryou);
    findViewById(com.dornerio.tbapp.R.id.categories_button).setOnClickListener(view -> onCategoriesClicked(ForYouDialog.this, view));
    findViewById(com.dornerio.tbapp.R.id.doitlater_button).setOnClickListener(view -> onDoItLaterClicked(ForYouDialog.this, view));
  }

  public static final void onCategoriesClicked(ForYouDialog dialog, View view) {
    dialog.onOptionSelected(com.dornerio.tbapp.R.id.categories_button);
  }

  public static final void onDoItLaterClicked(ForYouDialog dialog, View view) {
    dialog.onOptionSelected(com.dornerio.tbapp.R.id.doitlater_button);
  }

  public abstract void onOptionSelected(int resId);

}
