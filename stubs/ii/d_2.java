// Stand-in for a minified kotlinx.serialization Decoder; compile-only: the members BigoAdapterUtils overrides.
package ii;

public interface d_2 {
    String B();
    int C(hi.e_2 enumDescriptor);
    d_2 A(hi.e_2 descriptor);
    boolean D();
    byte F();
    int j();
    Object m();
    long p();
    short u();
    float v();
    double x();
    boolean y();
    char z();
    <T> T l(gi.a_2<T> deserializer);
    b_2 b(hi.e_2 descriptor);
}
