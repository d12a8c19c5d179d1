// Stand-in for OkHttp's RealCall (shrunk sc.g_2): enqueue really sends the request through okhttp3 and answers the callback.
package sc;

import java.io.IOException;

import oc.e_2;
import oc.v_2;
import oc.x_2;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class g_2 {
    private final OkHttpClient client;
    public final v_2 request;

    // forWebSocket is always false here.
    public g_2(OkHttpClient client, v_2 request, boolean forWebSocket) {
        this.client = client;
        this.request = request;
    }

    public void enqueue(final e_2 callback) {
        FormBody body = null;
        if (request.body != null) {
            // Every body is sent as a URL-encoded form of the paired names and values.
            FormBody.Builder form = new FormBody.Builder();
            for (int i = 0; i < request.body.names.size(); i++) {
                form.add(request.body.names.get(i), request.body.values.get(i));
            }
            body = form.build();
        }
        Request real = new Request.Builder().url(request.url).method(request.method, body).build();
        client.newCall(real).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.c(g_2.this, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                byte[] bytes;
                try (ResponseBody responseBody = response.body()) {
                    // Bodies are read fully before the callback, and read errors go to c like
                    // network errors.
                    bytes = responseBody.bytes();
                } catch (IOException e) {
                    callback.c(g_2.this, e);
                    return;
                }
                callback.d(g_2.this, new x_2(bytes));
            }
        });
    }
}
