/*
 * Same pattern as DispatchTask, but for the secondary actions: kind 0 runs
 * DispatcherActions.dispatchSecondary on the target, and any other kind runs dispatchSecondaryAlt.
 */
package util.dispatch;

public final class SecondaryDispatchTask implements Runnable {

    public final int kind;
    public final Dispatcher target;

    public SecondaryDispatchTask(Dispatcher target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            default:
                DispatcherActions.dispatchSecondaryAlt(target);
                break;
            case 0:
                DispatcherActions.dispatchSecondary(target);
                break;
        }
    }
}
