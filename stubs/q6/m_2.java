// Stand-in for datatransport's EventInternal (minified as q6.m_2); compile-only: the getters the insert lambda calls.
package q6;
import java.util.Map;
public class m_2 {
  public Map<String, String> c() { return null; }
  public Integer d() { return null; }
  public l_2 e() { return null; }
  public long f() { return 0; }
  public String h() { return null; }
  public long i() { return 0; }
}
