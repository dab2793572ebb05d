// Stand-in for a minified kotlinx.serialization CompositeDecoder; compile-only: the members BigoAdapterUtils overrides.
package ii;

public interface b_2 {
    float E(hi.e_2 descriptor, int index);
    long G(hi.e_2 descriptor, int index);
    <T> T H(hi.e_2 descriptor, int index, gi.a_2<T> deserializer, T previousValue);
    int e(hi.e_2 descriptor);
    <T> T f(hi.e_2 descriptor, int index, gi.a_2<T> deserializer, T previousValue);
    int i(hi.e_2 descriptor, int index);
    d_2 k(hi.e_2 descriptor, int index);
    byte n(hi.e_2 descriptor, int index);
    boolean o(hi.e_2 descriptor, int index);
    String q(hi.e_2 descriptor, int index);
    short r(hi.e_2 descriptor, int index);
    double t(hi.e_2 descriptor, int index);
    char w(hi.e_2 descriptor, int index);
    void c(hi.e_2 descriptor);
    boolean s();
}
