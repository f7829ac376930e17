/*
 * Function object that forwards a Throwable to handleError on the BlogDrariRoPresenter given as
 * receiver; invoke casts its argument, rejects null and returns Unit so the object fits Function1.
 */
package app.ui.blog;

import kotlin.Unit;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class ErrorHandler extends FunctionReferenceImpl implements Function1 {
    public ErrorHandler(Object obj) {
        super(1, obj, BlogDrariRoPresenter.class, "handleError", "handleError(Ljava/lang/Throwable;)V", 0);
    }

    public final void accept(Throwable p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        BlogDrariRoPresenter.handleErrorRef((BlogDrariRoPresenter) this.receiver, p0);
    }

    @Override
    public Object invoke(Object obj) {
        accept((Throwable) obj);
        return Unit.INSTANCE;
    }
}
