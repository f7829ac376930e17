/*
 * RecyclerView holder for the success-stories row. ViewHolderFactory inflates the
 * ComposeHostBinding2 layout and wraps it in a holder. bind() replaces the ComposeView's content
 * with a lambda over the given story list and shared view model. Since setContent runs on each
 * bind, a recycled holder draws the new list instead of the previous one.
 */
package app.landing.stories;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding5.ComposeHostBinding2;

import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel;
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.StudentStories;
import com.dornerio.tbapp.tb_super.R;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SuperSuccessStoriesViewHolder extends RecyclerView.ViewHolder {
	public final ComposeHostBinding2 binding;

	/**
	 * Static factory instance; the constructor taking a null marker only delegates to the
	 * no-argument one.
	 */
	public static final ViewHolderFactory Companion = new ViewHolderFactory(null);

	public final void bind(ArrayList<StudentStories> item, ObreDexLandingSharedViewModel viewModel){
		Intrinsics.checkNotNullParameter(item, "item");
		Intrinsics.checkNotNullParameter(viewModel, "viewModel");
		// Key 2061582819 matches the trace key in SuccessStoriesBindContent. The true flag makes
		// the lambda tracked, so it can recompose.
		binding.composeView.setContent((kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2061582819, true, new SuccessStoriesBindContent(item, viewModel)));
	}

	public static final int SPACING_DP = 8;
	public static final int LAYOUT_RES = R.layout.layout_super_landing_success_stories;

	public SuperSuccessStoriesViewHolder(ComposeHostBinding2 binding) {
		super(binding.getRoot());
		Intrinsics.checkNotNullParameter(binding, "binding");
		this.binding = binding;
	}

	public static final int getLayoutRes() {
		return LAYOUT_RES;
	}


	public static final class ViewHolderFactory {
		public final SuperSuccessStoriesViewHolder create(LayoutInflater inflater, ViewGroup viewGroup) {
			Intrinsics.checkNotNullParameter(inflater, "inflater");
			Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
			// Inflated with attachToRoot false, because RecyclerView attaches item views itself.
			// Passing the parent still lets the root's layout params be resolved.
			ComposeHostBinding2 composeHostBinding2 = (ComposeHostBinding2) androidx.databinding.DataBindingUtil.inflate(inflater, getLayoutResId(), viewGroup, false);
			Object companion = SuperSuccessStoriesViewHolder.Companion;
			Intrinsics.checkNotNullExpressionValue(composeHostBinding2, "binding");
			return new SuperSuccessStoriesViewHolder(composeHostBinding2);
		}

		public final int getLayoutResId() {
			return SuperSuccessStoriesViewHolder.getLayoutRes();
		}

		public ViewHolderFactory() {
		}

		public ViewHolderFactory(DefaultConstructorMarker marker) {
			this();
		}
	}

}
