/*
 * Kotlin function reference bound to a BlogCategoriesPresenterImpl receiver that delivers the
 * fetched category list to that presenter's handleResponse.
 */
package blog3;

import com.dornerio.tbapp.models.misc.BlogCategory;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class HandleResponseFunction extends FunctionReferenceImpl implements Function1 {
    public HandleResponseFunction(Object obj) {
        super(1, obj, BlogCategoriesPresenterImpl.class, "handleResponse", "handleResponse(Ljava/util/List;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // The cast to a List of BlogCategory is unchecked, and Unit is returned because Function1
        // must yield a value.
        onResponse((List<BlogCategory>) obj);
        return Unit.INSTANCE;
    }

    public final void onResponse(List<BlogCategory> list) {
        // Unlike the error path, no null check is made, so a null list reaches the presenter as
        // is.
        BlogCategoriesPresenterImpl.handleResponseStatic((BlogCategoriesPresenterImpl) receiver, list);
    }
}
