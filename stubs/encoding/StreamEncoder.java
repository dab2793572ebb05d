// Stand-in for Firebase encoders' stream encoder (readable name used in the tree); compile-only: encode.
package encoding;
import java.io.IOException;
import java.io.OutputStream;
public class StreamEncoder {
    /**
     * Nothing is written to the stream here, unlike Firebase's encoder.
     */
    public void encode(Object value, OutputStream stream) throws IOException {}
}
