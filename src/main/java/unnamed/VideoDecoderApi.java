/*
 * Declares a video decoder's operations: feed an input buffer, decode a frame, read the output
 * buffer and frame size, and flush, close or release the decoder.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public interface VideoDecoderApi {
    
    /**
     * A shared zero-capacity direct buffer in native byte order.
     */
    public static final ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    public void setInputBuffer(ByteBuffer byteBuffer);

    public boolean decodeFrame(int n, int n2, int n3) throws DecoderConfigurationException;

    public boolean isEndOfStream();

    public boolean isOpen();

    public ByteBuffer getOutputBuffer();

    public void flush();

    public int getHeight();

    public int getWidth();

    public void close();

    public void release();
}
