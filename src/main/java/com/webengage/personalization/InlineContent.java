/*
 * Base for inline content: a View plus a coroutine-style render that takes a Continuation.
 */
package com.webengage.personalization;

import android.view.View;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public abstract class InlineContent {
    public abstract View getView();
    public abstract Object render(Continuation<? super Unit> completion);

}
