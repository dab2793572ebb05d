/*
 * No logic: every field is public and writable, and nothing here fills or validates them, so the
 * code that sets a value owns its correctness. The three sets start null, not empty.
 */
package com.velvovik.internal.services;

import java.util.Set;

/**
 * Device and app details that bid requests carry; null (or 0) for what is not known. lmt is 1 when
 * the user limits ad tracking; deviceType and secureRequest use the OpenRTB values.
 */
public final class NetworkSettings {
    public String country;
    public String userAgent;
    public int lmt;
    public String ip;
    public String ipv6;
    public String gaid;
    public int deviceType;
    public String carrier;
    public String deviceIdMd5;
    public String ifv;
    public Set<String> bcat;
    public Set<String> badv;
    public Set<String> bapp;
    public int secureRequest;
    public String storeUrl;
    public String appName;
    public String appVersion;
}
