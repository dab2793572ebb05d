/*
 * Builds an okhttp Request only to read its URL and body, then sends it with HttpURLConnection on
 * the background thread that send starts. run always ends in exactly one onBidResult call, whether
 * the exchange worked, got an error status or threw.
 */
package com.velvovik.internal.services;

import android.util.Log;

import com.velvovik.sdk.base.TaskScheduler;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import okhttp3.Request;
import okio.Buffer;

import org.json.JSONObject;

/**
 * One HTTP request of the SDK, sent in the background: a POST of the body as JSON when there is
 * one, else a GET. Its answer (code, message, JSON body if any) goes to the callback, on the main
 * thread when asked.
 */
public final class HttpRequest implements Runnable {

    public interface Callback {
        void onBidResult(BidResult result);
    }

    public final Request.Builder request;
    public final Callback callback;
    public final boolean onMainThread;
    /** The request's number in log lines. */
    public final int id;

    public HttpRequest(Request.Builder request, Callback callback, boolean onMainThread, int id) {
        this.request = request;
        this.callback = callback;
        this.onMainThread = onMainThread;
        this.id = id;
    }

    public void send() {
        TaskScheduler.runInBackground(this);
    }

    @Override
    public void run() {
        BidResult result;
        try {
            Request built = request.build();
            HttpURLConnection connection = (HttpURLConnection) new URL(built.url().toString()).openConnection();
            // Ten seconds each for connecting and for reading; a timeout throws and ends in the
            // catch below.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            if (built.body() != null) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                // The body is copied into an okio Buffer to get its bytes; the content type sent
                // is always JSON, whatever type the body declares.
                Buffer content = new Buffer();
                built.body().writeTo(content);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(content.readByteArray());
                }
            }
            int code = connection.getResponseCode();
            String message = connection.getResponseMessage();
            String body = "";
            // From 400 up the body comes from the error stream, which may be null, leaving the
            // body empty.
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            if (in != null) {
                try (InputStream stream = in) {
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    // read returns -1 at the end of the stream, which stops the loop.
                    for (int n; (n = stream.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
                    body = bytes.toString("UTF-8");
                }
            }
            connection.disconnect();
            // Only a body starting with a brace is parsed; an array or empty body gives a null
            // response. A brace body that fails to parse throws into the catch, so the result then
            // has code 0.
            result = new BidResult(code, message,
                    body.trim().startsWith("{") ? new JSONObject(body) : null);
        } catch (Throwable e) {
            Log.println(Log.WARN, "CAS.AI", "Request " + id + " failed: " + e);
            result = new BidResult(0, e.toString(), null);
        }
        // The lambda needs an effectively final copy, since result is assigned in two branches.
        BidResult answer = result;
        if (onMainThread) TaskScheduler.post(() -> callback.onBidResult(answer));
        else callback.onBidResult(answer);
    }
}
