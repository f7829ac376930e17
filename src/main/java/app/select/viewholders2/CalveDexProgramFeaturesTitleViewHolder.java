/*
 * Renders one RecyclerView row whose title is HTML markup, turning it into styled text in the
 * subtitle view of a two-text layout. The nested Companion inflates the layout named by layoutRes
 * through data binding and wraps the binding in a new holder. bind then parses the item's title
 * and sets it as spannable text. layoutRes and Companion are both assigned in the static
 * initializer, so they are ready before create is first called.
 */
package app.select.viewholders2;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.models.calveDex.CalveDexCourseProgramFeaturesTitleInfo;
import com.dornerio.tbapp.select.R;

import androidx.databinding.DataBindingUtil;

import app.databinding6.TwoTextBinding;

public final class CalveDexProgramFeaturesTitleViewHolder extends RecyclerView.ViewHolder {

  public static final Companion Companion;
  public static final int layoutRes;

  public final TwoTextBinding binding;

  public CalveDexProgramFeaturesTitleViewHolder(TwoTextBinding twoTextBinding) {
    super(twoTextBinding.getRoot());
    this.binding = twoTextBinding;
  }

  public void bind(CalveDexCourseProgramFeaturesTitleInfo calveDexCourseProgramFeaturesTitleInfo) {
    Spanned spannedTitle = toSpanned(calveDexCourseProgramFeaturesTitleInfo.getTitle());
    binding.subtitleTv.setText(spannedTitle, TextView.BufferType.SPANNABLE);
  }


  /**
   * On API 24 (N) and later this uses compact HTML mode. Below that it falls back to the older
   * single-argument parser, because the mode argument does not exist there.
   */
  public Spanned toSpanned(String title) {
    Spanned spannedTitle;
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      spannedTitle = Html.fromHtml(title, Html.FROM_HTML_MODE_COMPACT);
    } else {
      spannedTitle = Html.fromHtml(title);
    }
    return spannedTitle;
  }

  public static final class Companion {

    private Companion() { }

    public final CalveDexProgramFeaturesTitleViewHolder create(LayoutInflater inflater,
                                                                   ViewGroup parent) {
      TwoTextBinding binding = (TwoTextBinding) DataBindingUtil.inflate(inflater, getLayoutRes(), parent, false);
      return new CalveDexProgramFeaturesTitleViewHolder(binding);
    }

    public final int getLayoutRes() {
      return CalveDexProgramFeaturesTitleViewHolder.layoutRes;
    }

  }

  static {
    layoutRes = R.layout.skill_academy_program_features_title;
    Companion = new Companion();
  }
}
