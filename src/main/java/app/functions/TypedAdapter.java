/*
 * Bundles many unrelated single-method callbacks into one class. Its immutable kind, fixed at
 * construction, picks the branch that apply, buildExtractors, createFromBundle, createExtractors
 * and fromBundle run. The thirty VARIANT constants are prebuilt, each with a kind equal to its
 * suffix. extract, transfer, getScore, accept, invoke and onReady ignore kind and behave the same
 * on every instance. Each switching method ends in a default branch, so a kind that matches none
 * of its cases still returns that branch's result instead of failing. Apart from kind the class
 * holds no fields, so a call depends only on kind and its arguments.
 */
package app.functions;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Layout;

import ads.AdPlaybackInfo;

import amr.AmrExtractor;

import codec.CodecInfo;

import com.applovin.exoplayer2.ab_2;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.ax;
import com.applovin.exoplayer2.ba_2;
import com.google.common.collect.ImmutableList;
import com.unity3d.services.ads.token.INativeTokenGeneratorListener;
import com.unity3d.services.ads.token.InMemoryTokenStorage;

import extractor.Extractor;
import extractor.ExtractorFactory;

import mp4.Mp4Extractor;

import player.BundleSerializable;
import player.MediaItem;
import player.PlaybackError;
import player.PlaybackParameters;
import player.Tracks;

import text.CaptionCue;

import ts.Ac3Extractor;
import ts.TsExtractor;

import util.BundleLists;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.util.Assertions;

import java.util.ArrayList;

public final class TypedAdapter implements
        TransferFunction
        , com.applovin.exoplayer2.g_2.a_2
        , com.applovin.exoplayer2.e.l_2
        , com.applovin.exoplayer2.l.p_2.a_2
        , persistence.EventStore.Function
        , BundleSerializable.Creator
        , com.google.android.exoplayer2.util.Consumer
        , ExtractorFactory
        , codec.CodecUtil.ScoreProvider
        , platform.LibraryVersions.VersionExtractor
        , INativeTokenGeneratorListener {
    /**
     * Branch selector read by the switching methods; it is final, so an instance keeps one
     * behaviour for its lifetime.
     */
    public final int kind;

    /**
     * Prebuilt instances, one per kind from 0 to 29, where the number in each name equals the kind
     * passed in.
     */
    public static final TypedAdapter VARIANT_0 = new TypedAdapter(0);
    public static final TypedAdapter VARIANT_1 = new TypedAdapter(1);
    public static final TypedAdapter VARIANT_2 = new TypedAdapter(2);
    public static final TypedAdapter VARIANT_3 = new TypedAdapter(3);
    public static final TypedAdapter VARIANT_4 = new TypedAdapter(4);
    public static final TypedAdapter VARIANT_5 = new TypedAdapter(5);
    public static final TypedAdapter VARIANT_6 = new TypedAdapter(6);
    public static final TypedAdapter VARIANT_7 = new TypedAdapter(7);
    public static final TypedAdapter VARIANT_8 = new TypedAdapter(8);
    public static final TypedAdapter VARIANT_9 = new TypedAdapter(9);
    public static final TypedAdapter VARIANT_10 = new TypedAdapter(10);
    public static final TypedAdapter VARIANT_11 = new TypedAdapter(11);
    public static final TypedAdapter VARIANT_12 = new TypedAdapter(12);
    public static final TypedAdapter VARIANT_13 = new TypedAdapter(13);
    public static final TypedAdapter VARIANT_14 = new TypedAdapter(14);
    public static final TypedAdapter VARIANT_15 = new TypedAdapter(15);
    public static final TypedAdapter VARIANT_16 = new TypedAdapter(16);
    public static final TypedAdapter VARIANT_17 = new TypedAdapter(17);
    public static final TypedAdapter VARIANT_18 = new TypedAdapter(18);
    public static final TypedAdapter VARIANT_19 = new TypedAdapter(19);
    public static final TypedAdapter VARIANT_20 = new TypedAdapter(20);
    public static final TypedAdapter VARIANT_21 = new TypedAdapter(21);
    public static final TypedAdapter VARIANT_22 = new TypedAdapter(22);
    public static final TypedAdapter VARIANT_23 = new TypedAdapter(23);
    public static final TypedAdapter VARIANT_24 = new TypedAdapter(24);
    public static final TypedAdapter VARIANT_25 = new TypedAdapter(25);
    public static final TypedAdapter VARIANT_26 = new TypedAdapter(26);
    public static final TypedAdapter VARIANT_27 = new TypedAdapter(27);
    public static final TypedAdapter VARIANT_28 = new TypedAdapter(28);
    public static final TypedAdapter VARIANT_29 = new TypedAdapter(29);

    public TypedAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        // Every branch reads column 0 of the cursor; case 12 and the default advance the cursor,
        // while case 13 only asks for the row count.
        switch (kind) {
            case 12: {
                Cursor cursor = (Cursor) input;
                // Takes the next row's first column as a boxed long, or 0 when no row is left.
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : Long.valueOf(0L);
            }
            case 13: {
                Cursor cursor = (Cursor) input;
                // Returns a boxed Boolean from the row count without moving the cursor, so an
                // empty cursor gives false.
                return cursor.getCount() > 0;
            }
            default: {
                // Joins the blob column of every remaining row into one array.
                Cursor cursor = (Cursor) input;
                ArrayList<byte[]> chunks = new ArrayList<>();
                // The first pass collects the chunks and sums their sizes, so the result can be
                // allocated once at its exact length.
                int totalLength = 0;
                while (cursor.moveToNext()) {
                    byte[] chunk = cursor.getBlob(0);
                    chunks.add(chunk);
                    totalLength += chunk.length;
                }
                // With no rows left the total stays 0, and the result is a zero-length array, not
                // null.
                byte[] joined = new byte[totalLength];
                int offset = 0;
                // The second pass copies each chunk right after the previous one; chunks of 3 and
                // 5 bytes fill offsets 0-2 and 3-7 of an 8-byte array.
                for (int index = 0; index < chunks.size(); index++) {
                    byte[] chunk = chunks.get(index);
                    System.arraycopy(chunk, 0, joined, offset, chunk.length);
                    offset += chunk.length;
                }
                return joined;
            }
        }
    }

    @Override
    public Extractor[] buildExtractors() {
        // Each call returns a fresh array holding a new extractor; kind 20 yields the factory's
        // empty set, and any kind other than 20 to 23 gets a TsExtractor.
        switch (kind) {
            case 20:
                return ExtractorFactory.noExtractors();
            case 21:
                return new Extractor[]{new AmrExtractor(0)};
            case 22:
                return new Extractor[]{new Mp4Extractor(0)};
            case 23:
                return new Extractor[]{new Ac3Extractor()};
            default:
                return new Extractor[]{new TsExtractor()};
        }
    }

    @Override
    public String extract(Object context) {
        // The argument must be a Context; when it has no ApplicationInfo the result is an empty
        // string instead of a version number.
        ApplicationInfo applicationInfo = ((Context) context).getApplicationInfo();
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    /**
     * Works on the absolute value so both signs share one curve, then copySign restores the
     * input's sign, so -x gives the negative of the result for x; the constants match those
     * TypedFactory.transfer uses inline, and kind is not consulted.
     */
    @Override
    public double transfer(double value) {
        // sRGB curve applied to the magnitude, sign kept for extended range
        return Math.copySign(ColorSpaceMath.response(value < 0.0 ? -value : value, 0.9478672985781991,
                0.05213270142180095, 0.07739938080495357, 0.04045, 2.4), value);
    }

    @Override
    public BundleSerializable createFromBundle(Bundle bundle) {
        // The kind picks which type is rebuilt from the bundle; every kind other than 15 to 18 and
        // 26 decodes a CaptionCue.
        switch (kind) {
            case 15:
                return new PlaybackError(bundle);
            case 16: {
                // Every missing key falls back to the value held by the UNSET instance, so an
                // empty bundle rebuilds the unset clipping.
                MediaItem.ClippingProperties unset = MediaItem.ClippingProperties.UNSET;
                MediaItem.ClippingProperties.Builder builder = new MediaItem.ClippingProperties.Builder();
                long startPositionMs = bundle.getLong(MediaItem.ClippingProperties.FIELD_START_POSITION_MS,
                        unset.startPositionMs);
                // checkArgument throws IllegalArgumentException for a negative start such as -1,
                // before that start is stored in the builder.
                Assertions.checkArgument(startPositionMs >= 0L);
                builder.startPositionMs = startPositionMs;
                long endPositionMs = bundle.getLong(MediaItem.ClippingProperties.FIELD_END_POSITION_MS,
                        unset.endPositionMs);
                // The end may be any non-negative time or exactly Long.MIN_VALUE; every other
                // negative value is rejected.
                Assertions.checkArgument(endPositionMs == Long.MIN_VALUE || endPositionMs >= 0L);
                builder.endPositionMs = endPositionMs;
                builder.relativeToLiveWindow = bundle.getBoolean(
                        MediaItem.ClippingProperties.FIELD_RELATIVE_TO_LIVE_WINDOW, unset.relativeToLiveWindow);
                builder.relativeToDefaultPosition = bundle.getBoolean(
                        MediaItem.ClippingProperties.FIELD_RELATIVE_TO_DEFAULT_POSITION,
                        unset.relativeToDefaultPosition);
                builder.startsAtKeyFrame = bundle.getBoolean(
                        MediaItem.ClippingProperties.FIELD_STARTS_AT_KEY_FRAME, unset.startsAtKeyFrame);
                return builder.build();
            }
            case 17: {
                // A missing speed or pitch defaults to 1.0F, so an empty bundle gives speed 1 and
                // pitch 1.
                float speed = bundle.getFloat(PlaybackParameters.KEY_SPEED, 1.0F);
                float pitch = bundle.getFloat(PlaybackParameters.KEY_PITCH, 1.0F);
                return new PlaybackParameters(speed, pitch);
            }
            case 18: {
                ArrayList groupBundles = bundle.getParcelableArrayList(Tracks.FIELD_GROUPS);
                // A missing list yields the shared empty list rather than null.
                ImmutableList groups = groupBundles == null ? ImmutableList.of()
                        : BundleLists.fromBundleList(Tracks.Group.CREATOR, groupBundles);
                return new Tracks(groups);
            }
            case 26: {
                // Each stored bundle is turned back into an AdGroup by the AdGroup creator,
                // keeping list order; a missing list yields a zero-length array.
                ArrayList adGroupBundles = bundle.getParcelableArrayList(AdPlaybackInfo.FIELD_AD_GROUPS);
                AdPlaybackInfo.AdGroup[] adGroups;
                if (adGroupBundles == null) {
                    adGroups = new AdPlaybackInfo.AdGroup[0];
                } else {
                    adGroups = new AdPlaybackInfo.AdGroup[adGroupBundles.size()];
                    for (int index = 0; index < adGroupBundles.size(); index++) {
                        BundleSerializable.Creator<AdPlaybackInfo.AdGroup> creator = AdPlaybackInfo.AdGroup.CREATOR;
                        Bundle groupBundle = (Bundle) adGroupBundles.get(index);
                        adGroups[index] = (AdPlaybackInfo.AdGroup) creator.createFromBundle(groupBundle);
                    }
                }
                long adResumePositionUs = bundle.getLong(AdPlaybackInfo.FIELD_AD_RESUME_POSITION_US, 0L);
                // When absent, the duration defaults to C.TIME_UNSET, not to 0.
                long contentDurationUs = bundle.getLong(AdPlaybackInfo.FIELD_CONTENT_DURATION_US,
                        C.TIME_UNSET);
                // A missing removed-group count defaults to 0, as does the resume position; the
                // first constructor argument is always passed as null.
                int removedAdGroupCount = bundle.getInt(AdPlaybackInfo.FIELD_REMOVED_AD_GROUP_COUNT, 0);
                return new AdPlaybackInfo(null, adGroups, adResumePositionUs, contentDurationUs,
                        removedAdGroupCount);
            }
            default: {
                // Rebuilds a caption cue. Optional numbers are guarded by containsKey because
                // Bundle.getFloat and getInt return 0 for an absent key, and here an absent value
                // must become a sentinel instead.
                CharSequence cueText = bundle.getCharSequence(CaptionCue.FIELD_TEXT);
                Layout.Alignment textAlignment =
                        (Layout.Alignment) bundle.getSerializable(CaptionCue.FIELD_TEXT_ALIGNMENT);
                Layout.Alignment multiRowAlignment =
                        (Layout.Alignment) bundle.getSerializable(CaptionCue.FIELD_MULTI_ROW_ALIGNMENT);
                Bitmap bitmap = (Bitmap) bundle.getParcelable(CaptionCue.FIELD_BITMAP);
                float line;
                int lineType;
                // Line and line type are only taken as a pair: if either key is missing, both take
                // their sentinels, -Float.MAX_VALUE and Integer.MIN_VALUE.
                if (bundle.containsKey(CaptionCue.FIELD_LINE) && bundle.containsKey(CaptionCue.FIELD_LINE_TYPE)) {
                    line = bundle.getFloat(CaptionCue.FIELD_LINE);
                    lineType = bundle.getInt(CaptionCue.FIELD_LINE_TYPE);
                } else {
                    line = -Float.MAX_VALUE;
                    lineType = Integer.MIN_VALUE;
                }
                int lineAnchor = bundle.containsKey(CaptionCue.FIELD_LINE_ANCHOR)
                        ? bundle.getInt(CaptionCue.FIELD_LINE_ANCHOR) : Integer.MIN_VALUE;
                float position = bundle.containsKey(CaptionCue.FIELD_POSITION)
                        ? bundle.getFloat(CaptionCue.FIELD_POSITION) : -Float.MAX_VALUE;
                int positionAnchor = bundle.containsKey(CaptionCue.FIELD_POSITION_ANCHOR)
                        ? bundle.getInt(CaptionCue.FIELD_POSITION_ANCHOR) : Integer.MIN_VALUE;
                float textSize;
                int textSizeType;
                // Text size and its type follow the same both-or-neither rule as line and line
                // type.
                if (bundle.containsKey(CaptionCue.FIELD_TEXT_SIZE)
                        && bundle.containsKey(CaptionCue.FIELD_TEXT_SIZE_TYPE)) {
                    textSize = bundle.getFloat(CaptionCue.FIELD_TEXT_SIZE);
                    textSizeType = bundle.getInt(CaptionCue.FIELD_TEXT_SIZE_TYPE);
                } else {
                    textSize = -Float.MAX_VALUE;
                    textSizeType = Integer.MIN_VALUE;
                }
                float size = bundle.containsKey(CaptionCue.FIELD_SIZE)
                        ? bundle.getFloat(CaptionCue.FIELD_SIZE) : -Float.MAX_VALUE;
                float bitmapHeight = bundle.containsKey(CaptionCue.FIELD_BITMAP_HEIGHT)
                        ? bundle.getFloat(CaptionCue.FIELD_BITMAP_HEIGHT) : -Float.MAX_VALUE;
                // windowColorSet ends true only when the color key is present and the stored flag
                // is true. A color stored with the flag false is still read but marked unset, and
                // with no color key black is kept.
                int windowColor = Color.BLACK;
                boolean windowColorSet = false;
                if (bundle.containsKey(CaptionCue.FIELD_WINDOW_COLOR)) {
                    windowColor = bundle.getInt(CaptionCue.FIELD_WINDOW_COLOR);
                    windowColorSet = true;
                }
                if (!bundle.getBoolean(CaptionCue.FIELD_WINDOW_COLOR_SET, false)) {
                    windowColorSet = false;
                }
                int verticalType = bundle.containsKey(CaptionCue.FIELD_VERTICAL_TYPE)
                        ? bundle.getInt(CaptionCue.FIELD_VERTICAL_TYPE) : Integer.MIN_VALUE;
                // A missing shear becomes 0.0F, unlike the other optional numbers, which fall back
                // to sentinels.
                float shearDegrees = bundle.containsKey(CaptionCue.FIELD_SHEAR_DEGREES)
                        ? bundle.getFloat(CaptionCue.FIELD_SHEAR_DEGREES) : 0.0F;
                // The constructor takes textSizeType before textSize and windowColorSet before
                // windowColor, an order unlike the reads above, so keep argument positions exact
                // when editing.
                return new CaptionCue(cueText, textAlignment, multiRowAlignment, bitmap, line, lineType, lineAnchor,
                        position, positionAnchor, textSizeType, textSize, size, bitmapHeight, windowColorSet,
                        windowColor, verticalType, shearDegrees, null);
            }
        }
    }

    @Override
    public int getScore(Object codecInfo) {
        // Scores 1 for any codec whose name starts with OMX.google and 0 for every other codec;
        // kind is not consulted.
        return ((CodecInfo) codecInfo).name.startsWith("OMX.google") ? 1 : 0;
    }

    @Override
    public void accept(Object value) {
        ((com.google.android.exoplayer2.drm.e_2.a_2) value).a();
    }

    @Override
    public com.applovin.exoplayer2.e.h_2[] createExtractors() {
        // Kinds 5 and 6 each choose their own static factory; any other kind uses the default one.
        switch (kind) {
            case 5:
                return com.applovin.exoplayer2.e.e.d_2.a();
            case 6:
                return com.applovin.exoplayer2.e.g.g_2.a();
            default:
                return com.applovin.exoplayer2.e.i.c_2.a();
        }
    }

    @Override
    public com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        // Kinds 1, 2, 3, 4, 8 and 9 each have their own decoder; every other kind, including 0,
        // falls through to the default decoder.
        switch (kind) {
            case 1:
                return ab_2.e_2.a(bundle);
            case 2:
                return new ak(bundle);
            case 3:
                return ax.b(bundle);
            case 4:
                return ba_2.a(bundle);
            case 8:
                return com.applovin.exoplayer2.j.c_2.e_2.a(bundle);
            case 9:
                return com.applovin.exoplayer2.o_2.b(bundle);
            default:
                return com.applovin.exoplayer2.v_2.a(bundle);
        }
    }

    @Override
    public void invoke(Object listener) {
        ((an.b_2) listener).cD();
    }

    @Override
    public void onReady(String token) {
        // Passes the received token unchanged to a static method of InMemoryTokenStorage; kind is
        // not used.
        InMemoryTokenStorage.a(token);
    }
}
