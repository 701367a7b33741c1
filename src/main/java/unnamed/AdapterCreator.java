package unnamed;

import org.json.JSONObject;

/**
 * Builds adapter wrappers by class name; creation failures surface as AdapterException.
 */
public interface AdapterCreator<AdapterT, ListenerT extends AdEventListener> {
  /**
   * Creates the adapter wrapper for the given adapter class and configuration.
   *
   * @param className the name of the adapter class.
   * @param config the configuration for the adapter.
   */
  AdapterWrapper<AdapterT, ListenerT> createAdapter(String className, JSONObject config) throws AdapterException;
}
