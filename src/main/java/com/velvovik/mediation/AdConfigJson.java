/*
 * Wraps a parsed JSON object so that ad-unit ids are read by adding a prefix to a placement key.
 * Int, long and string lookups treat a missing key, a zero or an empty string alike and throw
 * IdNotFoundException. Because that exception is checked, it leaves through sneakyThrow, so
 * callers of these getters see it without a throws clause.
 */
package com.velvovik.mediation;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Configuration with ids stored under keys with the
 * "banner_", "inter_" and "reward_" prefixes.
 */
public final class AdConfigJson extends JSONObject {

    public AdConfigJson(String json) throws JSONException {
        super(json);
        Intrinsics.checkNotNullParameter(json, "json");
    }

    public final String getBanner(String id) {
        // For id "home" this reads key "banner_home"; getString is the override below, so a
        // missing or empty entry throws.
        return this.getString("banner_" + id);
    }

    public final String getInterstitial(String id) {
        return this.getString("inter_" + id);
    }

    public final String getReward(String id) {
        return this.getString("reward_" + id);
    }

    @Override
    public int getInt(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // A stored value of 0 cannot be told apart from a missing key here, so both throw.
        int res = this.optInt(name, 0);
        if (res == 0) {
            throw sneakyThrow(new IdNotFoundException(name));
        } else {
            return res;
        }
    }

    @Override
    public long getLong(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        long res = this.optLong(name, 0L);
        if (res == 0L) {
            throw sneakyThrow(new IdNotFoundException(name));
        } else {
            return res;
        }
    }

    @Override
    public String getString(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        String res = this.optString(name);
        Intrinsics.checkNotNullExpressionValue(res, "res");
        if (res.length() == 0) {
            throw sneakyThrow(new IdNotFoundException(name));
        } else {
            return res;
        }
    }

    @Override
    public Object opt(String name) {
        return name == null ? null : super.opt(name);
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the checked exception passes without a compile-time
        // declaration; the return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
