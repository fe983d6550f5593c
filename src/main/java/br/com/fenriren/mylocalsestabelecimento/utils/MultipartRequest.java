/*
 * Builds the whole multipart body in memory. getBody writes each params entry as a form field,
 * then the file's bytes under the part "file", then the closing boundary. getBodyContentType names
 * the same boundary so the server can split the parts.
 */
package br.com.fenriren.mylocalsestabelecimento.utils;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/**
 * Uploads a file with form fields as multipart/form-data. The file goes in the part "file"; the
 * reply body reaches the listener as a String.
 */
public class MultipartRequest extends Request<String> {

    /**
     * Fixed once when the class loads, so all requests in the process share it; the Content-Type
     * header and every delimiter in getBody must use this same value.
     */
    private static final String BOUNDARY = "----MultipartRequest" + System.currentTimeMillis();
    private final Response.Listener listener;
    private final File file;
    private final HashMap<String, String> params;

    public MultipartRequest(String url, Response.Listener listener, Response.ErrorListener errorListener, File file,
                            HashMap<String, String> params) {
        super(Method.POST, url, errorListener);
        this.listener = listener;
        this.file = file;
        this.params = params;
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data; boundary=" + BOUNDARY;
    }

    @Override
    public byte[] getBody() {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try {
            if (params != null) {
                for (Map.Entry<String, String> param : params.entrySet()) {
                    // Each field is a delimiter line, its Content-Disposition header, a blank
                    // line, the value and CRLF; HashMap order decides the order of the fields.
                    write(body, "--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + param.getKey() + "\"\r\n\r\n"
                            + param.getValue() + "\r\n");
                }
            }
            write(body, "--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + file.getName()
                    + "\"\r\nContent-Type: application/octet-stream\r\n\r\n");
            // The whole file is read into memory at once.
            body.write(Files.readAllBytes(file.toPath()));
            // The final delimiter ends in "--" to close the body.
            write(body, "\r\n--" + BOUNDARY + "--\r\n");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return body.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String text) throws IOException {
        out.write(text.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        // Decoded as UTF-8 whatever charset the response headers name.
        return Response.success(new String(response.data, StandardCharsets.UTF_8), HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void deliverResponse(String response) {
        listener.onResponse(response);
    }
}
