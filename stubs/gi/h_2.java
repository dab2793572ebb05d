// Stand-in for a minified kotlinx.serialization SerializationException.
package gi;

public class h_2 extends IllegalArgumentException {
    public h_2(String message) {
        super(message);
    }
}
