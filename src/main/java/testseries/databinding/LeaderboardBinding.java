/*
 * Exposes the RecyclerView of a leaderboard layout as a public field. The concrete subclass
 * supplies it and keeps the root layout.
 */
package testseries.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LeaderboardBinding extends ViewDataBinding {
  public final RecyclerView leaderboardRv;

  public LeaderboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView leaderboardRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leaderboardRv = leaderboardRv;
  }
}
