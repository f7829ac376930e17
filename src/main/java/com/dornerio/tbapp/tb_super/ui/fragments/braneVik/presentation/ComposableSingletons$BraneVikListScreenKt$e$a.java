package com.dornerio.tbapp.tb_super.ui.fragments.braneVik.presentation;

import kotlin.Unit;

import com.dornerio.tbapp.models.common.BookListItemCardData;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* compiled from: BraneVikListScreen.kt */
public final class ComposableSingletons$BraneVikListScreenKt$e$a extends Lambda implements Function1 {
    public static final ComposableSingletons$BraneVikListScreenKt$e$a INSTANCE = new ComposableSingletons$BraneVikListScreenKt$e$a();

    public ComposableSingletons$BraneVikListScreenKt$e$a() {
        super(1);
    }

    public final void onBookClick(BookListItemCardData it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object bookListItemCardData) {
        // Because of the cast, an argument of another type fails with ClassCastException before
        // onBookClick runs, and null passes the cast but fails the check.
        onBookClick((BookListItemCardData) bookListItemCardData);
        return Unit.INSTANCE;
    }
}
