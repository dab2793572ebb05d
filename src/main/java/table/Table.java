package table;

import java.nio.ByteBuffer;

public class Table {
    public ByteBuffer buffer;
    public int position;
    public int vtableOffset;
    public int vtableSize;

    public Table() {
        if (com.google.android.material.slider.b_2.a_5 == null) {
            com.google.android.material.slider.b_2.a_5 = new com.google.android.material.slider.b_2();
        }
    }

    /**
     * i is a byte offset into the vtable. Offsets at or past the recorded vtable size read as 0,
     * meaning the field is absent.
     */
    public int getField(int i) {
        return i < this.vtableSize ? this.buffer.getShort(this.vtableOffset + i) : 0;
    }

    /**
     * A null buffer sets position, vtableOffset and vtableSize to 0, so getField then returns 0
     * for every offset.
     */
    public void init(int i, ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
        if (byteBuffer != null) {
            this.position = i;
            // The vtable lies at a signed offset stored at the start of the table
            int i2 = i - byteBuffer.getInt(i);
            this.vtableOffset = i2;
            this.vtableSize = this.buffer.getShort(i2);
            return;
        }
        this.position = 0;
        this.vtableOffset = 0;
        this.vtableSize = 0;
    }
}
