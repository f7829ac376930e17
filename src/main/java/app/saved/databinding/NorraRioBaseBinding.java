/*
 * Stores final references to views that a subclass constructor has already located: a
 * RecyclerView, a LinearLayout, a MaterialButton, a TextView and the UndoSnackbarHandler binding
 * of an included layout.
 */
package app.saved.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class NorraRioBaseBinding extends ViewDataBinding {
    public final RecyclerView questionsRecycler;
    public final LinearLayout progressBarLayout;
    /**
     * This is a binding object, not a view. The subclass registers it as contained, so its rebinds
     * run through this binding.
     */
    public final UndoSnackbarHandler customSnackbarUndo;
    public final MaterialButton savedQuestionFilter;
    public final TextView searchedTerm;
    public NorraRioBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView questionsRecycler, LinearLayout progressBarLayout,
            UndoSnackbarHandler customSnackbarUndo, MaterialButton savedQuestionFilter,
            TextView searchedTerm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.questionsRecycler = questionsRecycler;
        this.progressBarLayout = progressBarLayout;
        this.customSnackbarUndo = customSnackbarUndo;
        this.savedQuestionFilter = savedQuestionFilter;
        this.searchedTerm = searchedTerm;
    }
}
