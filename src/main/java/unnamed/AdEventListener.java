/*
 * Callback interface with one argumentless ad event notification.
 */
package unnamed;

public interface AdEventListener {
    void onAdEvent();
}
