/*
 * Public, non-final table of four JSON key names for a token reader.
 */
package unnamed;

public class SignalKeys {
    public static JsonTokenReader.Names KEYS = JsonTokenReader.Names.of("nm", "ind", "ks", "hd");
}
