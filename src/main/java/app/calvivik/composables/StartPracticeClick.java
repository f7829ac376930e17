package app.calvivik.composables;

import android.content.Context;

import kotlin.Unit;

import com.dornerio.tbapp.models.galveVan.response.Practice;

import lz0.a_2;

import mz0.s_2;

/**
 * Click action that starts the given practice with the stored context.
 */
public final class StartPracticeClick extends s_2 implements a_2 {
    public final Context context;
    public final Practice p;

    @Override
    public Object invoke() {
        // Returns the shared unit value so the class fits a no-argument function type.
        invokeStartPractice();
        return Unit.INSTANCE;
    }

    public final void invokeStartPractice() {
        FreePracticeComposable.startPractice(this.p, this.context);
    }

    public StartPracticeClick(Practice practice, Context context) {
        super(0);
        this.p = practice;
        this.context = context;
    }
}
