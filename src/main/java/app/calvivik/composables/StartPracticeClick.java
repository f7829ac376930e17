/*
 * Click callback that holds one practice and one context. When invoked, it forwards both to
 * FreePracticeComposable.startPractice, which sends the start request when the context is
 * non-null, and then returns Unit as Function0 requires.
 */
package app.calvivik.composables;

import android.content.Context;

import kotlin.Unit;

import com.dornerio.tbapp.models.galveVan.response.Practice;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StartPracticeClick extends Lambda implements Function0 {
    public final Context context;
    public final Practice p;

    @Override
    public Object invoke() {
        invokeStartPractice();
        return Unit.INSTANCE;
    }

    public final void invokeStartPractice() {
        // The fields are passed as they are, and a null context causes the request to be dropped.
        FreePracticeComposable.startPractice(this.p, this.context);
    }

    public StartPracticeClick(Practice practice, Context context) {
        super(0);
        this.p = practice;
        this.context = context;
    }
}
