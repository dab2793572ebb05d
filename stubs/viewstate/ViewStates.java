// Stand-in for AndroidX Fragment's SpecialEffectsController.Operation.State.applyState under the name app.dispatch.SwitchRunnable calls (R8 unboxed the enum to int); compile-only.
package viewstate;

import android.view.View;

public final class ViewStates {
    /**
     * Does nothing here, while AndroidX sets the view's visibility or removes it.
     */
    public static void apply(int state, View view) {}
}
