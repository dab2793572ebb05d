/*
 * Plain holder with no logic: the address, location and interest fields stay null until set
 * elsewhere. ipLookupUrl is static, shared by all instances.
 */
package com.velvovik.internal.services;

import java.util.HashSet;

/** What the settings tell of the user's location and interests. */
public final class UserData {
    /** Where the IP lookup (androidx.activity.TargetRunnable case 18) asks for the public address; tests point it at this machine. */
    public static String ipLookupUrl = "https://icanhazip.com/";

    public String ipv4;
    public String ipv6;
    public String countryIso3;
    public String region;
    public String city;
    public HashSet<String> keywords;
    public HashSet<String> categories;
    public HashSet<String> domains;
}
