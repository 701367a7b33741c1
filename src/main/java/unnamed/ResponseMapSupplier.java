/*
 * Looks up the adapter entries for the slot and format and groups their values by adapter key. It
 * starts one timed, fallback-wrapped signal load per key and combines the outcomes once every load
 * completes.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Loads the signals of every adapter configured for the slot, each with a
 * timeout and a fallback on failure, and combines the results.
 */
public final class ResponseMapSupplier implements AsyncSupplier {
    public final SignalCollector wrapper;

    @Override
    public final AsyncResult get() {
        AdapterConfigStore configStore = wrapper.configStore;
        String slotId = wrapper.slotId;
        String formatKey = wrapper.requestConfig.formatKey;
        Objects.requireNonNull(configStore);
        Map responseMap;
        // An empty slot id or format key, an unknown slot, or a format with neither a direct nor a
        // fallback entry gives an empty map, so no loads start and the combiner gets an empty
        // list.
        if (TextUtils.isEmpty(slotId) || TextUtils.isEmpty(formatKey)) {
            responseMap = Collections.emptyMap();
        } else {
            Map<String, List<AdapterEntry>> entriesByFormat = configStore.configsBySlot.get(slotId);
            if (entriesByFormat == null) {
                responseMap = Collections.emptyMap();
            } else {
                List<AdapterEntry> list = entriesByFormat.get(formatKey);
                if (list == null) {
                    // When the format has no direct entry, the key built from the store's key
                    // source, the format and the slot is tried instead.
                    list = entriesByFormat.get(AdUtils.buildFallbackKey(configStore.keySource, formatKey, slotId));
                }
                if (list == null) {
                    responseMap = Collections.emptyMap();
                } else {
                    HashMap grouped = new HashMap<>();
                    responseMap = grouped;
                    // Values that share a key are gathered in list order; for example, entries
                    // (a,x), (b,y), (a,z) give a to [x, z] and b to [y].
                    for (AdapterEntry entry : list) {
                        String entryKey = entry.key;
                        if (!grouped.containsKey(entryKey)) {
                            grouped.put(entryKey, new ArrayList<>());
                        }
                        ((List) grouped.get(entryKey)).add(entry.value);
                    }
                }
            }
        }
        ArrayList arrayList = new ArrayList<>();
        for (Map.Entry next : (Set<Map.Entry>) responseMap.entrySet()) {
            String key = (String) next.getKey();
            List value = (List) next.getValue();
            Bundle bundle = null;
            Bundle extras = wrapper.requestConfig.adRequest.networkExtras;
            if (extras != null) {
                // Network extras are looked up per adapter key; with no extras, or none for this
                // key, the load gets a null bundle.
                bundle = extras.getBundle(key);
            }
            // The timeout is read from the flag store on every call and applied on the wrapper's
            // scheduler.
            FluentResult task = (FluentResult) AsyncUtil.withTimeout(FluentResult.from(AsyncUtil.submit(new SignalLoadCallable(wrapper, key, value, bundle), wrapper.executor)), ClientSingletons.instance.flagStore.get(AdFlags.SIGNAL_TIMEOUT_MILLIS).longValue(), TimeUnit.MILLISECONDS, wrapper.scheduler);
            // A timeout or any Throwable from the task is handed to this key's
            // SignalErrorFallback, run on the same executor.
            arrayList.add(AsyncUtil.catching(task, Throwable.class, new SignalErrorFallback(key), wrapper.executor));
        }
        return AsyncUtil.whenAllComplete(arrayList).combine(new SignalMapCombiner(arrayList), wrapper.executor);
    }

    public ResponseMapSupplier(SignalCollector collector) {
        this.wrapper = collector;
    }
}
