package br.com.fenriren.mylocalsestabelecimento.utils;

import android.content.Context;

import br.com.fenriren.mylocalsestabelecimento.R;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the app's requests through one Volley queue. Scripts of the back end are posted to the base
 * URL set in R.string.url_servidor; the reply body reaches the listener as a String.
 */
public class VolleyRequest {

    private static RequestQueue queue;
    private static Context queueContext;

    public VolleyRequest() {
    }

    public static synchronized RequestQueue getQueue(Context context) {
        if (queue == null || queueContext != context.getApplicationContext()) {
            queueContext = context.getApplicationContext();
            queue = Volley.newRequestQueue(queueContext);
        }
        return queue;
    }

    /**
     * Posts params (may be null), form-encoded, to the back end's script.
     */
    @SuppressWarnings("unchecked")
    public void requestUrl(Context context, String script, Response.Listener listener, Response.ErrorListener errorListener,
                           final HashMap<String, String> params) {
        StringRequest request = new StringRequest(Request.Method.POST, context.getString(R.string.url_servidor) + script,
                listener, errorListener) {
            @Override
            protected Map<String, String> getParams() {
                return params;
            }
        };
        getQueue(context).add(request);
    }

    /**
     * Reads an absolute URL, such as the CEP lookup or the geocoding service.
     */
    public void requestAdress(Context context, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        getQueue(context).add(new StringRequest(Request.Method.GET, url.trim(), listener, errorListener));
    }
}
