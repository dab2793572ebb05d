/*
 * Opens a stream for the URI: by URL for http and https, through the view's ContentResolver for
 * every other scheme. It decodes the stream on the caller's thread and posts the bitmap to the
 * view.
 */
package com.velvovik.internal.services;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;

import com.velvovik.sdk.base.TaskScheduler;

import java.io.InputStream;
import java.net.URL;

/** Reads images from a content, file or resource URI, or over HTTP, and shows them in views. */
public final class ImageLoader {
    public Request load(Uri uri) {
        return new Request(uri);
    }

    public static final class Request {
        public final Uri uri;

        public Request(Uri uri) {
            this.uri = uri;
        }

        /** Reads the image on the calling thread and sets it on the view on the main thread. */
        public void into(ImageView view) {
            // The scheme test is case-sensitive, and a missing scheme goes to the ContentResolver.
            String scheme = uri.getScheme();
            try (InputStream stream = "http".equals(scheme) || "https".equals(scheme)
                    ? new URL(uri.toString()).openStream()
                    : view.getContext().getContentResolver().openInputStream(uri)) {
                Bitmap bitmap = BitmapFactory.decodeStream(stream);
                // An undecodable stream gives a null bitmap and leaves the view as it was;
                // failures to open or read are only logged.
                if (bitmap != null) TaskScheduler.post(() -> view.setImageBitmap(bitmap));
            } catch (Throwable e) {
                Log.println(Log.WARN, "CAS.AI", "Load image " + uri + " failed: " + e);
            }
        }
    }
}
