/*
 * Signal task that writes a time offset into the device signals message through a reflectively
 * obtained static method, marking the field -1 before the call.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

/** a task which sets the time offset */
public final class SetTimeOffsetTask extends ReflectiveSignalTask {
    public SetTimeOffsetTask(SignalEnvironment environment, SignalRecord record, int i) {
        super(environment, "WoeYtKNVp7/my2OqLQYdCryScW4WgM03+WxwIpt/QK3TT9c+2OVHLmYil2rjd+c0", "0sxd8lYhiX7BbEtj6ePh8tETgEGgYhuhPUPRCL6z5Mc=", record, i, 12);
    }

    @Override
    public final void applyTimeOffset() throws IllegalAccessException, InvocationTargetException {
        MessageBuilder builder = this.builder;
        if (builder.needsCopy) {
            builder.copyOnWrite();
            builder.needsCopy = false;
        }
        // Writing -1 first means that if the reflective call throws, the message keeps -1 rather
        // than an earlier offset.
        DeviceSignals.setTimeOffset((DeviceSignals) builder.instance, -1L);
        MessageBuilder current = this.builder;
        // A null return fails when it is unboxed to long.
        long longValue = (Long) method.invoke(null, signalSource.context);
        if (current.needsCopy) {
            current.copyOnWrite();
            current.needsCopy = false;
        }
        DeviceSignals.setTimeOffset((DeviceSignals) current.instance, longValue);
    }
}
