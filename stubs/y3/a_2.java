// Stand-in for a minified class of an unidentified library; compile-only: a type BigoAdapterUtils names.
package y3;

public interface a_2 {
}
