// Stand-in for the local broadcast manager the Facebook SDK uses: receivers registered here get the intents sent here, at once, on the sender's thread.
package o2

import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import java.util.concurrent.CopyOnWriteArrayList

object LocalBroadcasts {
    private val receivers = CopyOnWriteArrayList<Pair<BroadcastReceiver, IntentFilter>>()

    fun b(receiver: BroadcastReceiver, filter: IntentFilter) {
        receivers += receiver to filter
    }

    fun send(intent: Intent) {
        Log.i("LocalBroadcasts", "send $intent")
        for ((receiver, filter) in receivers) {
            // Action only, with a null Context; LocalBroadcastManager matches the whole filter and
            // passes its app Context.
            if (filter.hasAction(intent.action)) receiver.onReceive(null, intent)
        }
    }
}
