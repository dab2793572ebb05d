/*
 * Provides thirty preset instances of one class, each holding a numeric kind, so that a single
 * type can serve many small callback, creator, extractor-factory and filter interfaces. Each
 * interface method switches on kindId to pick a branch. Most switches send every kind they don't
 * name to one default branch, so calling a method on an instance of an unrelated kind still runs
 * that default instead of failing. The bundle-reading branches rebuild rating, metadata, period,
 * audio-attribute, track-group and parameter objects from keyed Bundle values, using fixed
 * defaults for absent keys. The rest delegate to static helpers or return fixed extractor arrays.
 */
package app.factory;

import android.content.Context;
import android.os.Bundle;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.PlaybackException;

import app.work.s_2;

import b7.c1_2;
import b7.g1_2;
import b7.j1_2;
import b7.m0_2;
import b7.o_2;
import b7.p0_2;
import b7.p1_2;
import b7.r1_2;
import b7.s1_2;
import b7.t0_2;

import c8.n0_2;
import c8.o0_2;

import com.applovin.exoplayer2.ab_2;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.l.h_2;
import com.google.firebase.FirebaseCommonRegistrar;
import com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker;
import com.unity3d.services.core.webview.bridge.Invocation;
import com.unity3d.services.core.webview.bridge.SharedInstances;
import com.yandex.div.histogram.HistogramFilter;
import com.yandex.div.json.TemplateParsingEnvironment;
import com.yandex.mobile.ads.impl.um;

import d9.q_2;

import java.util.ArrayList;
import java.util.Collections;

/**
 * One class serving many small callback interfaces; {@link #kindId} selects which behaviour each
 * shared instance provides.
 */
public final class KindFactory
    implements b_2.b_3, com.applovin.exoplayer2.g_2.a_2, h_2, com.applovin.exoplayer2.d.h_2.a_2, l_2,
    q_2.a_2, b7.h_2.a_2, h7.l_2, mb.f_2.a_2, um, com.monetization.ads.exo.drm.g_2.b_2,
    IInvocationCallbackInvoker, TemplateParsingEnvironment.TemplateFactory, HistogramFilter {

    /**
     * Kind 0 matches no case label in any switch below, so each method called on this instance
     * runs that method's default branch.
     */
    public static final KindFactory DEFAULT_INSTANCE = new KindFactory(0);
    public static final KindFactory BUNDLE_CREATOR = new KindFactory(1);
    public static final KindFactory ENTRY_BUNDLE_CREATOR = new KindFactory(2);
    public static final KindFactory AUDIO_BUNDLE_CREATOR = new KindFactory(3);
    public static final KindFactory DRM_EVENT_DISPATCHER = new KindFactory(4);
    public static final KindFactory DRM_RELEASER = new KindFactory(5);
    public static final KindFactory FIRST_EXTRACTORS_FACTORY = new KindFactory(6);
    public static final KindFactory SECOND_EXTRACTORS_FACTORY = new KindFactory(7);
    public static final KindFactory THIRD_EXTRACTORS_FACTORY = new KindFactory(8);
    public static final KindFactory FOURTH_EXTRACTORS_FACTORY = new KindFactory(9);
    /**
     * Kind 10 has no label of its own in invoke; it reaches the default branch, which reports the
     * timeout error.
     */
    public static final KindFactory PLAYER_ERROR_EVENT = new KindFactory(10);
    public static final KindFactory SEEK_PROCESSED_EVENT = new KindFactory(11);
    public static final KindFactory PLAYER_EVENT = new KindFactory(12);
    public static final KindFactory BOOLEAN_RATING_CREATOR = new KindFactory(13);
    public static final KindFactory METADATA_CREATOR = new KindFactory(14);
    public static final KindFactory FLOAT_RATING_CREATOR = new KindFactory(15);
    public static final KindFactory RATING_CREATOR = new KindFactory(16);
    public static final KindFactory PERIOD_CREATOR = new KindFactory(17);
    public static final KindFactory ATTRIBUTES_CREATOR = new KindFactory(18);
    public static final KindFactory SINGLE_EXTRACTOR_FACTORY = new KindFactory(19);
    public static final KindFactory EXTRACTOR_FACTORY = new KindFactory(20);
    public static final KindFactory TRACK_GROUPS_CREATOR = new KindFactory(21);
    public static final KindFactory SELECTOR_PARAMETERS_CREATOR = new KindFactory(22);
    public static final KindFactory SELECTION_PARAMETERS_CREATOR = new KindFactory(23);
    public static final KindFactory INSTALLER_NAME_EXTRACTOR = new KindFactory(24);
    public static final KindFactory TEMPLATE_FACTORY = new KindFactory(25);
    public static final KindFactory DRM_SESSION_RELEASER = new KindFactory(26);
    public static final KindFactory DRM_LISTENER_EVENT = new KindFactory(27);
    public static final KindFactory CALLBACK_INVOKER = new KindFactory(28);
    public static final KindFactory HISTOGRAM_FILTER = new KindFactory(29);


    /**
     * Set once by the constructor and only read by the switches below. Numbers outside 0 to 29 can
     * still be passed to the public constructor, and such an instance behaves like a
     * default-branch kind in every method.
     */
    public final int kindId;

    public KindFactory(int kindId) {
        this.kindId = kindId;
    }


    /**
     * Kind 11 reports a processed seek; every other kind, including 10, reports a player error.
     * The argument is cast to g1_2.d_2 in both branches, so any other argument type throws
     * ClassCastException.
     */
    @Override
    public void invoke(Object arg) {
        switch (kindId) {
            case 11 -> notifySeekProcessed((g1_2.d_2) arg);
            default -> notifyPlayerError((g1_2.d_2) arg);
        }
    }

    /**
     * Builds the error by passing a new m0_2(1) and PlaybackException.ERROR_CODE_TIMEOUT to o_2.b,
     * then hands the result to the listener's onPlayerError.
     */
    private static void notifyPlayerError(g1_2.d_2 listener) {
        listener.onPlayerError(o_2.b(
                new m0_2(1),
                PlaybackException.ERROR_CODE_TIMEOUT
        ));
    }

    private static void notifySeekProcessed(g1_2.d_2 listener) {
        listener.onSeekProcessed();
    }

    /**
     * Kind 4 calls hH on the argument. Every other kind casts it to the second listener type and
     * calls c, so an argument of the wrong type fails at the cast.
     */
    @Override
    public void accept(Object arg) {
        switch (kindId) {
            case 4  -> ((com.applovin.exoplayer2.d.g_2.a_2) arg).hH();
            default -> ((com.monetization.ads.exo.drm.f_2.a_2) arg).c();
        }
    }

    /**
     * Kinds 13 to 18, 21 and 22 have their own branches. Every other kind, including 23, falls to
     * the default branch. Branches 14 and 16 re-enter this method through shared instances held in
     * other classes to decode nested ratings.
     */
    @Override
    public b7.h_2 fromBundle_2(Bundle bundle) {
        return switch (kindId) {
            case 13 -> {
                // This branch expects the type code stored under j1_2.b to be 0. A missing key
                // reads as -1, and the result of the comparison is passed to d9.a_2.a.
                d9.a_2.a(bundle.getInt(j1_2.b, -1) == 0);
                final p0_2 rating;
                // When the flag under p0_2.f is absent or false, the no-argument constructor is
                // used and the value under p0_2.g is never read.
                if (bundle.getBoolean(p0_2.f,
                                      false)) {
                    rating = new p0_2(
                            bundle.getBoolean(p0_2.g, false)
                    );
                } else {
                    rating = new p0_2();
                }
                yield rating;
            }
            case 14 -> {
                t0_2.b_2 builder = new t0_2.b_2();

                // getCharSequence returns null for an absent key, so each missing text key leaves
                // its builder field null.
                builder.a = bundle.getCharSequence(
                        t0_2.K
                );
                builder.b = bundle.getCharSequence(
                        t0_2.L
                );
                builder.c = bundle.getCharSequence(
                        t0_2.M
                );
                builder.d = bundle.getCharSequence(
                        t0_2.N
                );
                builder.e = bundle.getCharSequence(
                        t0_2.O
                );
                builder.f = bundle.getCharSequence(
                        t0_2.P
                );
                builder.g = bundle.getCharSequence(
                        t0_2.Q
                );
                final byte[] artworkData = bundle.getByteArray(
                        t0_2.T
                );
                // The data type is boxed only when its key is present, so an absent key gives null
                // rather than getInt's default of 0.
                final String artworkDataTypeField = t0_2.m0;
                Integer artworkDataType = null;
                if (bundle.containsKey(
                        artworkDataTypeField
                )) {
                    artworkDataType = Integer.valueOf(bundle.getInt(
                            artworkDataTypeField
                    ));
                }
                // The bytes are cloned, so the built metadata holds its own array and not the one
                // stored in the bundle. A missing array leaves builder.j null.
                byte[] artworkDataCopy = null;
                if (artworkData != null) {
                    artworkDataCopy = artworkData.clone();
                }
                builder.j = artworkDataCopy;
                builder.k = artworkDataType;

                builder.l = bundle.getParcelable(
                        t0_2.U
                );
                builder.x = bundle.getCharSequence(
                        t0_2.f0
                );
                builder.y = bundle.getCharSequence(
                        t0_2.g0
                );
                builder.z = bundle.getCharSequence(
                        t0_2.h0
                );
                builder.C = bundle.getCharSequence(
                        t0_2.k0
                );
                builder.D = bundle.getCharSequence(
                        t0_2.l0
                );
                builder.E = bundle.getCharSequence(
                        t0_2.n0
                );
                builder.G = bundle.getBundle(
                        t0_2.q0
                );
                // A nested rating is decoded only when its key is present and maps to a non-null
                // Bundle. The object in j1_2.c is cast to KindFactory, so anything else stored
                // there throws ClassCastException.
                final String userRatingKey = t0_2.R;
                if (bundle.containsKey(
                        userRatingKey
                )) {
                    Bundle rating = bundle.getBundle(
                            userRatingKey
                    );
                    if (rating != null) {
                        j1_2 userRating = (j1_2) ((KindFactory) j1_2.c).fromBundle_2(
                                rating
                        );
                        builder.h = userRating;
                    }
                }
                final String overallRatingKey = t0_2.S;
                if (bundle.containsKey(
                        overallRatingKey
                )) {
                    Bundle rating = bundle.getBundle(
                            overallRatingKey
                    );
                    if (rating != null) {
                        j1_2 overallRating = (j1_2) ((KindFactory) j1_2.c).fromBundle_2(
                                rating
                        );
                        builder.i = overallRating;
                    }
                }
                // Each int or boolean field below is assigned only when its key exists. An absent
                // key keeps the builder's own value rather than getInt's 0 or getBoolean's false.
                final String trackNumberKey = t0_2.V;
                if (bundle.containsKey(
                        trackNumberKey
                )) {
                    int trackNumber = bundle.getInt(
                            trackNumberKey
                    );
                    builder.m = trackNumber;
                }
                final String totalTrackCountKey = t0_2.W;
                if (bundle.containsKey(
                        totalTrackCountKey
                )) {
                    int totalTrackCount = bundle.getInt(
                            totalTrackCountKey
                    );
                    builder.n = totalTrackCount;
                }
                final String folderTypeKey = t0_2.X;
                if (bundle.containsKey(
                        folderTypeKey
                )) {
                    int folderType = bundle.getInt(
                            folderTypeKey
                    );
                    builder.o = folderType;
                }
                final String isBrowsableKey = t0_2.p0;
                if (bundle.containsKey(
                        isBrowsableKey
                )) {
                    boolean isBrowsable = bundle.getBoolean(
                            isBrowsableKey
                    );
                    builder.p = isBrowsable;
                }
                final String isPlayableKey = t0_2.Y;
                if (bundle.containsKey(
                        isPlayableKey
                )) {
                    boolean isPlayable = bundle.getBoolean(
                            isPlayableKey
                    );
                    builder.q = isPlayable;
                }
                final String recordingYearKey = t0_2.Z;
                if (bundle.containsKey(
                        recordingYearKey
                )) {
                    int recordingYear = bundle.getInt(
                            recordingYearKey
                    );
                    builder.r = recordingYear;
                }
                final String recordingMonthKey = t0_2.a0;
                if (bundle.containsKey(
                        recordingMonthKey
                )) {
                    int recordingMonth = bundle.getInt(
                            recordingMonthKey
                    );
                    builder.s = recordingMonth;
                }
                final String recordingDayKey = t0_2.b0;
                if (bundle.containsKey(
                        recordingDayKey
                )) {
                    int recordingDay = bundle.getInt(
                            recordingDayKey
                    );
                    builder.t = recordingDay;
                }
                final String releaseYearKey = t0_2.c0;
                if (bundle.containsKey(
                        releaseYearKey
                )) {
                    int releaseYear = bundle.getInt(
                            releaseYearKey
                    );
                    builder.u = releaseYear;
                }
                final String releaseMonthKey = t0_2.d0;
                if (bundle.containsKey(
                        releaseMonthKey
                )) {
                    int releaseMonth = bundle.getInt(
                            releaseMonthKey
                    );
                    builder.v = releaseMonth;
                }
                final String releaseDayKey = t0_2.e0;
                if (bundle.containsKey(
                        releaseDayKey
                )) {
                    int releaseDay = bundle.getInt(
                            releaseDayKey
                    );
                    builder.w = releaseDay;
                }
                final String discNumberKey = t0_2.i0;
                if (bundle.containsKey(
                        discNumberKey
                )) {
                    int discNumber = bundle.getInt(
                            discNumberKey
                    );
                    builder.A = discNumber;
                }
                final String totalDiscCountKey = t0_2.j0;
                if (bundle.containsKey(
                        totalDiscCountKey
                )) {
                    int totalDiscCount = bundle.getInt(
                            totalDiscCountKey
                    );
                    builder.B = totalDiscCount;
                }
                final String mediaTypeKey = t0_2.o0;
                if (bundle.containsKey(
                        mediaTypeKey
                )) {
                    int mediaType = bundle.getInt(
                            mediaTypeKey
                    );
                    builder.F = mediaType;
                }
                // builder.a() produces the metadata from all the fields set above.
                b7.t0_2 metadata = builder.a();
                yield metadata;
            }
            case 15 -> {
                // Here the stored type code must be 1. The percentage under c1_2.e reads as -1
                // when the key is absent.
                d9.a_2.a(bundle.getInt(j1_2.b, -1) == 1);
                final float percent;
                // A value of -1 marks an unrated value, so a stored -1 and a missing key both lead
                // to the no-argument constructor. For example, a stored 42.5 yields new
                // c1_2(42.5f).
                if ((percent = bundle.getFloat(c1_2.e, -1f)) != -1f) {
                    c1_2 rated = new c1_2(
                            percent);
                    yield rated;
                } else {
                    c1_2 unrated = new c1_2();
                    yield unrated;
                }
            }
            case 16 -> {
                // A missing type key reads as -1. It reaches the default branch, which throws an
                // IllegalArgumentException with the message "Unknown RatingType: -1".
                int ratingType = bundle.getInt(b7.j1_2.b, -1);
                b7.j1_2 rating;
                // The rating type selects which concrete creator reads the bundle.
                switch (ratingType) {
                    // Codes 0 and 1 re-enter this method through the instances stored in p0_2.h
                    // and c1_2.f. Codes 2 and 3 use creators of other classes, each reading the
                    // same bundle.
                    case 0 -> rating = (b7.j1_2) ((KindFactory) p0_2.h).fromBundle_2(bundle);
                    case 1 -> rating = (b7.j1_2) ((KindFactory) c1_2.f).fromBundle_2(bundle);
                    case 2 -> rating = (b7.j1_2) ((s_2) p1_2.h).fromBundle_2(bundle);
                    case 3 -> rating = (b7.j1_2) ((v0.f_2) r1_2.h).fromBundle_2(bundle);
                    default -> throw new IllegalArgumentException(
                            "Unknown RatingType: " + ratingType);
                }
                yield rating;
            }
            case 17 -> {
                // Defaults for absent keys are window index 0, duration C.TIME_UNSET, position 0 and
                // not a placeholder.
                int windowIndex = bundle.getInt(s1_2.b_2.i, 0);
                long durationUs = bundle.getLong(s1_2.b_2.j, C.TIME_UNSET);
                long positionInWindowUs = bundle.getLong(s1_2.b_2.k, 0L);
                boolean isPlaceholder = bundle.getBoolean(s1_2.b_2.l, false);
                Bundle adPlaybackStateBundle = bundle.getBundle(s1_2.b_2.m);
                d8.a_2 adPlaybackState;
                // Without an ad playback state bundle, the shared d8.a_2.h value is used instead of
                // decoding a new one.
                if (adPlaybackStateBundle != null) {
                    adPlaybackState = (d8.a_2) ((v0.e_2) d8.a_2.n).fromBundle_2(adPlaybackStateBundle);
                } else {
                    adPlaybackState = d8.a_2.h;
                }
                // The period starts empty and is filled by j. Its first two arguments are null, so
                // nothing from the bundle fills them.
                s1_2.b_2 period = new s1_2.b_2();
                period.j(null, null, windowIndex,
                          durationUs, positionInWindowUs,
                          adPlaybackState, isPlaceholder
                );
                yield period;
            }
            case 18 -> {
                // Each of the five values reads its key only when the key is present. Absent keys
                // give 0 for content type, flags and spatialization behaviour, and 1 for usage and
                // allowed capture policy. The constructor's last argument is always null.
                String contentTypeKey = d7.d_2.i;
                int contentType;
                if (bundle.containsKey(
                        contentTypeKey
                )) {
                    contentType = bundle.getInt(
                            contentTypeKey);
                } else {
                    contentType = 0;
                }
                String flagsKey = d7.d_2.j;
                int flags;
                if (bundle.containsKey(
                        flagsKey
                )) {
                    flags = bundle.getInt(
                            flagsKey);
                } else {
                    flags = 0;
                }
                String usageKey = d7.d_2.k;
                int usage;
                if (bundle.containsKey(
                        usageKey
                )) {
                    usage = bundle.getInt(
                            usageKey);
                } else {
                    usage = 1;
                }
                String allowedCapturePolicyKey = d7.d_2.l;
                int allowedCapturePolicy;
                if (bundle.containsKey(
                        allowedCapturePolicyKey
                )) {
                    allowedCapturePolicy = bundle.getInt(
                            allowedCapturePolicyKey);
                } else {
                    allowedCapturePolicy = 1;
                }
                String spatializationBehaviorKey = d7.d_2.m;
                int spatializationBehavior;
                if (bundle.containsKey(
                        spatializationBehaviorKey
                )) {
                    spatializationBehavior = bundle.getInt(
                            spatializationBehaviorKey);
                } else {
                    spatializationBehavior = 0;
                }
                yield new d7.d_2(
                        contentType, flags,
                        usage, allowedCapturePolicy,
                        spatializationBehavior, null
                );
            }
            case 21 -> {
                // When the list is absent, the no-argument o0_2 is built. Otherwise, the list
                // returned by d9.d_2.a, given the creator n0_2.i and the group bundles, is copied
                // into an n0_2 array for the other constructor.
                ArrayList<Bundle> groupBundles = bundle.getParcelableArrayList(o0_2.f);
                final o0_2 trackGroups;
                if (groupBundles == null) {
                    trackGroups = new o0_2();
                } else {
                    trackGroups = new o0_2(
                            (n0_2[]) d9.d_2.a(n0_2.i, groupBundles).toArray(new n0_2[0]));
                }
                yield trackGroups;
            }
            case 22 -> {
                // A nested builder reads the bundle; its second constructor argument is null, and
                // e() returns the finished parameters.
                yield new z8.e_2.d_2.a_2(bundle, null).e();
            }
            // Reached by kind 23 and by every kind not named above. Calling this method on an
            // unrelated instance, such as kind 0, therefore decodes z8.l_2 parameters.
            default -> {
                z8.l_2.a_2 builder = new z8.l_2.a_2(bundle);
                z8.l_2 parameters = new z8.l_2(
                        builder);
                yield parameters;
            }
        };
    }

    /**
     * Kinds 1, 2 and 3 each use their own static decoder. Every other kind, including 0, uses the
     * decoder in com.applovin.exoplayer2.h.a.a_2.
     */
    @Override
    public com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        switch (kindId) {
            case 1 -> {return ab_2.a(bundle);}
            case 2 -> {return an.e_2.a(bundle);}
            case 3 -> {return com.applovin.exoplayer2.b.d_2.a(bundle);}
            default -> {return com.applovin.exoplayer2.h.a.a_2.a(bundle);}
        }
    }

    /**
     * Kinds 6 to 8 each use their own static array builder. Kind 9 and every other kind use the
     * builder in the e.j package.
     */
    @Override
    public com.applovin.exoplayer2.e.h_2[] createExtractors() {
        switch (kindId) {
            case 6 -> {return com.applovin.exoplayer2.e.b.b_2.a();}
            case 7 -> {return com.applovin.exoplayer2.e.g.e_2.a();}
            case 8 -> {return com.applovin.exoplayer2.e.i.a_2.a();}
            default -> {return com.applovin.exoplayer2.e.j.a_2.a();}
        }
    }

    /**
     * Kind 19 returns a one-element array holding i7.a_2 built with 0. Every other kind, including
     * 20, returns a one-element array holding a p7.e_2 built with 0, two nulls and an empty list.
     * Each call creates new extractor objects.
     */
    @Override
    public h7.h_2[] createExtractors_2() {
        switch (kindId) {
            case 19 -> {        return new h7.h_2[]{new i7.a_2(0)};}
            default -> {        return new h7.h_2[]{new p7.e_2(0, null, null, Collections.emptyList())};}
        }
    }

    /**
     * The argument is cast to Context, so any other type throws ClassCastException. The installer
     * of the context's own package is looked up through its package manager. When no installer is
     * recorded, an empty string is returned and FirebaseCommonRegistrar.a is not called.
     * Otherwise, the installer name is passed to that method and its result is returned.
     */
    @Override
    public String e(Object androidContext) {
        Context context = (Context) androidContext;
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
    }

    /**
     * Ignores kindId and passes every invocation to SharedInstances.a.
     */
    @Override
    public void invokeCallback(Invocation invocation) {
        SharedInstances.a(invocation);
    }

    /**
     * Kind 5 calls the static a on the first releaser interface. Every other kind, including 26,
     * calls the static d on the second.
     */
    @Override
    public void release() {
        switch (kindId) {
            case 5  -> {                com.applovin.exoplayer2.d.h_2.a_2.a();}
            default -> {                com.monetization.ads.exo.drm.g_2.b_2.d();}
        }
    }

    /**
     * Ignores kindId; the answer for each key comes from HistogramFilter.Companion.a.
     */
    @Override
    public boolean report(String key) {
        return HistogramFilter.Companion.a(key);
    }
}
