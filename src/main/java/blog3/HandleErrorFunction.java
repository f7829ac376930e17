/*
 * Kotlin function reference bound to a BlogCategoriesPresenterImpl receiver that routes an RxJava
 * error into that presenter's handleError.
 */
package blog3;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class HandleErrorFunction extends FunctionReferenceImpl implements Function1 {
    public HandleErrorFunction(Object obj) {
        super(1, obj, BlogCategoriesPresenterImpl.class, "handleError", "handleError(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is cast to Throwable, and Unit is returned because Function1 must yield a
        // value.
        onError((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void onError(Throwable error) {
        // A null error throws here before it reaches the presenter.
        Intrinsics.checkNotNullParameter(error, "p0");
        BlogCategoriesPresenterImpl.handleErrorStatic((BlogCategoriesPresenterImpl) receiver, error);
    }
}
