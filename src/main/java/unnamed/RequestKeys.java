/*
 * Public, non-final table of five JSON key names for a token reader.
 */
package unnamed;

public class RequestKeys {
    public static JsonTokenReader.Names KEYS = JsonTokenReader.Names.of("nm", "p", "s", "hd", "d");
}
