// Stand-in for a minified class of an unidentified library; compile-only: a type BigoAdapterUtils names.
package nh;

public interface i_2 {
}
