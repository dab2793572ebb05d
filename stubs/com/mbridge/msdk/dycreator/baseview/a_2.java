// Stand-in for an R8 singleton lambda of the Mintegral SDK: a listener that does nothing.
package com.mbridge.msdk.dycreator.baseview;

import com.google.android.gms.tasks.OnCompleteListener;

public final class a_2 {
    public static final OnCompleteListener a = task -> { };
}
