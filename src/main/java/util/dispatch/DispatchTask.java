/*
 * Runnable that defers one DispatcherActions call on a Dispatcher: kind 0 runs dispatchPrimary,
 * and every other kind runs dispatchPrimaryAlt.
 */
package util.dispatch;

public final class DispatchTask implements Runnable {

    public final int kind;
    public final Dispatcher target;

    public DispatchTask(Dispatcher target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            default:
                DispatcherActions.dispatchPrimaryAlt(target);
                break;
            case 0:
                DispatcherActions.dispatchPrimary(target);
                break;
        }
    }
}
