/*
 * Static, stateless helpers that join strings, fail on missing values and turn network-type codes
 * into names.
 */
package androidx.activity;

import com.google.android.gms.measurement.internal.zzgd;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.json.ParsingEnvironment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class p_2 {
    /**
     * A zero value counts as missing and throws a NullPointerException naming the argument, after
     * passing it to NullChecks.sanitizeStackTrace; any other value returns.
     */
    public static void e(int value, String name) {
        if (value == 0) {
            final NullPointerException ex = new NullPointerException(name + " must not be null");
            checks.NullChecks.sanitizeStackTrace(ex, checks.NullChecks.class.getName());
            throw ex;
        }
    }

    public static Function1 a(String value,
            String valueName,
            JSONObject json,
            String jsonName,
            ParsingEnvironment env,
            String envName) {
        // Each name argument labels the failure if its paired value is null; the returned
        // converter is the same whatever the inputs.
        Intrinsics.checkNotNullParameter(value, valueName);
        Intrinsics.checkNotNullParameter(json, jsonName);
        Intrinsics.checkNotNullParameter(env, envName);
        return ParsingConvertersKt.getNUMBER_TO_DOUBLE();
    }

    public static String b(String prefix, int first, String middle, int second, char suffix) {
        // Concatenation appends the char as a character, so b("a", 1, "-", 2, ')') gives "a1-2)".
        return prefix + first + middle + second + suffix;
    }

    public static String c(String first, String second) {
        return first + second;
    }

    public static void f(zzgd service, String message) {
        service.zzaA().zzj().zza(message);
    }

    public static String g(int networkType) {
        if (networkType == 1) {
            return "NOT_REQUIRED";
        }
        if (networkType == 2) {
            return "CONNECTED";
        }
        if (networkType == 3) {
            return "UNMETERED";
        }
        if (networkType == 4) {
            return "NOT_ROAMING";
        }
        if (networkType == 5) {
            return "METERED";
        }
        // Codes outside 1 to 6, such as 0 or 7, give the text "null", not a null reference.
        if (networkType != 6) {
            return "null";
        }
        return "TEMPORARILY_UNMETERED";
    }

    public static StringBuilder d(String first, String second, String third) {
        // Returns the builder, not a String, so callers can keep appending.
        return new StringBuilder(first).append(second).append(third);
    }
}
