package app.factory;

import android.content.Context;
import android.os.Bundle;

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
     * Each shared instance is told apart only by its kindId. The switches below decide what runs,
     * so an id that a method does not list takes that method's default branch.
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
     * Selects a branch in every switch below. Ids that a switch does not name fall to its default,
     * so any id outside 10–12 that reaches invoke reports a player error.
     */
    public final int kindId;

    public KindFactory(int kindId) {
        this.kindId = kindId;
    }


    /**
     * Only id 11 sends a seek-processed callback; every other id sends a player error. The
     * argument must be a g1_2.d_2, otherwise the cast throws ClassCastException.
     */
    @Override
    public void invoke(Object arg) {
        switch (kindId) {
            case 11 -> notifySeekProcessed((g1_2.d_2) arg);
            default -> notifyPlayerError((g1_2.d_2) arg);
        }
    }

    /**
     * A new error object is built on every call, so listeners never share one instance.
     */
    private static void notifyPlayerError(g1_2.d_2 listener) {
        listener.onPlayerError(o_2.b(
                new m0_2(1),
                1003
        ));
    }

    private static void notifySeekProcessed(g1_2.d_2 listener) {
        listener.onSeekProcessed();
    }

    /**
     * Id 4 expects the exoplayer g_2.a_2 listener and every other id expects the drm f_2.a_2 one.
     * Passing the wrong type throws ClassCastException.
     */
    @Override
    public void accept(Object arg) {
        switch (kindId) {
            case 4  -> ((com.applovin.exoplayer2.d.g_2.a_2) arg).hH();
            default -> ((com.monetization.ads.exo.drm.f_2.a_2) arg).c();
        }
    }

    /**
     * Absent keys mostly fall back to defaults, so partial bundles still decode. Only the
     * rating-type checks and the unknown-type branch of case 16 reject input.
     */
    @Override
    public b7.h_2 fromBundle_2(Bundle bundle) {
        return switch (kindId) {
            case 13 -> {
                String ROOT_FIELD_NAME = p0_2.f;
                // This creator accepts only rating type 0. A bundle with no type key reads -1, so
                // the check receives false as well.
                d9.a_2.a(bundle.getInt(j1_2.b, -1) == 0);
                final p0_2 hasStar;
                // When the rated flag is absent or false, the no-argument form is used and the
                // second boolean is never read.
                if (bundle.getBoolean(p0_2.f,
                                      false)) {
                    hasStar = new p0_2(
                            bundle.getBoolean(p0_2.g, false)
                    );
                } else {
                    hasStar = new p0_2();
                }
                yield hasStar;
            }
            case 14 -> {
                // Every metadata field is optional. An absent key leaves that builder field as it
                // was, so the builder's own default applies.
                b7.t0_2.b_2 SIMPLE = new t0_2.b_2();

                SIMPLE.a = bundle.getCharSequence(
                        t0_2.K
                );
                SIMPLE.b = bundle.getCharSequence(
                        t0_2.L
                );
                SIMPLE.c = bundle.getCharSequence(
                        t0_2.M
                );
                SIMPLE.d = bundle.getCharSequence(
                        t0_2.N
                );
                SIMPLE.e = bundle.getCharSequence(
                        t0_2.O
                );
                SIMPLE.f = bundle.getCharSequence(
                        t0_2.P
                );
                SIMPLE.g = bundle.getCharSequence(
                        t0_2.Q
                );
                final byte[] artworkData = bundle.getByteArray(
                        t0_2.T
                );
                final String artworkDataTypeField = t0_2.m0;
                Integer artworkDataType = null;
                // containsKey separates an absent artwork type, kept as null, from a stored 0;
                // getInt alone would return 0 for both.
                if (bundle.containsKey(
                        artworkDataTypeField
                )) {
                    artworkDataType = Integer.valueOf(bundle.getInt(
                            artworkDataTypeField
                    ));
                }
                byte[] ARTWORK_DATA = null;
                // The clone means a later write to the bundle's array does not change the built
                // metadata. A null array stays null.
                if (artworkData != null) {
                    ARTWORK_DATA = artworkData.clone();
                }
                SIMPLE.j = ARTWORK_DATA;
                SIMPLE.k = artworkDataType;

                SIMPLE.l = bundle.getParcelable(
                        t0_2.U
                );
                SIMPLE.x = bundle.getCharSequence(
                        t0_2.f0
                );
                SIMPLE.y = bundle.getCharSequence(
                        t0_2.g0
                );
                SIMPLE.z = bundle.getCharSequence(
                        t0_2.h0
                );
                SIMPLE.C = bundle.getCharSequence(
                        t0_2.k0
                );
                SIMPLE.D = bundle.getCharSequence(
                        t0_2.l0
                );
                SIMPLE.E = bundle.getCharSequence(
                        t0_2.n0
                );
                SIMPLE.G = bundle.getBundle(
                        t0_2.q0
                );
                // Nested ratings are decoded through the dispatcher held in j1_2.c, which must be
                // a KindFactory or the cast throws. If the key is present but its bundle is null,
                // the rating is left unset.
                final String RATING_FIELD = t0_2.R;
                if (bundle.containsKey(
                        RATING_FIELD
                )) {
                    String OVERALL_RATING_FIELD = t0_2.R;
                    Bundle rating = bundle.getBundle(
                            OVERALL_RATING_FIELD
                    );
                    if (rating != null) {
                        b7.j1_2 OVERALL_RATING = (b7.j1_2) ((KindFactory) j1_2.c).fromBundle_2(
                                rating
                        );
                        SIMPLE.h = OVERALL_RATING;
                    }
                }
                final String USER_RATING_FIELD = t0_2.S;
                if (bundle.containsKey(
                        USER_RATING_FIELD
                )) {
                    String OVERALL_RATING_FIELD = t0_2.S;
                    Bundle rating = bundle.getBundle(
                            OVERALL_RATING_FIELD
                    );
                    if (rating != null) {
                        b7.j1_2 OVERALL_RATING_2 = (b7.j1_2) ((KindFactory) j1_2.c).fromBundle_2(
                                rating
                        );
                        SIMPLE.i = OVERALL_RATING_2;
                    }
                }
                // Each numeric field is read only when its key exists, so an absent key stays
                // unset rather than becoming 0.
                final String TRACK_NUMBER_FIELD = t0_2.V;
                if (bundle.containsKey(
                        TRACK_NUMBER_FIELD
                )) {
                    String TRACK_NUMBER_FIELD_2 = t0_2.V;
                    int TRACK_NUMBER = bundle.getInt(
                            TRACK_NUMBER_FIELD_2
                    );
                    SIMPLE.m = TRACK_NUMBER;
                }
                final String TOTAL_TRACK_COUNT_FIELD = t0_2.W;
                if (bundle.containsKey(
                        TOTAL_TRACK_COUNT_FIELD
                )) {
                    String TOTAL_TRACK_COUNT_FIELD_2 = t0_2.W;
                    int TOTAL_TRACK_COUNT = bundle.getInt(
                            TOTAL_TRACK_COUNT_FIELD_2
                    );
                    SIMPLE.n = TOTAL_TRACK_COUNT;
                }
                final String FOLDER_TYPE_FIELD = t0_2.X;
                if (bundle.containsKey(
                        FOLDER_TYPE_FIELD
                )) {
                    String FOLDER_TYPE_FIELD_2 = t0_2.X;
                    int FOLDER_TYPE = bundle.getInt(
                            FOLDER_TYPE_FIELD_2
                    );
                    SIMPLE.o = FOLDER_TYPE;
                }
                final String IS_PLAYABLE_FIELD = t0_2.p0;
                if (bundle.containsKey(
                        IS_PLAYABLE_FIELD
                )) {
                    String IS_PLAYABLE_FIELD_2 = t0_2.p0;
                    boolean IS_PLAYABLE = bundle.getBoolean(
                            IS_PLAYABLE_FIELD_2
                    );
                    SIMPLE.p = IS_PLAYABLE;
                }
                final String YEAR_FIELD = t0_2.Y;
                if (bundle.containsKey(
                        YEAR_FIELD
                )) {
                    String YEAR_FIELD_2 = t0_2.Y;
                    boolean YEAR = bundle.getBoolean(
                            YEAR_FIELD_2
                    );
                    SIMPLE.q = YEAR;
                }
                final String RECORDING_YEAR_FIELD = t0_2.Z;
                if (bundle.containsKey(
                        RECORDING_YEAR_FIELD
                )) {
                    String RECORDING_YEAR_FIELD_2 = t0_2.Z;
                    int RECORDING_YEAR = bundle.getInt(
                            RECORDING_YEAR_FIELD_2
                    );
                    SIMPLE.r = RECORDING_YEAR;
                }
                final String RECORDING_MONTH_FIELD = t0_2.a0;
                if (bundle.containsKey(
                        RECORDING_MONTH_FIELD
                )) {
                    String RECORDING_MONTH_FIELD_2 = t0_2.a0;
                    int RECORDING_MONTH = bundle.getInt(
                            RECORDING_MONTH_FIELD_2
                    );
                    SIMPLE.s = RECORDING_MONTH;
                }
                final String RECORDING_DAY_FIELD = t0_2.b0;
                if (bundle.containsKey(
                        RECORDING_DAY_FIELD
                )) {
                    String RECORDING_DAY_FIELD_2 = t0_2.b0;
                    int RECORDING_DAY = bundle.getInt(
                            RECORDING_DAY_FIELD_2
                    );
                    SIMPLE.t = RECORDING_DAY;
                }
                final String RELEASE_YEAR_FIELD = t0_2.c0;
                if (bundle.containsKey(
                        RELEASE_YEAR_FIELD
                )) {
                    String RELEASE_YEAR_FIELD_2 = t0_2.c0;
                    int RELEASE_YEAR = bundle.getInt(
                            RELEASE_YEAR_FIELD_2
                    );
                    SIMPLE.u = RELEASE_YEAR;
                }
                final String RELEASE_MONTH_FIELD = t0_2.d0;
                if (bundle.containsKey(
                        RELEASE_MONTH_FIELD
                )) {
                    String RELEASE_MONTH_FIELD_2 = t0_2.d0;
                    int RELEASE_MONTH = bundle.getInt(
                            RELEASE_MONTH_FIELD_2
                    );
                    SIMPLE.v = RELEASE_MONTH;
                }
                final String RELEASE_DAY_FIELD = t0_2.e0;
                if (bundle.containsKey(
                        RELEASE_DAY_FIELD
                )) {
                    String RELEASE_DAY_FIELD_2 = t0_2.e0;
                    int RELEASE_DAY = bundle.getInt(
                            RELEASE_DAY_FIELD_2
                    );
                    SIMPLE.w = RELEASE_DAY;
                }
                final String BROWSABLE_FIELD = t0_2.i0;
                if (bundle.containsKey(
                        BROWSABLE_FIELD
                )) {
                    String BROWSABLE_FIELD_2 = t0_2.i0;
                    int BROWSABLE = bundle.getInt(
                            BROWSABLE_FIELD_2
                    );
                    SIMPLE.A = BROWSABLE;
                }
                final String EXTRAS_FIELD = t0_2.j0;
                if (bundle.containsKey(
                        EXTRAS_FIELD
                )) {
                    String EXTRAS_FIELD_2 = t0_2.j0;
                    int EXTRAS = bundle.getInt(
                            EXTRAS_FIELD_2
                    );
                    SIMPLE.B = EXTRAS;
                }
                final String MEDIA_TYPE_FIELD = t0_2.o0;
                if (bundle.containsKey(
                        MEDIA_TYPE_FIELD
                )) {
                    String MEDIA_TYPE_FIELD_2 = t0_2.o0;
                    int MEDIA_TYPE = bundle.getInt(
                            MEDIA_TYPE_FIELD_2
                    );
                    SIMPLE.F = MEDIA_TYPE;
                }
                // The builder is consumed only after every optional field has been applied.
                b7.t0_2 SIMPLE_TUNE = SIMPLE.a();
                yield SIMPLE_TUNE;
            }
            case 15 -> {
                String ROOT_FIELD_NAME = c1_2.e;
                // This creator accepts only rating type 1. A missing type key reads -1 and fails
                // the check.
                d9.a_2.a(bundle.getInt(j1_2.b, -1) == 1);
                final float starRating;
                // -1f marks an unrated value. A stored -1f cannot be told apart from an absent
                // key, and both give the no-argument form.
                if ((starRating = bundle.getFloat(c1_2.e, -1f)) != -1f) {
                    c1_2 HAS_STAR = new c1_2(
                            starRating);
                    yield HAS_STAR;
                } else {
                    c1_2 UNAVAILABLE = new c1_2();
                    yield UNAVAILABLE;
                }
            }
            case 16 -> {
                // A missing type key reads -1 and ends in IllegalArgumentException. Types 0 to 3
                // each hand the same bundle to their own creator, so the type key must stay in the
                // bundle passed on.
                int ratingType = bundle.getInt(b7.j1_2.b, -1);
                b7.j1_2 rating;
                // The rating type selects which concrete creator reads the bundle.
                switch (ratingType) {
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
                // Defaults for absent keys are index 0, offset Long.MIN_VALUE + 1, position 0 and
                // not a placeholder.
                int index = bundle.getInt(s1_2.b_2.i, 0);
                long mediaItemOffsetMs = bundle.getLong(s1_2.b_2.j, -9223372036854775807L);
                long positionMs = bundle.getLong(s1_2.b_2.k, 0L);
                boolean isPlaceholder = bundle.getBoolean(s1_2.b_2.l, false);
                Bundle adGroupBundle = bundle.getBundle(s1_2.b_2.m);
                d8.a_2 adPlaybackState;
                // Without an ad-group bundle, the shared d8.a_2.h value is used instead of
                // decoding a new one.
                if (adGroupBundle != null) {
                    adPlaybackState = (d8.a_2) ((v0.e_2) d8.a_2.n).fromBundle_2(adGroupBundle);
                } else {
                    adPlaybackState = d8.a_2.h;
                }
                s1_2.b_2 BUILDER = new s1_2.b_2();
                BUILDER.j(null, null, index,
                          mediaItemOffsetMs, positionMs,
                          adPlaybackState, isPlaceholder
                );
                yield BUILDER;
            }
            case 18 -> {
                // Absent keys take these defaults, in constructor argument order: 0, 0, 1, 1, 0.
                // Follow the order passed to the constructor when adding or moving fields.
                String FLAG_COLOR_TRANSFER_FIELD = d7.d_2.i;
                int colorSpace;
                if (bundle.containsKey(
                        FLAG_COLOR_TRANSFER_FIELD
                )) {
                    colorSpace = bundle.getInt(
                            FLAG_COLOR_TRANSFER_FIELD);
                } else {
                    colorSpace = 0;
                }
                String FLAG_COLOR_RANGE_FULL_FIELD = d7.d_2.j;
                int colorRange;
                if (bundle.containsKey(
                        FLAG_COLOR_RANGE_FULL_FIELD
                )) {
                    colorRange = bundle.getInt(
                            FLAG_COLOR_RANGE_FULL_FIELD);
                } else {
                    colorRange = 0;
                }
                String FLAG_COLOR_SPACE_BT2020_FIELD = d7.d_2.k;
                int colorTransfer;
                if (bundle.containsKey(
                        FLAG_COLOR_SPACE_BT2020_FIELD
                )) {
                    colorTransfer = bundle.getInt(
                            FLAG_COLOR_SPACE_BT2020_FIELD);
                } else {
                    colorTransfer = 1;
                }
                String FLAG_HDR10PLUS_INFO_FIELD = d7.d_2.l;
                int hdrStaticInfo;
                if (bundle.containsKey(
                        FLAG_HDR10PLUS_INFO_FIELD
                )) {
                    hdrStaticInfo = bundle.getInt(
                            FLAG_HDR10PLUS_INFO_FIELD);
                } else {
                    hdrStaticInfo = 1;
                }
                String FLAG_HDR_STATIC_INFO_FIELD = d7.d_2.m;
                int hdr10PlusInfo;
                if (bundle.containsKey(
                        FLAG_HDR_STATIC_INFO_FIELD
                )) {
                    hdr10PlusInfo = bundle.getInt(
                            FLAG_HDR_STATIC_INFO_FIELD);
                } else {
                    hdr10PlusInfo = 0;
                }
                yield new d7.d_2(
                        colorSpace, colorRange,
                        colorTransfer, hdrStaticInfo,
                        hdr10PlusInfo, null
                );
            }
            case 21 -> {
                // A missing list yields an empty group set. Otherwise each bundle is decoded by
                // n0_2.i and the order of the list is kept.
                ArrayList<Bundle> groupBundles = bundle.getParcelableArrayList(o0_2.f);
                final o0_2 BLANK;
                if (groupBundles == null) {
                    BLANK = new o0_2();
                } else {
                    BLANK = new o0_2(
                            (n0_2[]) d9.d_2.a(n0_2.i, groupBundles).toArray(new n0_2[0]));
                }
                yield BLANK;
            }
            case 22 -> {
                z8.e_2.d_2 TRACK_SELECTION_INSTANCE = z8.e_2.d_2.r0;
                // All parsing happens in the builder's constructor; e() only produces the result.
                yield new z8.e_2.d_2.a_2(bundle, null).e();
            }
            // This branch covers id 23 and every id not listed above, so an unexpected id decodes
            // as selection parameters instead of failing.
            default -> {
                z8.l_2 INSTANCE = z8.l_2.B;
                z8.l_2.a_2 trackSelectionBuilder = new z8.l_2.a_2(bundle);
                z8.l_2 fromBundle = new z8.l_2(
                        trackSelectionBuilder);
                yield fromBundle;
            }
        };
    }

    /**
     * Ids 1 to 3 pick their decoders, and every other id uses the h.a decoder.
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
     * Ids 6 to 8 pick their extractor sets, and every other id gets the e.j set.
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

    @Override
    public h7.h_2[] createExtractors_2() {
        switch (kindId) {
            // Every call builds new extractor instances, so callers do not share extractor state.
            // Id 19 gets only i7.a_2; every other id gets only p7.e_2.
            case 19 -> {        return new h7.h_2[]{new i7.a_2(0)};}
            default -> {        return new h7.h_2[]{new p7.e_2(0, null, null, Collections.emptyList())};}
        }
    }

    /**
     * The argument must be an Android Context. When the package manager reports no installer for
     * this package, the result is an empty string instead of null.
     */
    @Override
    public String e(Object androidContext) {
        Context context = (Context) androidContext;
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
    }

    /**
     * Every instance behaves the same here, whatever its kindId.
     */
    @Override
    public void invokeCallback(Invocation invocation) {
        SharedInstances.a(invocation);
    }

    /**
     * Id 5 releases through the exoplayer drm helper, and every other id uses the monetization drm
     * helper.
     */
    @Override
    public void release() {
        switch (kindId) {
            case 5  -> {                com.applovin.exoplayer2.d.h_2.a_2.a();}
            default -> {                com.monetization.ads.exo.drm.g_2.b_2.d();}
        }
    }

    /**
     * Every instance behaves the same here; the decision comes entirely from
     * HistogramFilter.Companion.
     */
    @Override
    public boolean report(String key) {
        return HistogramFilter.Companion.a(key);
    }
}
