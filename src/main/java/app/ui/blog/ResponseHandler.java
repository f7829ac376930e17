/*
 * Function object that forwards a category list to handleResponse on the BlogDrariRoPresenter
 * receiver; invoke casts its argument to List, passes null through unchecked and returns Unit.
 */
package app.ui.blog;

import kotlin.Unit;

import com.dornerio.tbapp.models.misc.BlogCategory;

import java.util.List;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function1;

public final class ResponseHandler extends FunctionReferenceImpl implements Function1 {
    public ResponseHandler(Object obj) {
        super(1, obj, BlogDrariRoPresenter.class, "handleResponse", "handleResponse(Ljava/util/List;)V", 0);
    }

    public final void accept(List<BlogCategory> list) {
        BlogDrariRoPresenter.handleResponseRef((BlogDrariRoPresenter) this.receiver, list);
    }

    @Override
    public Object invoke(Object obj) {
        accept((List) obj);
        return Unit.INSTANCE;
    }
}
