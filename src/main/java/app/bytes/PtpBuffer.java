/*
 * Little-endian cursor reader over a byte array: every read advances offset, and readUInt16 and
 * readUInt32 are built from two smaller reads, low part first. Reads do no bounds checks, so
 * running past the end throws from the array access, except readBytes, where Arrays.copyOfRange
 * zero-pads a range ending past the array. The kind tag only matters to toString; the byte-array
 * constructor sets kind 0.
 */
package app.bytes;



import java.util.ArrayList;
import java.util.Arrays;

public final class PtpBuffer {


    public final int kind;
    public Object data;
    public int offset;

    /**
     * Leaves data null, so any read before data is assigned throws NullPointerException.
     */
    public PtpBuffer(int kind) {
        this.kind = kind;
    }

    public PtpBuffer(byte[] bytes) {
        this.kind = 0;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bytes, "data");
        this.data = bytes;
        this.offset = 0;
    }

    /**
     * Layout is a one-byte unit count, then that many 16-bit units; zero units are dropped, so
     * count 3 with units 'H', 'i', 0 gives "Hi", and count 0 consumes one byte and returns "".
     */
    public String readString() {
        int readUInt8 = readUInt8();
        if (readUInt8 == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int index = 0; index < readUInt8; index++) {
            int readUInt16 = readUInt16();
            if (readUInt16 != 0) {
                sb.append((char) readUInt16);
            }
        }
        String text = sb.toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
        return text;
    }

    public int getRemaining() {
        return ((byte[]) this.data).length - this.offset;
    }

    public byte[] readBytes(int count) {
        // offset moves by count even if the copied range ran past the array and was zero-padded.
        byte[] bytes = Arrays.copyOfRange((byte[]) this.data, this.offset, this.offset + count);
        this.offset += count;
        return bytes;
    }

    /**
     * Bytes 0x34 then 0x12 give 0x1234.
     */
    public int readUInt16() {
        int readUInt8 = readUInt8();
        return (readUInt8() << 8) | readUInt8;
    }

    public ArrayList<Integer> readUInt16Array() {
        // The count is a uint32 cast to int; a count above Integer.MAX_VALUE turns negative and
        // the ArrayList constructor throws IllegalArgumentException.
        int count = (int) readUInt32();
        ArrayList<Integer> list = new ArrayList<>(count);
        for (int index = 0; index < count; index++) {
            list.add(Integer.valueOf(readUInt16()));
        }
        return list;
    }

    /**
     * Bytes 0x78 0x56 0x34 0x12 give 0x12345678 as a non-negative long.
     */
    public long readUInt32() {
        long readUInt16 = readUInt16();
        return ((long) readUInt16() << 16) | readUInt16;
    }

    public int readUInt8() {
        int index = this.offset;
        this.offset = index + 1;
        return ((byte[]) this.data)[index] & 255;
    }

    /**
     * Odd types (1, 3, 5) are sign-extended and even types (2, 4, 6) stay unsigned, so byte 0xFF
     * reads as -1 for type 1 and 255 for type 2; any other type throws before consuming bytes.
     */
    public long readValue(int dataType) {
        if (dataType == 1) {
            return (byte) readUInt8();
        }
        if (dataType == 2) {
            return readUInt8();
        }
        if (dataType == 3) {
            return (short) readUInt16();
        }
        if (dataType == 4) {
            return readUInt16();
        }
        if (dataType == 5) {
            return (int) readUInt32();
        }
        if (dataType == 6) {
            return readUInt32();
        }
        throw new IllegalArgumentException(String.format("Unsupported PTP data type 0x%04X", Arrays.copyOf(new Object[]{Integer.valueOf(dataType)}, 1)));
    }

    public String toString() {
        // Kind 4 treats data as a char array and returns its first offset chars; every other kind
        // falls back to the default Object string.
        switch (this.kind) {
            case 4:
                return new String((char[]) this.data, 0, this.offset);
            default:
                return super.toString();
        }
    }
}
