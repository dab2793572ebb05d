// Stand-in for a minified class of an unknown library (kd.a_2) that receives the AppSetIdInfo; compile-only.
package kd;
import com.google.android.gms.appset.AppSetIdInfo;
public class a_2 {
    public static void b(a_2 target, AppSetIdInfo info) {}
}
