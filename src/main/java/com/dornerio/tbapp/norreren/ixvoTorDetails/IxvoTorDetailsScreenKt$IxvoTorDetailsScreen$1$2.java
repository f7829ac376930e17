/*
 * Builds the rows of the screen's LazyColumn from the screen state. A spacer row always comes
 * first. When the state's form list holds at least one BookSection, a title row follows, then one
 * row per section drawn by LazyItemRenderer, which carries the view model so checkbox taps reach
 * it. Spacer and title come from shared composable singletons.
 */
package com.dornerio.tbapp.norreren.ixvoTorDetails;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ixvotor.IxvoTorViewModel;
import app.ixvotor.BookSection;


import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class IxvoTorDetailsScreenKt$IxvoTorDetailsScreen$1$2 extends Lambda<Unit> implements Function1<LazyListScope, Unit> {
    public final IxvoTorScreenState $state;
    public final IxvoTorViewModel $viewModel;

    public IxvoTorDetailsScreenKt$IxvoTorDetailsScreen$1$2(IxvoTorScreenState ixvoTorScreenState, IxvoTorViewModel ixvoTorViewModel) {
        super(1);
        this.$state = ixvoTorScreenState;
        this.$viewModel = ixvoTorViewModel;
    }

    @Override
    public Unit invoke(LazyListScope lazyListScope) {
        addItems(lazyListScope);
        return Unit.INSTANCE;
    }

    public final void addItems(LazyListScope LazyColumn) {
        ComposableSingletons$IxvoTorDetailsScreenKt singletons = ComposableSingletons$IxvoTorDetailsScreenKt.INSTANCE;
        LazyColumn.item(null, null, singletons.getSpacerLambda());
        Collection form = this.$state.getForm();
        // A null or empty form yields only the spacer, with no title and no section rows.
        if (!(form == null || form.isEmpty())) {
            LazyColumn.item(null, null, singletons.getTitleLambda());
            List<BookSection> form2 = this.$state.getForm();
            IxvoTorViewModel ixvoTorViewModel = this.$viewModel;
            IxvoTorDetailsScreenKt$IxvoTorDetailsScreen$1$2$invoke$$inlined$items$default$1 noContentType = IxvoTorDetailsScreenKt$IxvoTorDetailsScreen$1$2$invoke$$inlined$items$default$1.INSTANCE;
            // No key function is given, so rows are identified by position; the content type per
            // index comes from ItemKeyMapper and is null for each one. The renderer holds the same
            // list object that supplied the count.
            LazyColumn.items(form2.size(), null, new ItemKeyMapper(noContentType, form2),
                    (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new LazyItemRenderer(form2, ixvoTorViewModel)));
        }
    }
}
