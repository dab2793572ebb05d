// Stand-in for Unity Ads' InMemoryTokenStorage; compile-only: its minified static lambda body a.
package com.unity3d.services.ads.token;
public class InMemoryTokenStorage {
    public static void a(String token) {}
}
