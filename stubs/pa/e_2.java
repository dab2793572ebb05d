// Stand-in for Firebase's FirebaseApp (minified as pa.e_2); compile-only: the members the token lambda uses.
package pa;
public class e_2 {
  public String b;
  public void a() {}
}
