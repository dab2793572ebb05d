// Stand-in for InMobi's public SdkInitializationListener; compile-only: a type only.
package com.inmobi.sdk;

public interface SdkInitializationListener {
}
