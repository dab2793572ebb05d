/*
 * Runnable that, when run, reads the receiver's b listener and c value and passes c to the
 * listener's a method, doing nothing when no listener is set.
 */
package ironsource.network;

import com.ironsource.environment.NetworkStateReceiver;
import com.ironsource.s9_2;

public class NetworkStateNotifier implements Runnable
{
    public final NetworkStateReceiver receiver;

    public NetworkStateNotifier(NetworkStateReceiver receiver)
    {
        this.receiver = receiver;
    }

    @Override
    public void run()
    {
        s9_2 listener = receiver.b;
        if (listener != null)
            listener.a(receiver.c);
    }
}
