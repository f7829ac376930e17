/*
 * RecyclerView holder whose row is a ComposeView that renders a new-program card. Companion.create
 * inflates the layout unattached through data binding and stores the source-screen string. bind
 * replaces the ComposeView content with a composable that receives the program list, a flag and a
 * screen name.
 */
package app.select.viewholders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import com.dornerio.tbapp.models.calveDex.NewProgramCardList;
import com.dornerio.tbapp.select.R;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.databinding6.NewProgramCardBinding;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NewProgramCardViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion(null);
    public static final int ITEM_SPACING = 8;
    public final NewProgramCardBinding binding;
    public final String fromScreen;
    public static final int LAYOUT_ID = R.layout.item_new_program_course_card;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final int getLayoutId() {
            return NewProgramCardViewHolder.LAYOUT_ID;
        }

        public final NewProgramCardViewHolder create(LayoutInflater layoutInflater, ViewGroup viewGroup, String str) {
            NewProgramCardBinding inflate = (NewProgramCardBinding) DataBindingUtil.inflate(layoutInflater, getLayoutId(), viewGroup, false);
            Object companion = NewProgramCardViewHolder.Companion;
            return new NewProgramCardViewHolder(inflate, str);
        }
    }

    /**
     * The screen name stored here is exposed as a field; the card itself is fed by the screen
     * argument passed to bind.
     */
    public NewProgramCardViewHolder(NewProgramCardBinding newProgramCardBinding, String str) {
        super(newProgramCardBinding.getRoot());
        this.binding = newProgramCardBinding;
        this.fromScreen = str;
    }

    public final void bind(NewProgramCardList newProgramCardList, boolean flag, String str) {
        // setContent swaps in new content on every bind, so a recycled holder shows only the
        // latest program; the lambda instance is tracked under a fixed key.
        this.binding.composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1122813340, true, new NewProgramCardViewHolder$bind$1(newProgramCardList, flag, str)));
    }

    public static final int getLayoutId() {
        return LAYOUT_ID;
    }
}
