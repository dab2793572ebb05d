/*
 * Gathers many single-method callbacks into one class whose immutable kind picks the branch run by
 * accept, buildExtractors, createFromBundle, createExtractors and fromBundle. The 29 VARIANT
 * constants are prebuilt, each with a kind equal to its suffix. getConstructor, transfer, apply,
 * consume and evaluate ignore kind. Every switching method ends in a default branch, so an
 * unmatched kind still returns that branch's result. The class holds no field besides kind, so
 * each call depends only on kind and its arguments.
 */
package app.functions;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseBooleanArray;

import ads.AdPlaybackInfo;

import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.ba_2;
import com.applovin.exoplayer2.x_2;
import com.google.android.material.textfield.TextInputLayout;

import extractor.Extractor;
import extractor.ExtractorFactory;

import flv.FlvExtractor;

import mp3.Mp3Extractor;

import player.BundleSerializable;
import player.MediaItem;
import player.Player;
import player.Rating;
import player.ThumbRating;
import player.Tracks;

import source.SourceRegistry;
import source.TrackGroup;

import ts.Ac4Extractor;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.util.Assertions;
import util.FlagSet;

import video.VideoColorInfo;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Objects;

public final class TypedFactory implements
        TransferFunction
        , com.applovin.exoplayer2.g_2.a_2
        , com.applovin.exoplayer2.l.h_2
        , com.applovin.exoplayer2.e.l_2
        , com.applovin.exoplayer2.g.e.g_2.a_2
        , persistence.EventStore.Function
        , BundleSerializable.Creator
        , util.ListenerSet.IterationFinishedEvent
        , extractor.DefaultExtractorFactory.ExtensionLoader.ConstructorSupplier
        , ExtractorFactory
        , com.google.android.exoplayer2.util.Consumer
        , TextInputLayout.f_2 {
    /**
     * Branch selector fixed at construction; the switching methods compare it against their case
     * labels.
     */
    public final int kind;

    /**
     * One prebuilt instance per kind from 0 to 28, each named for its kind.
     */
    public static final TypedFactory VARIANT_0 = new TypedFactory(0);
    public static final TypedFactory VARIANT_1 = new TypedFactory(1);
    public static final TypedFactory VARIANT_2 = new TypedFactory(2);
    public static final TypedFactory VARIANT_3 = new TypedFactory(3);
    public static final TypedFactory VARIANT_4 = new TypedFactory(4);
    public static final TypedFactory VARIANT_5 = new TypedFactory(5);
    public static final TypedFactory VARIANT_6 = new TypedFactory(6);
    public static final TypedFactory VARIANT_7 = new TypedFactory(7);
    public static final TypedFactory VARIANT_8 = new TypedFactory(8);
    public static final TypedFactory VARIANT_9 = new TypedFactory(9);
    public static final TypedFactory VARIANT_10 = new TypedFactory(10);
    public static final TypedFactory VARIANT_11 = new TypedFactory(11);
    public static final TypedFactory VARIANT_12 = new TypedFactory(12);
    public static final TypedFactory VARIANT_13 = new TypedFactory(13);
    public static final TypedFactory VARIANT_14 = new TypedFactory(14);
    public static final TypedFactory VARIANT_15 = new TypedFactory(15);
    public static final TypedFactory VARIANT_16 = new TypedFactory(16);
    public static final TypedFactory VARIANT_17 = new TypedFactory(17);
    public static final TypedFactory VARIANT_18 = new TypedFactory(18);
    public static final TypedFactory VARIANT_19 = new TypedFactory(19);
    public static final TypedFactory VARIANT_20 = new TypedFactory(20);
    public static final TypedFactory VARIANT_21 = new TypedFactory(21);
    public static final TypedFactory VARIANT_22 = new TypedFactory(22);
    public static final TypedFactory VARIANT_23 = new TypedFactory(23);
    public static final TypedFactory VARIANT_24 = new TypedFactory(24);
    public static final TypedFactory VARIANT_25 = new TypedFactory(25);
    public static final TypedFactory VARIANT_26 = new TypedFactory(26);
    public static final TypedFactory VARIANT_27 = new TypedFactory(27);
    public static final TypedFactory VARIANT_28 = new TypedFactory(28);

    public TypedFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Constructor getConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Looks up the library class and invokes its static isAvailable by reflection;
        // Boolean.TRUE.equals makes a null or non-Boolean result count as unavailable.
        if (Boolean.TRUE.equals(Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary").getMethod("isAvailable").invoke(null))) {
            Class<?> cls = Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor");
            // asSubclass throws ClassCastException if the loaded class is not an Extractor; the
            // returned constructor takes a single int argument.
            return cls.asSubclass(Extractor.class).getConstructor(int.class);
        }
        // Null here means the library reported itself unavailable, so callers must handle a null
        // constructor; lookup failures instead propagate as the declared exceptions.
        return null;
    }

    @Override
    public void accept(Object value) {
        // Kind 4 takes the first branch; every other kind expects a SourceRegistry.Entry and
        // releases its resource.
        switch (kind) {
            case 4:
                ((com.applovin.exoplayer2.d.g_2.a_2) value).hI();
                return;
            default:
                ((SourceRegistry.Entry) value).resource.release();
                return;
        }
    }

    @Override
    public Extractor[] buildExtractors() {
        // Each call builds a new single-extractor array: kind 22 gives FLV, kind 23 gives MP3, and
        // any other kind gives AC-4.
        switch (kind) {
            case 22:
                return new Extractor[]{new FlvExtractor()};
            case 23:
                // Flags 0 and no forced first sample timestamp.
                return new Extractor[]{new Mp3Extractor(0, C.TIME_UNSET)};
            default:
                return new Extractor[]{new Ac4Extractor()};
        }
    }

    @Override
    public double transfer(double value) {
        // sRGB curve applied to the magnitude, sign kept for extended range
        double magnitude;
        // The sign is set aside here and restored by copySign at the end, so the curve is
        // odd-symmetric around 0.
        if (value < 0.0) {
            magnitude = -value;
        } else {
            magnitude = value;
        }
        // Inputs at or above 0.04045 take the power branch, so 0.5 gives (0.5 × 0.9478672985781991
        // + 0.05213270142180095)^2.4 ≈ 0.214 and -0.5 gives ≈ -0.214. Below the threshold the
        // scaling is linear, so 0.02 gives ≈ 0.00155.
        return Math.copySign(magnitude >= 0.04045 ? Math.pow(magnitude * 0.9478672985781991 + 0.05213270142180095, 2.4)
                : magnitude * 0.07739938080495357, value);
    }

    @Override
    public BundleSerializable createFromBundle(Bundle bundle) {
        // Kinds 16 to 19 and 26 have their own types; every other kind decodes a VideoColorInfo.
        switch (kind) {
            case 16: {
                // Each of the five live settings falls back to the UNSET instance's value when its
                // key is missing.
                MediaItem.LiveProperties unset = MediaItem.LiveProperties.UNSET;
                return new MediaItem.LiveProperties(
                        bundle.getLong(MediaItem.LiveProperties.FIELD_TARGET_OFFSET_MS, unset.targetOffsetMs),
                        bundle.getLong(MediaItem.LiveProperties.FIELD_MIN_OFFSET_MS, unset.minOffsetMs),
                        bundle.getLong(MediaItem.LiveProperties.FIELD_MAX_OFFSET_MS, unset.maxOffsetMs),
                        bundle.getFloat(MediaItem.LiveProperties.FIELD_MIN_PLAYBACK_SPEED, unset.minPlaybackSpeed),
                        bundle.getFloat(MediaItem.LiveProperties.FIELD_MAX_PLAYBACK_SPEED, unset.maxPlaybackSpeed));
            }
            case 17: {
                ArrayList<Integer> commandList = bundle.getIntegerArrayList(Player.Commands.FIELD_COMMANDS);
                Player.Commands commands;
                // A missing list yields the shared EMPTY commands; otherwise each listed command
                // number is set to true in the flag array.
                if (commandList == null) {
                    commands = Player.Commands.EMPTY;
                } else {
                    SparseBooleanArray flags = new SparseBooleanArray();
                    for (int index = 0; index < commandList.size(); index++) {
                        // append also accepts keys that are out of order or repeated, so a list of
                        // 3, 1, 3 ends with flags 1 and 3 set.
                        flags.append(commandList.get(index).intValue(), true);
                    }
                    commands = new Player.Commands(new FlagSet(flags, null), null);
                }
                return commands;
            }
            case 18: {
                // The stored rating type must be 3, and a missing type reads as -1, so a bundle
                // without it throws IllegalArgumentException.
                Assertions.checkArgument(bundle.getInt(Rating.FIELD_RATING_TYPE, -1) == 3);
                // An unrated bundle gives the no-argument ThumbRating; a rated one reads the
                // thumbs-up flag, which defaults to false.
                return bundle.getBoolean(ThumbRating.FIELD_RATED, false)
                        ? new ThumbRating(bundle.getBoolean(ThumbRating.FIELD_IS_THUMBS_UP, false))
                        : new ThumbRating();
            }
            case 19: {
                Bundle groupBundle = bundle.getBundle(Tracks.Group.FIELD_TRACK_GROUP);
                // A missing track-group bundle throws NullPointerException here, before any other
                // field is read.
                Objects.requireNonNull(groupBundle);
                TrackGroup trackGroup = (TrackGroup) TrackGroup.CREATOR.createFromBundle(groupBundle);
                int[] supportArray = bundle.getIntArray(Tracks.Group.FIELD_TRACK_SUPPORT);
                // Missing support or selection arrays are replaced by zero-filled arrays sized to
                // the group, so a two-track group gets [0, 0] and [false, false].
                int[] trackSupport = supportArray == null ? new int[trackGroup.length] : supportArray;
                boolean[] selectedArray = bundle.getBooleanArray(Tracks.Group.FIELD_TRACK_SELECTED);
                boolean[] trackSelected = selectedArray == null ? new boolean[trackGroup.length] : selectedArray;
                boolean adaptiveSupported = bundle.getBoolean(Tracks.Group.FIELD_ADAPTIVE_SUPPORTED, false);
                return new Tracks.Group(trackGroup, adaptiveSupported, trackSupport, trackSelected);
            }
            case 26: {
                // These reads pass no default, so a missing key yields 0 or false from the Bundle.
                long timeUs = bundle.getLong(AdPlaybackInfo.AdGroup.FIELD_TIME_US);
                int count = bundle.getInt(AdPlaybackInfo.AdGroup.FIELD_COUNT);
                int originalCount = bundle.getInt(AdPlaybackInfo.AdGroup.FIELD_ORIGINAL_COUNT);
                ArrayList uriList = bundle.getParcelableArrayList(AdPlaybackInfo.AdGroup.FIELD_URIS);
                int[] states = bundle.getIntArray(AdPlaybackInfo.AdGroup.FIELD_STATES);
                long[] durationsUs = bundle.getLongArray(AdPlaybackInfo.AdGroup.FIELD_DURATIONS_US);
                long contentResumeOffsetUs = bundle.getLong(AdPlaybackInfo.AdGroup.FIELD_CONTENT_RESUME_OFFSET_US);
                boolean isServerSideInserted = bundle.getBoolean(AdPlaybackInfo.AdGroup.FIELD_IS_SERVER_SIDE_INSERTED);
                // Null arrays become empty ones and the URI list is copied into a Uri array, so
                // the AdGroup receives no null arrays from this branch.
                return new AdPlaybackInfo.AdGroup(timeUs, count, originalCount, states == null ? new int[0] : states,
                        uriList == null ? new Uri[0] : (Uri[]) uriList.toArray(new Uri[0]),
                        durationsUs == null ? new long[0] : durationsUs, contentResumeOffsetUs, isServerSideInserted);
            }
            default:
                // Color space, range and transfer default to -1 when absent, while a missing HDR
                // info key leaves that argument null.
                return new VideoColorInfo(bundle.getInt(VideoColorInfo.FIELD_COLOR_SPACE, -1),
                        bundle.getInt(VideoColorInfo.FIELD_COLOR_RANGE, -1),
                        bundle.getInt(VideoColorInfo.FIELD_COLOR_TRANSFER, -1),
                        bundle.getByteArray(VideoColorInfo.FIELD_HDR_STATIC_INFO));
        }
    }

    @Override
    public Object apply(Object cursor) {
        // Advances the cursor one row and returns a boxed Boolean that is false once no row
        // remains; kind is ignored.
        return ((Cursor) cursor).moveToNext();
    }

    @Override
    public com.applovin.exoplayer2.e.h_2[] createExtractors() {
        // Kinds 5 and 6 each pick their own static factory; any other kind uses the default.
        switch (kind) {
            case 5:
                return com.applovin.exoplayer2.e.a.a_2.a();
            case 6:
                return com.applovin.exoplayer2.e.f.d_2.a();
            default:
                return com.applovin.exoplayer2.e.i.e_2.a();
        }
    }

    @Override
    public void consume(Object listener, FlagSet flags) {
        // No work is needed once the iteration has finished.
    }

    @Override
    public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        // Forwards all five arguments unchanged to a static method and returns its answer; kind is
        // ignored.
        return com.applovin.exoplayer2.g.e.g_2.d(majorVersion, id0, id1, id2, id3);
    }

    @Override
    public com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        // Kinds 1, 2, 3, 9, 10 and 11 each have their own decoder; any other kind, including 0,
        // uses the default.
        switch (kind) {
            case 1:
                return ac_2.a(bundle);
            case 2:
                return am.a(bundle);
            case 3:
                return ba_2.a_2.a(bundle);
            case 9:
                return com.applovin.exoplayer2.h.ac_2.a(bundle);
            case 10:
                return com.applovin.exoplayer2.j.i_2.a(bundle);
            case 11:
                return com.applovin.exoplayer2.p_2.b(bundle);
            default:
                return x_2.b(bundle);
        }
    }
}
