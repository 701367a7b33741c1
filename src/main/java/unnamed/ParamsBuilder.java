/*
 * Assembles the signal parameter map. The base part holds versions, the integrity value and a
 * Throwable from the base signals. The full part adds device id, state and opt-out values from the
 * primary signals. Each part prefers the finished task result and otherwise uses signals read
 * directly from its source.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfw;

import java.util.HashMap;
import java.util.Map;

public final class ParamsBuilder {
    public final AppSignalSource signalSource;
    public final TaskHandle sessionState;
    public final SignalClock clock;
    public final zzfw versionInfo;

    public final Map<String, Object> buildFullParams() {
        Map<String, Object> signalParams = buildBaseParams();
        TaskHandle context = this.sessionState;
        TaskResult<DeviceSignals> result = context.primarySignals;
        // The fallback is read from the source even when the task result is present, and is then
        // discarded.
        DeviceSignals signals = context.primarySource.zza();
        if (result.isPresent()) {
            signals = result.get();
        }
        Boolean gaiFlag = signalSource.getGaiFlag();
        // The cast relies on buildBaseParams always creating a HashMap.
        HashMap hashMap = (HashMap) signalParams;
        hashMap.put("gai", gaiFlag);
        hashMap.put("did", signals.getDeviceId());
        hashMap.put("dst", signals.getDeviceState().value);
        hashMap.put("doo", signals.getDeviceOptOut());
        return signalParams;
    }

    public final Map<String, Object> buildBaseParams() {
        Map<String, Object> params = new HashMap<>();
        TaskHandle context = this.sessionState;

        TaskResult<DeviceSignals> result = context.baseSignals;
        DeviceSignals signals = context.baseSource.zza();
        if (result.isPresent()) {
            signals = result.get();
        }

        params.put("v", signalSource.getVersion());
        params.put("gms", signalSource.getGmsVersion());
        params.put("int", signals.getIntegrityValue());
        params.put("up", versionInfo.a);
        // A new Throwable records the call stack at the moment the parameters are built.
        params.put("t", new Throwable());
        return params;
    }

    public ParamsBuilder(AppSignalSource signalSource, TaskHandle context, SignalClock clock, zzfw versionInfo) {
        this.signalSource = signalSource;
        this.sessionState = context;
        this.clock = clock;
        this.versionInfo = versionInfo;
    }
}
