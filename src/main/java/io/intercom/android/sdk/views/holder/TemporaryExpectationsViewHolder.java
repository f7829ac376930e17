/*
 * View holder for a temporary-expectations conversation part, whose bind fills the layout's
 * ComposeView with the nested composable lambdas for the given part.
 */
package io.intercom.android.sdk.views.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import g1.c_2;

import io.intercom.android.sdk.R;
import io.intercom.android.sdk.models.Part;

import kotlin.jvm.functions.Function2;

public final class TemporaryExpectationsViewHolder extends RecyclerView.ViewHolder implements ConversationPartViewHolder {

    private final View itemView;

    public TemporaryExpectationsViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
    }

    @Override
    public void bind(Part part, ViewGroup blocksLayout) {
        // Each bind looks up compose_view again and replaces its content with a lambda for the new
        // part.
        final ComposeView composeView = itemView.findViewById(R.id.compose_view);

        composeView.setContent((Function2) c_2.c(-1096380126, true, new TemporaryExpectationsViewHolder$bind$1$1(part)));
    }

    public final View getItemView() {
        return this.itemView;
    }
}
