/*
 * Casts the incoming value to Exception, so a non-Exception input throws ClassCastException, and
 * reports it through the CrashReporter instance obtained for the owner's context and SDK version.
 */
package unnamed;

/**
 * Reports a failure of the attestation token signal and returns null.
 */
public final class AttestationErrorHandler implements ResultFunction {
    public final AttestationSignalSource owner;

    @Override
    public final Object apply(Object obj) {
        AttestationSignalSource owner = this.owner;
        Exception t = (Exception) obj;
        AdAppContext appContext = owner.appContext;
        CrashReporter.getInstance(appContext.context, appContext.sdkVersion).report(t, "AttestationTokenSignal");
        return null;
    }

    public AttestationErrorHandler(AttestationSignalSource owner) {
        this.owner = owner;
    }
}
