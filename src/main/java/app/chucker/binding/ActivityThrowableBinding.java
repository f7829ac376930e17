/*
 * Gives typed access to the views of the throwable detail screen under a CoordinatorLayout root: a
 * nested item binding, the stack trace text, the toolbar and its title. Inflating builds the tree,
 * then bind resolves every view once and throws on the first one missing, so a binding it returns
 * needs no null checks.
 */
package app.chucker.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.chuckerteam.chucker.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityThrowableBinding {
   public final CoordinatorLayout rootView;
   public final ThrowableItemBinding throwableItem;
   public final TextView throwableStacktrace;
   public final MaterialToolbar toolbar;
   public final TextView toolbarTitle;

   public ActivityThrowableBinding(CoordinatorLayout rootView, ThrowableItemBinding throwableItem, TextView throwableStacktrace, MaterialToolbar toolbar, TextView toolbarTitle) {
      this.rootView = rootView;
      this.throwableItem = throwableItem;
      this.throwableStacktrace = throwableStacktrace;
      this.toolbar = toolbar;
      this.toolbarTitle = toolbarTitle;
   }

   public CoordinatorLayout getRootView() {
      return this.rootView;
   }

   /**
    * The included item is found as a plain view and passed to ThrowableItemBinding.bind before the
    * other lookups, so throwableItem holds that nested binding rather than the raw view.
    */
   public static ActivityThrowableBinding bind(View view) {
      int id = R.id.throwableItem;
      View itemView = view.findViewById(id);
      if (itemView != null) {

          ThrowableItemBinding itemBinding = ThrowableItemBinding.bind(itemView);
          id = R.id.throwableStacktrace;
          TextView stacktrace = (TextView)view.findViewById(id);
          if (stacktrace != null) {
              id = R.id.toolbar;
               MaterialToolbar toolbar = (MaterialToolbar) view.findViewById(id);
              if (toolbar != null) {
                  id = R.id.toolbarTitle;
                   TextView toolbarTitle = (TextView)view.findViewById(id);
                  if (toolbarTitle != null) {
                        return new ActivityThrowableBinding((CoordinatorLayout) view, itemBinding, stacktrace, toolbar, toolbarTitle);
                    }
                }
            }
        }

        // Here id holds the last id tried, which is the first one not found; with the stack trace
        // view absent, the message names throwableStacktrace.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ActivityThrowableBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets parent supply layout parameters without adding
        // the root; addView below attaches it only when asked.
        View root = inflater.inflate(R.layout.chucker_activity_throwable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static ActivityThrowableBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
