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
     * offset is a byte offset into the vtable. Offsets at or past the recorded vtable size read as 0,
     * meaning the field is absent.
     */
    public int getField(int offset) {
        return offset < this.vtableSize ? this.buffer.getShort(this.vtableOffset + offset) : 0;
    }

    /**
     * A null buffer sets position, vtableOffset and vtableSize to 0, so getField then returns 0
     * for every offset.
     */
    public void init(int position, ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
        if (byteBuffer != null) {
            this.position = position;
            // The vtable lies at a signed offset stored at the start of the table
            int vtableStart = position - byteBuffer.getInt(position);
            this.vtableOffset = vtableStart;
            this.vtableSize = this.buffer.getShort(vtableStart);
            return;
        }
        this.position = 0;
        this.vtableOffset = 0;
        this.vtableSize = 0;
    }
}
