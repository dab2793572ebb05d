/*
 * Checks that Table finds its vtable by subtracting the int stored at the table position, reads
 * field offsets from that vtable, and gives 0 for a field past the vtable's size or when there is
 * no buffer.
 */
package table;

import static org.junit.Assert.assertEquals;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.Test;

public class TableTest {
    @Test
    public void readsFieldsThroughTheVtableAndZeroPastIt() {
        ByteBuffer buffer = ByteBuffer.allocate(32).order(ByteOrder.LITTLE_ENDIAN);
        // vtable at 4: size 6, field 0 at 8, field 1 at 12; table at 16 points back 12 bytes
        buffer.putShort(4, (short) 6).putShort(6, (short) 8).putShort(8, (short) 12);
        buffer.putInt(16, 12);
        Table table = new Table();
        table.init(16, buffer);
        assertEquals(4, table.vtableOffset);
        assertEquals(8, table.getField(2));
        assertEquals(12, table.getField(4));
        // Offset 6 is not below the vtable size of 6, so the result is 0.
        assertEquals(0, table.getField(6));

        table.init(16, null);
        assertEquals(0, table.getField(0));
    }
}
