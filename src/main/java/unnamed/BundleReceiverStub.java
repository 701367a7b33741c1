/*
 * Abstract receiver base that passes one fixed interface descriptor string to its parent binder
 * constructor.
 */
package unnamed;

public abstract class BundleReceiverStub extends DescriptorBinder implements BundleReceiver {
    public BundleReceiverStub() {
        super("com.google.android.gms.measurement.api.internal.IBundleReceiver");
    }
}
