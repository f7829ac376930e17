/*
 * Holds ten views of a state's test-series page as public fields. They cover a header with a
 * gradient background, back icon, logo and title, a search card with icon and hint text, and the
 * list of test series. The constructor stores them unchanged; a subclass maps and passes them in.
 */
package testseries.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TestSeriesStateBinding extends ViewDataBinding {
  public final ImageView backIconIv;

  public final ImageView bgGradientImg;

  public final ConstraintLayout stateTopBg;

  public final CardView searchCard;

  public final ImageView searchIconIv;

  public final TextView searchTextTv;

  public final CardView stateLogoCv;

  public final ImageView stateLogoIv;

  public final RecyclerView stateTestSeriesRv;

  public final TextView stateTitleTv;

  /**
   * Parameter order is fixed, and the subclass must cast its array slots in this same order. For
   * example, the back icon comes first even though it sits in slot 3.
   */
  public TestSeriesStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIconIv, ImageView bgGradientImg, ConstraintLayout stateTopBg,
      CardView searchCard, ImageView searchIconIv, TextView searchTextTv, CardView stateLogoCv,
      ImageView stateLogoIv, RecyclerView stateTestSeriesRv, TextView stateTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIconIv = backIconIv;
    this.bgGradientImg = bgGradientImg;
    this.stateTopBg = stateTopBg;
    this.searchCard = searchCard;
    this.searchIconIv = searchIconIv;
    this.searchTextTv = searchTextTv;
    this.stateLogoCv = stateLogoCv;
    this.stateLogoIv = stateLogoIv;
    this.stateTestSeriesRv = stateTestSeriesRv;
    this.stateTitleTv = stateTitleTv;
  }
}
