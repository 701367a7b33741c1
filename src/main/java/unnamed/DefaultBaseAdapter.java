/*
 * A concrete BaseComponent subclass that adds no members and inherits everything unchanged.
 */
package unnamed;

public class DefaultBaseAdapter extends BaseComponent {
}
