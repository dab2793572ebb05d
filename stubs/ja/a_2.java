// Stand-in for Guava's Ints (minified as ja.a_2) with IntArrayAsList (a_3).
package ja;
import java.util.AbstractList;
public final class a_2 {
    public static class a_3 extends AbstractList<Integer> {
        public final int[] a;
        public a_3(int[] array) { a = array; }
        public Integer get(int index) { return a[index]; }
        public int size() { return a.length; }
    }
}
