package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

/**
 * Reads the orientation of an image.
 */
public interface ImageOrientationReader {
    /**
     * Returns the orientation of the image, read with the given parser.
     *
     * @param imageHeaderParser An {@link ImageHeaderParser} used to parse image header data.
     *
     * @throws IOException
     */
    int getOrientation(ImageHeaderParser imageHeaderParser) throws IOException;
}
