/*
 * Holds the per-run state that every collection task reads: the Context, two ids, a
 * DeviceIdentifierSource built from the Context, and the set of disabled flags. Each static getter
 * wraps one task in SafeExecutor.callOrDefault, so a throwing read is reported and replaced by
 * "error". The tasks call back into isDisabled and getSystemServices on the same instance.
 * executeAndMerge runs JSON-producing Callables, such as DeviceInfoCallable, on a pool and hands
 * one merged object to a ResultCallback.
 */
package fingerprint;

import android.content.Context;

import com.simpl.android.fingerprint.commons.models.Attribute;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.json.JSONException;
import org.json.JSONObject;

public class FingerprintGenerator {
    public Context context;
    public String primaryId;
    public String secondaryId;
    public DeviceIdentifierSource systemServices;
    /**
     * The set starts empty, so every signal is collected until flags are added to it. Tasks read
     * it on pool threads.
     */
    public EnumSet<FingerprintFlag> disabledFlags = EnumSet.noneOf(FingerprintFlag.class);

    public interface ResultCallback {
        void onResult(JSONObject resultJson);
    }

    public FingerprintGenerator(Context context, String primaryId, String secondaryId) {
        this.context = context;
        this.primaryId = primaryId;
        this.secondaryId = secondaryId;
        // The system-services holder is created once per generator, and every task reuses it.
        this.systemServices = new DeviceIdentifierSource(context);
    }

    public static boolean isDisabled(FingerprintGenerator generator, FingerprintFlag flag) {
        return generator.disabledFlags.contains(flag);
    }

    public static DeviceIdentifierSource getSystemServices(FingerprintGenerator generator) {
        return generator.systemServices;
    }

    public static String getPackageName(FingerprintGenerator generator) {
        return SafeExecutor.callOrDefault(new PackageNameTask(generator), "error");
    }

    public static String getDisplayResolution(FingerprintGenerator generator) {
        return SafeExecutor.callOrDefault(new DisplayResolutionTask(generator), "error");
    }

    public static String getCarrierName(FingerprintGenerator generator) {
        return SafeExecutor.callOrDefault(new CarrierOperatorTask(generator), "error");
    }

    /**
     * The fallback list holds only a model attribute set to "error", while a successful read
     * yields both manufacturer and model.
     */
    public static List getDeviceInfo(FingerprintGenerator generator) {
        List<Attribute> defaultDeviceAttributes = new ArrayList<>();
        defaultDeviceAttributes.add(new Attribute("SIMPL-DEVICE-MODEL", "error"));

        return SafeExecutor.callOrDefault(
                new DeviceAttributesTask(generator),
                defaultDeviceAttributes
        );
    }

    public static String getSdkType(FingerprintGenerator generator) {
        return SafeExecutor.callOrDefault(new SdkTypeTask(generator), "error");
    }

    /**
     * The ids are returned as given to the constructor, without a task or an "error" fallback.
     */
    public static String getPrimaryId(FingerprintGenerator generator) {
        return generator.primaryId;
    }

    public static String getSecondaryId(FingerprintGenerator generator) {
        return generator.secondaryId;
    }

    public static String getDiskSpace(FingerprintGenerator generator) {
        return SafeExecutor.callOrDefault(new DiskSpaceTask(generator), "error");
    }

    public static String getSdkVersion(FingerprintGenerator generator) {
        return SafeExecutor.callOrDefault(new SdkVersionTask(generator), "error");
    }

    public static String getFontSize(FingerprintGenerator generator) {
        return SafeExecutor.callOrDefault(new FontSizeTask(generator), "error");
    }

    public static String getDeviceUptime(FingerprintGenerator generator) {
        return SafeExecutor.callOrDefault(new DeviceUptimeTask(generator), "error");
    }

    public static String getAvailableMemory(FingerprintGenerator generator) {
        return SafeExecutor.callOrDefault(new AvailableMemoryTask(generator), "error");
    }

    public static String getPackageVersion(FingerprintGenerator generator) {
        return SafeExecutor.callOrDefault(new PackageVersionTask(generator), "error");
    }

    public static String getIpAddress(FingerprintGenerator generator) {
        return SafeExecutor.callOrDefault(new IpAddressTask(generator), "error");
    }

    // Runs the tasks in parallel and merges all their keys into one JSON object
    public static void executeAndMerge(
            List<Callable<JSONObject>> taskList,
            ResultCallback callback
    ) throws InterruptedException, ExecutionException, JSONException {
        JSONObject mergedJson = new JSONObject();
        // At most five tasks run at once. A new pool is created on each call and shut down in the
        // finally block.
        ExecutorService executor = Executors.newFixedThreadPool(5);
        try {
        // invokeAll blocks until every task has finished, and it returns futures in the same order
        // as taskList.
        for (Future<JSONObject> future : executor.invokeAll(taskList)) {
            // Throws ExecutionException if a task threw. In that case the callback is never
            // called.
            JSONObject resultJson = future.get();
            Iterator<String> keys = resultJson.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // A key already present is overwritten, so for duplicate keys the task that comes
                // later in the list wins.
                mergedJson.put(key, resultJson.getString(key));
            }
        }
        } finally {
            // Runs on success and on failure; this only releases the threads.
            executor.shutdownNow();
        }
        // The callback runs on the calling thread, only after every result is merged and the pool
        // is shut down.
        callback.onResult(mergedJson);
    }
}
