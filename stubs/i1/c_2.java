// Stand-in for a minified class of an unidentified library; compile-only: a type BigoAdapterUtils names.
package i1;

public interface c_2 {
}
