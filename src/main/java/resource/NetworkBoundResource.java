package resource;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.dornerio.tbapp.ca_module.model.Status;
import com.dornerio.tbapp.repo.repositories.AppExecutors;

import common.ApiResponse;
import common.Resource;

/**
 * A load that shows what the database holds, asks the network when shouldFetch says so, saves the
 * answer on the disk thread and then shows the database again. The stages go out as Resource
 * values (LOADING with the cached rows, then SUCCESS or ERROR). The load starts with the first
 * asLiveData call, on the main thread.
 */
public abstract class NetworkBoundResource<ResultType, RequestType> {
    private final AppExecutors appExecutors;
    private final MediatorLiveData<Resource<ResultType>> result = new MediatorLiveData<>();
    private boolean started;

    public NetworkBoundResource(AppExecutors appExecutors) {
        this.appExecutors = appExecutors;
    }

    public final LiveData<Resource<ResultType>> asLiveData() {
        if (!started) {
            started = true;
            start();
        }
        return result;
    }

    private void start() {
        result.setValue(new Resource<>(Status.LOADING, null, null));
        final LiveData<ResultType> dbSource = loadFromDb();
        result.addSource(dbSource, data -> {
            result.removeSource(dbSource);
            if (shouldFetch(data)) {
                fetchFromNetwork(dbSource);
            } else {
                result.addSource(dbSource, newData -> setValue(new Resource<>(Status.SUCCESS, newData, null)));
            }
        });
    }

    private void setValue(Resource<ResultType> newValue) {
        if (result.getValue() == null || !result.getValue().equals(newValue)) {
            result.setValue(newValue);
        }
    }

    private void fetchFromNetwork(final LiveData<ResultType> dbSource) {
        final LiveData<ApiResponse<RequestType>> apiResponse = createCall();
        // The cached rows are shown while the call is on its way.
        result.addSource(dbSource, newData -> setValue(new Resource<>(Status.LOADING, newData, null)));
        result.addSource(apiResponse, response -> {
            result.removeSource(apiResponse);
            result.removeSource(dbSource);
            if (response instanceof ApiResponse.Success) {
                final RequestType body = ((ApiResponse.Success<RequestType>) response).getBody();
                appExecutors.getDiskIO().execute(() -> {
                    saveCallResult(body);
                    appExecutors.getMainThread().execute(() ->
                            result.addSource(loadFromDb(), newData -> setValue(new Resource<>(Status.SUCCESS, newData, null))));
                });
            } else if (response instanceof ApiResponse.Error) {
                onFetchFailed();
                final String message = ((ApiResponse.Error<RequestType>) response).getErrorMessage();
                result.addSource(dbSource, newData -> setValue(new Resource<>(Status.ERROR, newData, message)));
            } else {
                result.addSource(loadFromDb(), newData -> setValue(new Resource<>(Status.SUCCESS, newData, null)));
            }
        });
    }

    protected void onFetchFailed() {
    }

    public abstract void saveCallResult(RequestType item);

    public abstract boolean shouldFetch(ResultType data);

    public abstract LiveData<ApiResponse<RequestType>> createCall();

    public abstract LiveData<ResultType> loadFromDb();
}
