// Stand-in for OkHttp's Callback (shrunk oc.e_2): c is the failure, d the response.
package oc;

import java.io.IOException;

import sc.g_2;

public interface e_2 {
    void c(g_2 call, IOException e);

    void d(g_2 call, x_2 response);
}
