/*
 * Loads the native ImageFilter library when this class is first initialized.
 */
package unnamed;

public class ImageFilterLibrary {
    public static final int VERSION;

    static {
        VERSION = 0;
        System.loadLibrary("ImageFilter");
    }
}
