// Stand-in for Room's IMultiInstanceInvalidationService (minified as a4.g_2); compile-only: the members the merged lambdas call.
package a4;

import android.os.RemoteException;

public class g_2 {
    /**
     * Always 0 here, unlike Room's service, which returns the registered callback's client id.
     */
    public int b(Object callback, String name) throws RemoteException { return 0; }
}
