// Stand-in for a minified kotlinx.serialization SerialDescriptor; compile-only: isNullable and getElementDescriptor.
package hi;

public interface e_2 {
    boolean b();
    e_2 g(int index);
}
