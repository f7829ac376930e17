/*
 * Deletes or closes a doubt, answer or comment through DoubtsRepo, chosen by the type string of a
 * DeleteDoubtBundle. On success it hands EventBus a DeleteDoubtRequest holding a result tag and
 * that same bundle. deleteDoubtByType picks the repo call and passes the Single through t with the
 * IO scheduler and n with the Android main-thread scheduler. It then gives r a success consumer
 * and an error consumer. A success consumer wraps a local Function1 that goes through a static on*
 * method to a postDelete*Event method. An error consumer wraps a singleton handler with an empty
 * body, so a failed request yields no event.
 */
package app.doubts;

import androidx.lifecycle.ViewModel;

import com.dornerio.tbapp.models.bundles.DeleteDoubtBundle;
import com.dornerio.tbapp.models.misc.AppPostNetworkResponse;
import com.dornerio.tbapp.repo.repositories.DoubtsRepo;

import de.greenrobot.event.EventBus;

import kotlin.Unit;

import io.reactivex.Single;

import app.scheduler.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Consumer;

import java.util.List;

import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class DoubtDeleteViewModel extends ViewModel {

    /**
     * Supplies the closeDoubt, deleteComment and deleteAnswer Singles; it is final and set only by
     * the constructor.
     */
    public final DoubtsRepo repo;

    /**
     * Type to tag mapping: "doubt" gives delete_doubt, "comment" gives delete_comment, "answers"
     * gives delete_answer, and "my_answer" gives delete_answer or delete_doubt depending on the
     * answer id. The outer catch swallows any Exception thrown while the chain is being built,
     * including the NullPointerException a null bundle or a null type causes, so such calls end
     * with no request and no event.
     */
    public final void deleteDoubtByType(final DeleteDoubtBundle bundle) {
        try {
            String deleteType = bundle.getType();
            // A String switch compares with equals, so matching is exact and case-sensitive:
            // "Doubt" or "answer" match no case and the method does nothing.
            switch (deleteType) {
                case "doubt": {

                    String id = bundle.getDoubtId();
                    // A null doubt id starts no request, and so produces no event.
                    if (id != null) {
                        Single<AppPostNetworkResponse> closeSingle = this.repo.closeDoubt(id);
                        // Each null check ends the case silently: if closeDoubt, t or n returns
                        // null, r is never reached and nothing is listening for the result.
                        if (closeSingle != null) {
                            Single<AppPostNetworkResponse> subscribedSingle = closeSingle.t(Schedulers.getIoScheduler());
                            if (subscribedSingle != null) {
                                Single observedSingle = subscribedSingle.n(AndroidSchedulers.mainThread());
                                if (observedSingle != null) {
                                    // The local class captures the final bundle parameter and the
                                    // enclosing view model, so the event it triggers carries the
                                    // same bundle that started this request.
                                    final class DoubtResponseHandler extends Lambda implements Function1 {
                                        public DoubtResponseHandler() {
                                            super(1);
                                        }

                                        public final void handleResponse(AppPostNetworkResponse response) {
                                            onDoubtDeleted(DoubtDeleteViewModel.this, response, bundle);
                                        }

                                        @Override
                                        public Object invoke(Object o) {
                                            handleResponse((AppPostNetworkResponse) o);
                                            return Unit.INSTANCE;
                                        }
                                    }
                                    Function1 onSuccess = new DoubtResponseHandler();
                                    // The Consumer adapts the Kotlin function to the callback type
                                    // r takes, dropping the Unit that invoke returns.
                                    Consumer onSuccessConsumer = p1 -> forwardDoubtResponse(onSuccess, p1);
                                    Function1 onError = DoubtErrorHandler.instance;
                                    // r gets the success consumer first and the error consumer
                                    // second; a Throwable sent to the error side goes to
                                    // DoubtErrorHandler, whose handling body is empty.
                                    observedSingle.r(onSuccessConsumer, p1 -> forwardDoubtError(onError, p1));
                                }
                            }
                        }
                    }
                    break;
                }
                case "comment": {

                    // Only the comment id is read here; the doubt and answer ids in the bundle
                    // play no part in this case.
                    String id = bundle.getCommentId();
                    if (id != null) {
                        // The "comment" type calls deleteComment, and success posts a
                        // "delete_comment" event.
                        Single<AppPostNetworkResponse> commentSingle = this.repo.deleteComment(id);
                        if (commentSingle != null) {
                            Single<AppPostNetworkResponse> subscribedSingle = commentSingle.t(Schedulers.getIoScheduler());
                            if (subscribedSingle != null) {
                                Single observedSingle = subscribedSingle.n(AndroidSchedulers.mainThread());
                                if (observedSingle != null) {
                                    final class CommentResponseHandler extends Lambda implements Function1 {
                                        public CommentResponseHandler() {
                                            super(1);
                                        }

                                        public final void handleResponse(AppPostNetworkResponse response) {
                                            onCommentDeleted(DoubtDeleteViewModel.this, response, bundle);
                                        }

                                        @Override
                                        public Object invoke(Object o) {
                                            handleResponse((AppPostNetworkResponse) o);
                                            return Unit.INSTANCE;
                                        }
                                    }
                                    Function1 onSuccess = new CommentResponseHandler();
                                    Consumer onSuccessConsumer = p1 -> forwardCommentResponse(onSuccess, p1);
                                    Function1 onError = CommentErrorHandler.instance;
                                    observedSingle.r(onSuccessConsumer, p1 -> forwardCommentError(onError, p1));
                                }
                            }
                        }
                    }
                    break;
                }
                case "my_answer": {

                    // The array order is relied on below: slot 0 is the doubt id and slot 1 is the
                    // answer id, which become the first and second deleteAnswer arguments.
                    String[] ids = new String[]{bundle.getDoubtId(), bundle.getAnswerId()};
                    int index = 0;
                    boolean allPresent = true;

                    // The answer is only deleted when both the doubt id and the answer id are set
                    while(index < 2) {
                        if (ids[index] == null) {
                            allPresent = false;
                            break;
                        }

                        ++index;
                    }

                    if (allPresent) {
                        // filterNotNull keeps non-null elements in order, and the loop has just
                        // shown both are non-null, so the list has exactly two entries. For
                        // example, ids {"d1", "a7"} give deleteAnswer("d1", "a7").
                        List idList = ArraysKt.filterNotNull(ids);
                        Single<AppPostNetworkResponse> deleteSingle = this.repo.deleteAnswer((String) idList.get(0),
              (String) idList.get(1));
                        if (deleteSingle != null) {
                            Single<AppPostNetworkResponse> subscribedSingle = deleteSingle.t(Schedulers.getIoScheduler());
                            if (subscribedSingle != null) {
                                Single observedSingle = subscribedSingle.n(AndroidSchedulers.mainThread());
                                if (observedSingle != null) {
                                    final class MyAnswerResponseHandler extends Lambda implements Function1 {
                                        public MyAnswerResponseHandler() {
                                            super(1);
                                        }

                                        public final void handleResponse(AppPostNetworkResponse response) {
                                            // Success here triggers postDeleteAnswerEvent, the
                                            // same delete_answer tag the "answers" case produces.
                                            onAnswerDeleted(DoubtDeleteViewModel.this, response, bundle);
                                        }

                                        @Override
                                        public Object invoke(Object o) {
                                            handleResponse((AppPostNetworkResponse) o);
                                            return Unit.INSTANCE;
                                        }
                                    }
                                    Function1 onSuccess = new MyAnswerResponseHandler();
                                    Consumer onSuccessConsumer = p1 -> forwardMyAnswerResponse(onSuccess, p1);
                                    Function1 onError = MyAnswerErrorHandler.instance;
                                    observedSingle.r(onSuccessConsumer, p1 -> forwardMyAnswerError(onError, p1));
                                }
                            }
                        }
                    }

                    // Without an answer id the doubt itself is closed
                    if (bundle.getAnswerId() == null) {
                        // This branch and the deleteAnswer branch above never both run, because
                        // allPresent needs a non-null answer id and this one needs a null answer
                        // id. For example, doubt "d1" with answer null gives closeDoubt("d1") and
                        // a delete_doubt tag, while doubt null with answer "a7" starts neither
                        // request.
                        String id = bundle.getDoubtId();
                        if (id != null) {
                            Single<AppPostNetworkResponse> closeSingle = this.repo.closeDoubt(id);
                            if (closeSingle != null) {
                                Single<AppPostNetworkResponse> subscribedSingle = closeSingle.t(Schedulers.getIoScheduler());
                                if (subscribedSingle != null) {
                                    Single observedSingle = subscribedSingle.n(AndroidSchedulers.mainThread());
                                    if (observedSingle != null) {
                                        final class MyDoubtResponseHandler extends Lambda implements Function1 {
                                            public MyDoubtResponseHandler() {
                                                super(1);
                                            }

                                            public final void handleResponse(AppPostNetworkResponse response) {
                                                // Reuses onDoubtDeleted, so closing a doubt from
                                                // "my_answer" is tagged delete_doubt exactly as in
                                                // the "doubt" case.
                                                onDoubtDeleted(DoubtDeleteViewModel.this, response, bundle);
                                            }

                                            @Override
                                            public Object invoke(Object o) {
                                                handleResponse((AppPostNetworkResponse) o);
                                                return Unit.INSTANCE;
                                            }
                                        }
                                        Function1 onSuccess = new MyDoubtResponseHandler();
                                        Consumer onSuccessConsumer = p1 -> forwardMyDoubtResponse(onSuccess, p1);
                                        Function1 onError = MyDoubtErrorHandler.instance;
                                        // Failures of this fallback close go to
                                        // MyDoubtErrorHandler rather than DoubtErrorHandler,
                                        // though both have empty bodies.
                                        observedSingle.r(onSuccessConsumer, p1 -> forwardMyDoubtError(onError, p1));
                                    }
                                }
                            }
                        }
                    }
                    break;
                }
                // Makes the same deleteAnswer call as "my_answer" but has no closeDoubt fallback,
                // so a missing doubt id or answer id ends the case with no request.
                case "answers": {

                    String[] ids = new String[]{bundle.getDoubtId(), bundle.getAnswerId()};
                    int index = 0;
                    boolean allPresent = true;

                    while(index < 2) {
                        if (ids[index] == null) {
                            allPresent = false;
                            break;
                        }

                        ++index;
                    }

                    if (allPresent) {
                        List idList = ArraysKt.filterNotNull(ids);
                        Single<AppPostNetworkResponse> deleteSingle = this.repo.deleteAnswer((String) idList.get(0),
              (String) idList.get(1));
                        if (deleteSingle != null) {
                            Single<AppPostNetworkResponse> subscribedSingle = deleteSingle.t(Schedulers.getIoScheduler());
                            if (subscribedSingle != null) {
                                Single observedSingle = subscribedSingle.n(AndroidSchedulers.mainThread());
                                if (observedSingle != null) {
                                    final class AnswerResponseHandler extends Lambda implements Function1 {
                                        public AnswerResponseHandler() {
                                            super(1);
                                        }

                                        public final void handleResponse(AppPostNetworkResponse response) {
                                            onAnswerDeleted(DoubtDeleteViewModel.this, response, bundle);
                                        }

                                        @Override
                                        public Object invoke(Object o) {
                                            handleResponse((AppPostNetworkResponse) o);
                                            return Unit.INSTANCE;
                                        }
                                    }
                                    Function1 onSuccess = new AnswerResponseHandler();
                                    Consumer onSuccessConsumer = p1 -> forwardAnswerResponse(onSuccess, p1);
                                    Function1 onError = AnswerErrorHandler.instance;
                                    observedSingle.r(onSuccessConsumer, p1 -> forwardAnswerError(onError, p1));
                                }
                            }
                        }
                    }
                    break;
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * The repo is the only dependency; every request made by this view model goes through it.
     */
    public DoubtDeleteViewModel(DoubtsRepo repo) {
        super();
        this.repo = repo;
    }


    /**
     * Builds a request tagged "delete_doubt" around the bundle and hands it to EventBus.b().j;
     * reached from both the "doubt" case and the "my_answer" fallback.
     */
    public final void postDeleteDoubtEvent(AppPostNetworkResponse response, DeleteDoubtBundle bundle) {
        EventBus.b().j(new DeleteDoubtRequest("delete_doubt", bundle));
    }

    /**
     * Builds a request tagged "delete_answer" around the bundle; reached after deleteAnswer
     * succeeds in either "my_answer" or "answers".
     */
    public final void postDeleteAnswerEvent(AppPostNetworkResponse response, DeleteDoubtBundle bundle) {
        EventBus.b().j(new DeleteDoubtRequest("delete_answer", bundle));
    }

    /**
     * Builds a request tagged "delete_comment" around the bundle; reached only after deleteComment
     * succeeds.
     */
    public final void postDeleteCommentEvent(AppPostNetworkResponse response, DeleteDoubtBundle bundle) {
        EventBus.b().j(new DeleteDoubtRequest("delete_comment", bundle));
    }

    /**
     * Every forward* method has the same body: it calls invoke and discards the result, letting a
     * Kotlin Function1 stand behind an RxJava Consumer lambda.
     */
    public static final void forwardDoubtResponse(Function1 function, Object p1) {
        function.invoke(p1);
    }

    /**
     * Static bridge from the local handler class to the instance method, taking the view model as
     * an explicit argument.
     */
    public static final void onDoubtDeleted(DoubtDeleteViewModel viewModel, AppPostNetworkResponse it, DeleteDoubtBundle bundle) {
        viewModel.postDeleteDoubtEvent(it, bundle);
    }

    /**
     * Passes the Throwable from the error side of r on to the given handler singleton.
     */
    public static final void forwardDoubtError(Function1 function, Object p1) {
        function.invoke(p1);
    }

    public static final void forwardAnswerResponse(Function1 function, Object p1) {
        function.invoke(p1);
    }

    /**
     * Bridges both answer handlers to postDeleteAnswerEvent.
     */
    public static final void onAnswerDeleted(DoubtDeleteViewModel viewModel, AppPostNetworkResponse it, DeleteDoubtBundle bundle) {
        viewModel.postDeleteAnswerEvent(it, bundle);
    }

    public static final void forwardAnswerError(Function1 function, Object p1) {
        function.invoke(p1);
    }

    public static final void forwardCommentResponse(Function1 function, Object p1) {
        function.invoke(p1);
    }

    /**
     * Bridges the comment handler to postDeleteCommentEvent.
     */
    public static final void onCommentDeleted(DoubtDeleteViewModel viewModel, AppPostNetworkResponse it, DeleteDoubtBundle bundle) {
        viewModel.postDeleteCommentEvent(it, bundle);
    }

    public static final void forwardCommentError(Function1 function, Object p1) {
        function.invoke(p1);
    }

    public static final void forwardMyDoubtResponse(Function1 function, Object p1) {
        function.invoke(p1);
    }

    public static final void forwardMyDoubtError(Function1 function, Object p1) {
        function.invoke(p1);
    }

    public static final void forwardMyAnswerResponse(Function1 function, Object p1) {
        function.invoke(p1);
    }

    /**
     * Hands errors from the "my_answer" deleteAnswer request to MyAnswerErrorHandler.
     */
    public static final void forwardMyAnswerError(Function1 function, Object p1) {
        function.invoke(p1);
    }
}
