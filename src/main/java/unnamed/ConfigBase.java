/*
 * Empty class whose only role is to implement the Marker interface.
 */
package unnamed;

public class ConfigBase implements Marker {}
