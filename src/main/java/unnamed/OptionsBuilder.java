/*
 * Builds Options messages starting from the default instance; the second constructor ignores its
 * marker argument.
 */
package unnamed;

public final class OptionsBuilder 
extends MessageBuilder<Options, OptionsBuilder>
implements MessageView {
    public OptionsBuilder() {
        super(Options.defaultInstance());
    }

    public OptionsBuilder(OptionsMarker ref) {
        super(Options.defaultInstance());
    }
}
