// Stand-in for Play Billing's service connection (shrunk name l1.v_2): marks the client connected (h = 2) or not.
package l1;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import com.google.android.gms.internal.play_billing.zzb;

public final class v_2 implements ServiceConnection {
    private final c_2 client;
    private final d_2 listener;

    public v_2(c_2 client, d_2 listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        zzb.zzn("BillingClient", "Billing service connected.");
        // Connected at once, where the library first checks billing support in the background and
        // may report failure.
        client.h = 2;
        listener.a(new f_2(0, ""));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        zzb.zzo("BillingClient", "Billing service disconnected.");
        client.h = 0;
        listener.b();
    }
}
