/*
 * Holds thirty shared instances, VARIANT_0 to VARIANT_29, each fixed to one kind, and implements
 * many factory and callback interfaces whose methods switch on that kind. The largest part
 * rebuilds objects from Bundles for kinds 10 to 13, 22 and 25 and a default branch. Those branches
 * read each key with a fallback value and hand nested bundles to other creators, including this
 * class itself. The remaining methods build extractor arrays, classify the device from system
 * features, run a database query or read a cursor, compare four-id tags, and forward drm events.
 * Instances hold no state beyond the final kind.
 */
package app.functions;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import app.work.MultiDispatcher;

import b7.g1_2;
import b7.n0_2;
import b7.s0_2;
import b7.s1_2;

import com.applovin.exoplayer2.h.ad_2;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import d9.j0_2;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

import r7.c0_2;

public final class TypedFactory2 implements TransferFunction, com.applovin.exoplayer2.l.h_2, com.applovin.exoplayer2.g.e.g_2.a_2, com.applovin.exoplayer2.e.l_2, com.applovin.exoplayer2.g_2.a_2, persistence.EventStore.Function, b7.h_2.a_2, com.google.android.exoplayer2.util.Consumer, com.google.android.exoplayer2.drm.f_2.b_2, h7.f_2.a_2.a_3, y7.a_2.a_3, h7.l_2, e8.f_2.a_2, k8.j_2.a_2, c9.g_2, mb.f_2.a_2, Continuation {

    /**
     * One shared instance per kind; callers choose the constant whose kind selects the branch they
     * need.
     */
    public static final TypedFactory2 VARIANT_0;

    public static final TypedFactory2 VARIANT_1;

    public static final TypedFactory2 VARIANT_2;

    public static final TypedFactory2 VARIANT_3;

    public static final TypedFactory2 VARIANT_4;

    public static final TypedFactory2 VARIANT_5;

    public static final TypedFactory2 VARIANT_6;

    public static final TypedFactory2 VARIANT_7;

    public static final TypedFactory2 VARIANT_8;

    public static final TypedFactory2 VARIANT_9;

    public static final TypedFactory2 VARIANT_10;

    public static final TypedFactory2 VARIANT_11;

    public static final TypedFactory2 VARIANT_12;

    public static final TypedFactory2 VARIANT_13;

    public static final TypedFactory2 VARIANT_14;

    public static final TypedFactory2 VARIANT_15;

    public static final TypedFactory2 VARIANT_16;

    public static final TypedFactory2 VARIANT_17;

    public static final TypedFactory2 VARIANT_18;

    public static final TypedFactory2 VARIANT_19;

    public static final TypedFactory2 VARIANT_20;

    public static final TypedFactory2 VARIANT_21;

    public static final TypedFactory2 VARIANT_22;

    public static final TypedFactory2 VARIANT_23;

    public static final TypedFactory2 VARIANT_24;

    public static final TypedFactory2 VARIANT_25;

    public static final TypedFactory2 VARIANT_26;

    public static final TypedFactory2 VARIANT_27;

    public static final TypedFactory2 VARIANT_28;

    public static final TypedFactory2 VARIANT_29;

    // Selects which of the implemented callbacks this instance serves.
    public final int kind;

    static {
        // Each constant is built with a kind equal to its suffix, so VARIANT_n.kind is n.
        VARIANT_0 = new TypedFactory2(0);
        VARIANT_1 = new TypedFactory2(1);
        VARIANT_2 = new TypedFactory2(2);
        VARIANT_3 = new TypedFactory2(3);
        VARIANT_4 = new TypedFactory2(4);
        VARIANT_5 = new TypedFactory2(5);
        VARIANT_6 = new TypedFactory2(6);
        VARIANT_7 = new TypedFactory2(7);
        VARIANT_8 = new TypedFactory2(8);
        VARIANT_9 = new TypedFactory2(9);
        VARIANT_10 = new TypedFactory2(10);
        VARIANT_11 = new TypedFactory2(11);
        VARIANT_12 = new TypedFactory2(12);
        VARIANT_13 = new TypedFactory2(13);
        VARIANT_14 = new TypedFactory2(14);
        VARIANT_15 = new TypedFactory2(15);
        VARIANT_16 = new TypedFactory2(16);
        VARIANT_17 = new TypedFactory2(17);
        VARIANT_18 = new TypedFactory2(18);
        VARIANT_19 = new TypedFactory2(19);
        VARIANT_20 = new TypedFactory2(20);
        VARIANT_21 = new TypedFactory2(21);
        VARIANT_22 = new TypedFactory2(22);
        VARIANT_23 = new TypedFactory2(23);
        VARIANT_24 = new TypedFactory2(24);
        VARIANT_25 = new TypedFactory2(25);
        VARIANT_26 = new TypedFactory2(26);
        VARIANT_27 = new TypedFactory2(27);
        VARIANT_28 = new TypedFactory2(28);
        VARIANT_29 = new TypedFactory2(29);
    }

    public TypedFactory2(int kind) {
        this.kind = kind;
    }

    /**
     * Rebuilds an object from a Bundle according to kind; any kind without its own case falls to
     * the default branch, which reads a group bundle and an index array.
     */
    public final b7.h_2 fromBundle_2(Bundle bundle) {
        switch (this.kind) {
            case 10: {
                // Values missing from the bundle fall back to the matching fields of the shared
                // instance n0_2.J.
                n0_2 defaults = n0_2.J;
                n0_2.b_2 builder = new n0_2.b_2();
                if (bundle != null) {
                    // The class loader is set before getParcelable so that the parcelled Metadata
                    // and DrmInitData can be unmarshalled.
                    bundle.setClassLoader(d9.d_2.class.getClassLoader());
                }
                // String and parcelable values pass through n0_2.c with their default, while ints,
                // longs and floats use the getter's own default argument.
                builder.a = n0_2.c(bundle.getString(n0_2.K), defaults.b);
                builder.b = n0_2.c(bundle.getString(n0_2.L), defaults.c);
                builder.c = n0_2.c(bundle.getString(n0_2.M), defaults.d);
                builder.d = bundle.getInt(n0_2.N, defaults.e);
                builder.e = bundle.getInt(n0_2.O, defaults.f);
                builder.f = bundle.getInt(n0_2.P, defaults.g);
                builder.g = bundle.getInt(n0_2.Q, defaults.h);
                builder.h = n0_2.c(bundle.getString(n0_2.R), defaults.j);
                builder.i = n0_2.c((Metadata) bundle.getParcelable(n0_2.S), defaults.k);
                builder.j = n0_2.c(bundle.getString(n0_2.T), defaults.l);
                builder.k = n0_2.c(bundle.getString(n0_2.U), defaults.m);
                builder.l = bundle.getInt(n0_2.V, defaults.n);
                // Byte arrays are stored under consecutive keys from n0_2.e(0) upward, and reading
                // stops at the first missing index: keys 0, 1 and 3 yield two arrays.
                ArrayList byteArrays = new ArrayList<>();
                int index = 0;
                while (true) {
                    byte[] byteArray = bundle.getByteArray(n0_2.e(index));
                    if (byteArray == null) {
                        break;
                    }
                    byteArrays.add(byteArray);
                    index++;
                }
                builder.m = byteArrays;
                // DrmInitData has no default and stays null when its key is absent.
                builder.n = (DrmInitData) bundle.getParcelable(n0_2.X);
                builder.o = bundle.getLong(n0_2.Y, defaults.q);
                builder.p = bundle.getInt(n0_2.Z, defaults.r);
                builder.q = bundle.getInt(n0_2.a0, defaults.s);
                builder.r = bundle.getFloat(n0_2.b0, defaults.t);
                builder.s = bundle.getInt(n0_2.c0, defaults.u);
                builder.t = bundle.getFloat(n0_2.d0, defaults.v);
                builder.u = bundle.getByteArray(n0_2.e0);
                builder.v = bundle.getInt(n0_2.f0, defaults.x);
                Bundle colorBundle = bundle.getBundle(n0_2.g0);
                // The nested bundle is decoded by the creator in e9.b_2.k only when present;
                // otherwise w keeps the builder's value.
                if (colorBundle != null) {
                    builder.w = (e9.b_2) ((CreatorAdapter) e9.b_2.k).fromBundle_2(colorBundle);
                }
                builder.x = bundle.getInt(n0_2.h0, defaults.z);
                builder.y = bundle.getInt(n0_2.i0, defaults.A);
                builder.z = bundle.getInt(n0_2.j0, defaults.B);
                builder.A = bundle.getInt(n0_2.k0, defaults.C);
                builder.B = bundle.getInt(n0_2.l0, defaults.D);
                builder.C = bundle.getInt(n0_2.m0, defaults.E);
                builder.D = bundle.getInt(n0_2.o0, defaults.F);
                builder.E = bundle.getInt(n0_2.p0, defaults.G);
                builder.F = bundle.getInt(n0_2.n0, defaults.H);
                // Builds the result from every field set above.
                return builder.a();
            }
            case 11: {
                s0_2.j_2.a_2 builder = new s0_2.j_2.a_2();
                // Kind 11 reads three optional entries, and each stays null when its key is
                // absent.
                builder.a = (Uri) bundle.getParcelable(s0_2.j_2.f);
                builder.b = bundle.getString(s0_2.j_2.g);
                builder.c = bundle.getBundle(s0_2.j_2.h);
                return new s0_2.j_2(builder, null);
            }
            case 12: {
                // Kind 12: the indices and positions default to 0 and both ad indices default to
                // -1 when their keys are missing.
                int windowIndex = bundle.getInt(g1_2.e_2.k, 0);
                Bundle itemBundle = bundle.getBundle(g1_2.e_2.l);
                // The nested item bundle is decoded only when present; otherwise the item is null.
                s0_2 mediaItem = itemBundle != null ? (s0_2) ((MultiDispatcher) s0_2.n).fromBundle_2(itemBundle) : null;
                int periodIndex = bundle.getInt(g1_2.e_2.m, 0);
                long positionMs = bundle.getLong(g1_2.e_2.n, 0L);
                long contentPositionMs = bundle.getLong(g1_2.e_2.o, 0L);
                int adGroupIndex = bundle.getInt(g1_2.e_2.p, -1);
                int adIndex = bundle.getInt(g1_2.e_2.q, -1);
                // The first and fourth constructor arguments are always null, whatever the bundle
                // holds.
                return new g1_2.e_2(null, windowIndex, mediaItem, null, periodIndex, positionMs, contentPositionMs, adGroupIndex, adIndex);
            }
            case 13: {
                // Kind 13 decodes the window and period lists from the bundle lists under s1_2.c
                // and s1_2.d.
                ha.t_2 windows = s1_2.a(s1_2.d_2.I, d9.c_2.b(bundle, s1_2.c));
                ha.t_2 periods = s1_2.a(s1_2.b_2.n, d9.c_2.b(bundle, s1_2.d));
                int[] shuffledWindowIndices = bundle.getIntArray(s1_2.e);
                // Without a stored shuffle order the identity order is used, so three windows give
                // [0, 1, 2].
                if (shuffledWindowIndices == null) {
                    int size = ((ha.m0_2) windows).e;
                    shuffledWindowIndices = new int[size];
                    for (int i = 0; i < size; i++) {
                        shuffledWindowIndices[i] = i;
                    }
                }
                return new s1_2.c_2(windows, periods, shuffledWindowIndices);
            }
            case 22: {
                ArrayList formatBundles = bundle.getParcelableArrayList(c8.n0_2.g);
                ha.r_2 formatList;
                // Kind 22 uses ha.m0_2.f when the list key is absent, and otherwise decodes each
                // entry with n0_2.q0.
                if (formatBundles == null) {
                    formatList = ha.m0_2.f;
                } else {
                    formatList = d9.d_2.a(n0_2.q0, formatBundles);
                }
                String id = bundle.getString(c8.n0_2.h, "");
                n0_2[] formats = (n0_2[]) formatList.toArray(new n0_2[0]);
                return new c8.n0_2(id, formats);
            }
            case 25: {
                ArrayList cueBundles = bundle.getParcelableArrayList(p8.c_2.e);
                // Kind 25 does the same with p8.a_2.K for each entry; the long under p8.c_2.f
                // defaults to 0.
                ha.t_2 items = cueBundles == null ? ha.m0_2.f : d9.d_2.a(p8.a_2.K, cueBundles);
                return new p8.c_2(items, bundle.getLong(p8.c_2.f));
            }
            default: {
                Bundle groupBundle = bundle.getBundle(z8.k_2.d);
                int[] trackIndices = bundle.getIntArray(z8.k_2.e);
                // The group bundle and the index array are both required, so a missing one throws
                // NullPointerException here.
                Objects.requireNonNull(groupBundle);
                c8.n0_2 trackGroup = (c8.n0_2) ((TypedFactory2) c8.n0_2.i).fromBundle_2(groupBundle);
                Objects.requireNonNull(trackIndices);
                // An empty index array maps to Collections.emptyList(); any other array is wrapped
                // by ja.a_2.a_3.
                return new z8.k_2(trackGroup, trackIndices.length == 0 ? Collections.emptyList() : new ja.a_2.a_3(trackIndices));
            }
        }
    }

    /**
     * Ignores the task and always returns -1, boxed as an Integer.
     */
    public final Object then(Task task) {
        return -1;
    }

    /**
     * Kind 1 calls hG on the value and every other kind calls c, so the value's type must match
     * the kind.
     */
    public final void accept(Object value) {
        switch (this.kind) {
            case 1:
                ((com.applovin.exoplayer2.d.g_2.a_2) value).hG();
                return;
            default:
                ((com.google.android.exoplayer2.drm.e_2.a_2) value).c();
                return;
        }
    }

    /**
     * Loads the class by name and returns its no-argument constructor; a missing class throws
     * ClassNotFoundException, and asSubclass throws ClassCastException if the class is not an
     * h7.h_2.
     */
    public final Constructor a() throws ClassNotFoundException, NoSuchMethodException {
        Class<? extends h7.h_2> extractorClass = Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor").asSubclass(h7.h_2.class);
        return extractorClass.getConstructor(new Class[0]);
    }

    /**
     * Kinds 18 and 19 each get one dedicated extractor; any other kind gets a c0_2 extractor built
     * with these fixed arguments.
     */
    public final h7.h_2[] createExtractors_2() {
        if (this.kind == 18) {
            return new h7.h_2[]{new q7.c_2()};
        }
        if (this.kind != 19) {
            return new h7.h_2[]{new c0_2(1, new j0_2(0L), new r7.g_2(0), 112800)};
        }
        return new h7.h_2[]{new r7.e_2(0)};
    }

    /**
     * Kind 3 uses one static factory and every other kind uses the other.
     */
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        switch (this.kind) {
            case 3:
                return com.applovin.exoplayer2.e.h.c_2.a();
            default:
                return com.applovin.exoplayer2.e.i.w_2.a();
        }
    }

    /**
     * Checks device features in a fixed order, so a device that reports several types gets the
     * first match, tv before watch before auto.
     */
    public final String e(Object obj) {
        Context context = (Context) obj;
        // The SDK level gates only the embedded check, which runs on API 26 and up; with no match
        // the method returns the empty string.
        int sdk = Build.VERSION.SDK_INT;
        return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv"
                : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch"
                : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto"
                : sdk >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded"
                : "";
    }

    public final com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        // Kind 5 decodes through ad_2, and every other kind through the other static decoder.
        return this.kind != 5 ? com.applovin.exoplayer2.m.b_2.a(bundle) : ad_2.a(bundle);
    }

    /**
     * Kind 2 delegates to a static check, kind 17 compares the ids with two fixed patterns, and
     * any other kind returns false.
     */
    public final boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        switch (this.kind) {
            case 2:
                return com.applovin.exoplayer2.e.f.d_2.b(majorVersion, id0, id1, id2, id3);
            case 17: {
                // Each pattern fixes the first three ids; the fourth must also match unless
                // majorVersion is 2, in which case any fourth id passes.
                return (id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2)) || (id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2));
            }
            default: {
                return false;
            }
        }
    }

    public final Object apply(Object input) {
        switch (this.kind) {
            case 7: {
                SQLiteDatabase database = (SQLiteDatabase) input;
                // Kind 7 selects each transport context that has at least one event; distinct
                // removes the repeats the join produces, and CONTEXT_ROWS_READER turns the rows
                // into the result.
                return x6.m_2.n(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        new String[0]), MultiDispatcher.CONTEXT_ROWS_READER);
            }
            case 8: {
                Throwable cause = (Throwable) input;
                // Kind 8 never returns a value: it always throws, wrapping the given cause in a
                // SynchronizationException.
                throw new com.google.android.datatransport.runtime.synchronization.SynchronizationException("Timed out while trying to acquire the lock.", cause);
            }
            default: {
                Cursor cursor = (Cursor) input;
                // The default branch reads the first column of the next row as a Long, or returns
                // null when no rows remain.
                return !cursor.moveToNext() ? null : Long.valueOf(cursor.getLong(0));
            }
        }
    }

    /**
     * Returns the input unchanged, so 0.5 gives 0.5.
     */
    public final double transfer(double d) {
        return d;
    }

    /**
     * Delegates to a static method and ignores kind.
     */
    public final void release() {
        com.google.android.exoplayer2.drm.f_2.b_2._lambda$static$0();
    }
}
