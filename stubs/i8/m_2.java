// Stand-in for a minified Google ExoPlayer class (i8.m_2); compile-only: its nested listener type.
package i8;

public class m_2 {
    public interface b_2 {
    }
}
