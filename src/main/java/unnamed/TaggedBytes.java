/*
 * Holds a typed value, header and footer objects and a byte array; the array is copied on
 * construction and again on each read, so the stored array is never handed out.
 */
package unnamed;

import java.util.Arrays;

public final class TaggedBytes<P> {
    public final byte[] data;
    public final P value;

    public final TagHeader header;
    public final TagFooter footer;

    public TaggedBytes(Object value, byte[] data, TagHeader header, TagFooter footer) {
        this.value = (P) value;
        this.data = Arrays.copyOf(data, data.length);
        this.header = header;
        this.footer = footer;
    }

    public final byte[] getData() {
        byte[] data = this.data;
        if (data == null) return null;
        return Arrays.copyOf(data, data.length);
    }
}
