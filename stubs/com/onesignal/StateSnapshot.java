// Stand-in for OneSignal's StateSnapshot; compile-only: its JSON form.
package com.onesignal;

import org.json.JSONObject;

public interface StateSnapshot {
    JSONObject toJson();
}
