/*
 * Abstract holder for a story group's icon, title, pin icon, foreground view and video icon.
 * GroupStoryBinding fills it from mapped slots 1 to 5.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base.utils.customView.StorylyRoundImageView;

public abstract class StoryGroupBinding extends ViewDataBinding {

    public final StorylyRoundImageView groupIcon;
    public final TextView groupTitle;
    public final StorylyRoundImageView pinIcon;
    public final View storyForeground;
    public final ImageView vodIcon;

    /**
     * Parameters are stored one-to-one in the matching fields. groupIcon and pinIcon share the
     * StorylyRoundImageView type, so swapping them would still compile.
     */
    public StoryGroupBinding(Object bindingComponent, View root, int dataBindingInt, StorylyRoundImageView groupIcon
            , TextView groupTitle, StorylyRoundImageView pinIcon, View storyForeground, ImageView vodIcon) {

        super(bindingComponent, root, dataBindingInt);
        this.groupIcon = groupIcon;
        this.groupTitle = groupTitle;
        this.pinIcon = pinIcon;
        this.storyForeground = storyForeground;
        this.vodIcon = vodIcon;
    }

}
