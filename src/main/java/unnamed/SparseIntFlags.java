package unnamed;

public final class SparseIntFlags {
    // bit set of the indices that hold a value
    public int presenceMask;

    // int values
    public final int[] values = new int[10];

    public int getValueOrDefault() {
        // Mask bit 0x80 is index 7; when it is unset the result is 65535.
        return (presenceMask & 0x80) != 0 ? values[7] : 65535;
    }

    public SparseIntFlags put(int offset, int value) {
        // Offsets outside 0 to 9 are ignored silently. For example, put(7, 5) sets mask bit 0x80.
        if (offset >= 0 && offset < values.length) {
            presenceMask |= 1 << offset;
            values[offset] = value;
        }
        return this;
    }
}
