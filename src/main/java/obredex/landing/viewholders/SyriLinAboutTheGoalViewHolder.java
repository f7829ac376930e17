/*
 * Binds an about-the-goal item to a RecyclerView row whose layout holds a ComposeView. bind hands
 * the item, the shared view model and this holder to AboutTheGoalContent, which nests the theme,
 * the surface and AboutTheGoalBodyContent. The holder travels along so the click actions can read
 * a Context from its binding's root view. Rows are made through Companion.create, which inflates
 * the layout with data binding.
 */
package obredex.landing.viewholders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel;
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.AboutTheGoalItem;
import com.dornerio.tbapp.tb_super.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.databinding.DataBindingUtil;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.functions.Function2;

import app.databinding5.ComposeViewBinding;

public final class SyriLinAboutTheGoalViewHolder extends RecyclerView.ViewHolder {

    public final ComposeViewBinding binding;
    public static final Companion companion;
    public static final int $stable = 8;
    public static final int layoutRes = R.layout.layout_super_landing_about_goal;

    public SyriLinAboutTheGoalViewHolder(ComposeViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;

    }

    /**
     * Every call replaces the ComposeView's content, so a recycled holder shows only the latest
     * item. The goal description must be non-null, because toString is called on it directly.
     */
    public final void bind(AboutTheGoalItem aboutTheGoalItem, ObreDexLandingSharedViewModel clickListener) {
        // Cleans up the description text; the cleaned results are not kept
        String description = StringsKt.substringBefore(aboutTheGoalItem.getGoalDescription().toString(), "<pagebreak>", aboutTheGoalItem.getGoalDescription().toString());
        String pageBreakStartingTag = "<pagebreak>";
        String pageBreakEndingTag = "</pagebreak>";
        StringsKt.replace(description, pageBreakStartingTag, "", false);
        StringsKt.replace(description, pageBreakEndingTag, "", false);
        String localString = description;
        // Flag 8 is Pattern.MULTILINE. The pattern matches an opening li tag that carries
        // attributes, so a tag such as <li class="x"> matches and would become <li>.
        Pattern pattern = Pattern.compile("<li([^>]+)>", 8);
        Matcher matcher = pattern.matcher(localString);
        matcher.replaceAll("<li>");
        // composableLambdaInstance builds the lambda outside any composition, which fits a bind
        // that runs from the adapter. Its key 1290229068 is the one AboutTheGoalContent traces
        // with.
        this.binding.composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1290229068, true, new AboutTheGoalContent(aboutTheGoalItem, clickListener, this)));
    }

    public static final int getLayoutRes() {
        return layoutRes;
    }

    public final ComposeViewBinding getBinding() {
        return this.binding;
    }


    static {
        // The companion is created once when the class is first initialized, so Companion.create
        // is usable from then on.
        companion = new Companion((DefaultConstructorMarker) null);
    }
    public static final class Companion {

        /**
         * Passing false for attachToRoot leaves attaching to the RecyclerView, while the parent
         * still supplies layout params.
         */
        public final SyriLinAboutTheGoalViewHolder create(LayoutInflater inflater, ViewGroup parent) {
            ComposeViewBinding binding = DataBindingUtil.inflate(inflater, getLayoutRes(), parent, false);
            return new SyriLinAboutTheGoalViewHolder(binding);
        }

        public Companion() {

        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final int getLayoutRes() {
            return SyriLinAboutTheGoalViewHolder.getLayoutRes();
        }
    }
}
