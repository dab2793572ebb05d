package androidx.fragment.app;

import android.content.Context;
import android.content.res.Configuration;

import com.velvovik.internal.impl.AppOpenAdManager;
import com.velvovik.mediation.AppOpenAdapter;

/** Kind 7 loads an app-open ad, in the orientation of the context, for its manager. */
public final class i_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int d;

    public i_2(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = kind;
    }

    @Override
    public final void run() {
        AppOpenAdManager manager = (AppOpenAdManager) a;
        Context context = (Context) c;
        boolean landscape = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        ((AppOpenAdapter) b).load(context, landscape, manager.loadCallback);
    }
}
