// Stand-in for GMS Measurement's zzgd; compile-only: its log accessor chain (Log and Level name the return types,
// whose obfuscated names are unknown).
package com.google.android.gms.measurement.internal;

public class zzgd {
    public Log zzaA() { return null; }
    public static class Log {
        public Level zzj() { return null; }
    }
    public static class Level {
        public void zza(String message) {}
    }
}
