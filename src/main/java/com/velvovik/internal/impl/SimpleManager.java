/*
 * Holder with two untyped slots whose meaning depends on the constructor that set kind: 0 stores a
 * manager ID and a new CallbackList, 1 a package name and a Context, and 2 two StateSnapshots. As
 * an AdInitResult it returns the first slot as the ID, shows nothing and reports every type
 * disabled. toString renders kind 2 as JSON with from and to entries.
 */
package com.velvovik.internal.impl;

import android.app.Activity;
import android.content.Context;

import com.velvovik.sdk.base.CallbackList;
import com.onesignal.StateSnapshot;

import ads.AdCallback;
import ads.AdInitResult;
import ads.AdType;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public class SimpleManager implements AdInitResult {
    public final int kind;

    public Object first;
    public Object second;

    public SimpleManager(String managerId) {
        kind = 0;
        Intrinsics.checkNotNullParameter(managerId, "managerID");
        first = managerId;
        second = new CallbackList<>();
    }

    @Override
    public String getId() {
        return (String) first;
    }

    @Override
    public void showAd(Activity activity, AdCallback callback) {

    }

    @Override
    public boolean isTypeEnabled(AdType type) {
        return false;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 2: {
                JSONObject json = new JSONObject();
                // If toJson throws, the trace is printed and the partly filled object is still
                // returned, possibly without keys.
                try {
                    json.put("from", ((StateSnapshot) first).toJson());
                    json.put("to", ((StateSnapshot) second).toJson());
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                return json.toString();
            }
        }
        return super.toString();
    }

    public SimpleManager(StateSnapshot from, StateSnapshot to) {
        kind = 2;
        first = from;
        second = to;
    }

    public SimpleManager(Context context, String packageName) {
        kind = 1;
        second = context;
        first = packageName;
    }
}
