/*
 * Queues a SwitchRunnable holding the URI and the view on the background scheduler, and returns
 * without waiting for the image.
 */
package com.velvovik.internal

import android.net.Uri
import android.widget.ImageView
import app.dispatch.SwitchRunnable
import com.velvovik.sdk.base.TaskScheduler

/** Loads the image at the URI into the view, off the main thread. */
fun loadImage(uri: Uri, view: ImageView) {
    TaskScheduler.runInBackground(SwitchRunnable(uri, view, 21))
}
