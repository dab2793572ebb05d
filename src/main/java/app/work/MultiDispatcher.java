/*
 * A single final class implements many unrelated one-method callback interfaces, and the integer
 * kind given at construction picks what a call does. The public constants are the preset
 * instances, one for each kind from 0 to 29. Methods that serve several kinds switch on kind and
 * send every unlisted kind to their default branch. The methods then, processRegistrar, accept,
 * getScore and both invoke overloads ignore kind. The only state is the final kind field, so
 * instances can be shared freely.
 */
package app.work;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Base64;

import androidx.arch.core.util.Function;

import codecs.CodecDescription;
import codecs.CodecLookup;

import com.applovin.exoplayer2.ab_2;
import com.applovin.exoplayer2.aj_2;
import com.applovin.exoplayer2.aq;
import com.applovin.exoplayer2.e.i.ac_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.components.ComponentRegistrar;

import components.RegistrarProcessor;

import containers.ContainerExtractor;

import creators.ClipPropertiesCreator;
import creators.LiveSettingsCreator;
import creators.RequestInfoCreator;

import encoding.StreamEncoder;

import extraction.ExtractorSource;
import extraction.MediaExtractor;

import kotlin.collections.CollectionsKt;

import metadata.MediaDetailsCreator;

import playback.BundleValue;
import playback.MediaDetails;
import playback.MediaEntry;
import playback.PlaybackDeviceInfo;
import playback.PlaybackTimeline;
import playback.PlayerApi;
import playback.PlayerFailure;
import playback.RatingBase;
import playback.StarScore;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Util;

import reportencoding.ReportSerialization;

import reports.ReportRecord;

import streams.StreamExtractor;

import trackselection.TrackChooser;

import transport.PayloadTransformer;

import transportcontext.AutoEventContext;
import transportcontext.EventContext;

import video.FrameDimensions;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

// Each instance serves one callback, chosen by its kind.
public final class MultiDispatcher implements Function, com.applovin.exoplayer2.l.p_2.b_2, com.applovin.exoplayer2.g_2.a_2,
		com.applovin.exoplayer2.e.l_2, persistence.EventStore.Function, BundleValue.Factory, ListenerSet.Event,
		Consumer, ExtractorSource, CodecLookup.Ranker, RegistrarProcessor, Continuation, PayloadTransformer {
	/**
	 * Only the kind number passed here affects behavior; a constant whose kind no switch lists
	 * reaches the default branch of whichever method is called on it.
	 */
	public static final MultiDispatcher STATUS_LIST_MAPPER = new MultiDispatcher(0);
	public static final MultiDispatcher REPORT_TRANSFORMER = new MultiDispatcher(1);
	public static final MultiDispatcher APPLOVIN_MEDIA_ITEM_CREATOR = new MultiDispatcher(2);
	public static final MultiDispatcher APPLOVIN_PARAMETERS_CREATOR = new MultiDispatcher(3);
	public static final MultiDispatcher APPLOVIN_RATING_CREATOR = new MultiDispatcher(4);
	public static final MultiDispatcher APPLOVIN_AUDIO_EXTRACTORS = new MultiDispatcher(5);
	public static final MultiDispatcher APPLOVIN_STREAM_EXTRACTORS = new MultiDispatcher(6);
	public static final MultiDispatcher APPLOVIN_EMPTY_EXTRACTORS = new MultiDispatcher(7);
	public static final MultiDispatcher APPLOVIN_AD_GROUP_CREATOR = new MultiDispatcher(8);
	public static final MultiDispatcher APPLOVIN_CUE_CREATOR = new MultiDispatcher(9);
	public static final MultiDispatcher APPLOVIN_TRACK_OVERRIDE_CREATOR = new MultiDispatcher(10);
	public static final MultiDispatcher APPLOVIN_VIDEO_SIZE_CREATOR = new MultiDispatcher(11);
	public static final MultiDispatcher OPEN_TIMEOUT_HANDLER = new MultiDispatcher(12);
	public static final MultiDispatcher CONTEXT_ROWS_READER = new MultiDispatcher(13);
	public static final MultiDispatcher DEVICE_INFO_CREATOR = new MultiDispatcher(14);
	public static final MultiDispatcher FRAME_DIMENSIONS_CREATOR = new MultiDispatcher(15);
	public static final MultiDispatcher MEDIA_ENTRY_CREATOR = new MultiDispatcher(16);
	public static final MultiDispatcher PLAYER_FAILURE_CREATOR = new MultiDispatcher(17);
	public static final MultiDispatcher STAR_SCORE_CREATOR = new MultiDispatcher(18);
	public static final MultiDispatcher TIMELINE_SPAN_CREATOR = new MultiDispatcher(19);
	public static final MultiDispatcher SOFTWARE_CODEC_RANKER = new MultiDispatcher(20);
	public static final MultiDispatcher CONTAINER_EXTRACTORS = new MultiDispatcher(21);
	public static final MultiDispatcher STREAM_EXTRACTORS = new MultiDispatcher(22);
	public static final MultiDispatcher FIXED_RESULT_CONTINUATION = new MultiDispatcher(23);
	public static final MultiDispatcher TRACK_OVERRIDE_CREATOR = new MultiDispatcher(24);
	public static final MultiDispatcher COMPONENT_LIST_PROCESSOR = new MultiDispatcher(25);
	public static final MultiDispatcher DRM_EVENT_RECEIVER = new MultiDispatcher(26);
	public static final MultiDispatcher FIRST_FRAME_NOTIFICATION = new MultiDispatcher(27);
	public static final MultiDispatcher ITERATION_FINISHED_EVENT = new MultiDispatcher(28);
	public static final MultiDispatcher FALLBACK_HANDLER = new MultiDispatcher(29);

	/**
	 * Set once in the constructor and read by apply, both createExtractors variants and both
	 * fromBundle variants to choose a branch.
	 */
	public final int kind;

	public MultiDispatcher(int kind) {
		this.kind = kind;
	}

	@Override
	public Object apply(Object param) {
		// Only the kind 0 branch assigns this, so a null row list comes back as null rather than
		// as an empty list.
		ArrayList list = null;
		switch (kind) {
			case 0: {
				Iterable rows = (List) param;
				if (rows != null) {
					// The capacity equals the list's size, because the argument is cast to List
					// and collectionSizeOrDefault returns a Collection's size; 10 would be used
					// only for a non-Collection Iterable.
					list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rows, 10));
					Iterator iterator = rows.iterator();
					if (iterator.hasNext()) {
						Objects.requireNonNull((WorkRecord.StatusRow) iterator.next());
						throw null;
					}
				}
				return list;
			}
			case 12: {
				Throwable cause = (Throwable) param;
				// This kind never returns normally: the given cause is wrapped and thrown on every
				// call.
				throw new SynchronizationException("Timed out while trying to open db.", cause);
			}
			case 13: {
				Cursor cursor = (Cursor) param;
				ArrayList contexts = new ArrayList<>();
				// Reads every remaining row from the cursor's current position and never reads
				// column 0. The cursor is not closed here, so the caller keeps ownership of it.
				while (cursor.moveToNext()) {
					EventContext.Builder builder = EventContext.builder();
					builder.setBackendName(cursor.getString(1));
					// The stored integer is turned back into a priority through PriorityMapping,
					// so the column must hold a value that mapping accepts.
					builder.setPriority(PriorityMapping.valueOf(cursor.getInt(2)));
					String extrasText = cursor.getString(3);
					// A NULL extras column stays null instead of becoming an empty array.
					byte[] extras = extrasText == null ? null : Base64.decode(extrasText, Base64.DEFAULT);
					// The cast requires EventContext.builder() to return an
					// AutoEventContext.Builder, because extras are set directly on that builder's
					// field.
					AutoEventContext.Builder contextBuilder = (AutoEventContext.Builder) builder;
					contextBuilder.extras = extras;
					contexts.add(contextBuilder.build());
				}
				return contexts;
			}
			default: {
				ReportRecord report = (ReportRecord) param;
				Objects.requireNonNull(report);
				StreamEncoder encoder = ReportSerialization.ENCODER;
				Objects.requireNonNull(encoder);
				ByteArrayOutputStream stream = new ByteArrayOutputStream();
				try {
					// An IOException from the encoder is dropped, and whatever bytes were already
					// written are returned.
					encoder.encode(report, stream);
				} catch (IOException ignored) {}
				return stream.toByteArray();
			}
		}
	}

	@Override
	public MediaExtractor[] createExtractors_2() {
		switch (kind) {
			case 21:
				return new MediaExtractor[]{new ContainerExtractor(0)};
			default:
				return new MediaExtractor[]{new StreamExtractor()};
		}
	}

	@Override
	public BundleValue fromBundle_2(Bundle bundle) {
		// A missing key falls back to a default, so only the explicit checks in kinds 18 and 24
		// reject a bundle.
		try {
			switch (kind) {
				case 14: {
					// A bundle without these keys gives a device info of type 0 with both volume
					// bounds at 0.
					int playbackType = bundle.getInt(PlaybackDeviceInfo.KEY_PLAYBACK_TYPE, 0);
					int minVolume = bundle.getInt(PlaybackDeviceInfo.KEY_MIN_VOLUME, 0);
					int maxVolume = bundle.getInt(PlaybackDeviceInfo.KEY_MAX_VOLUME, 0);
					return new PlaybackDeviceInfo(playbackType, minVolume, maxVolume);
				}
				case 16: {
					// A missing media id becomes the empty string, and each absent nested bundle
					// becomes the matching UNSET or EMPTY constant rather than null.
					String mediaId = bundle.getString(MediaEntry.KEY_MEDIA_ID, "");
					Objects.requireNonNull(mediaId);
					Bundle liveBundle = bundle.getBundle(MediaEntry.KEY_LIVE_SETTINGS);
					MediaEntry.LiveSettings liveSettings = liveBundle == null ? MediaEntry.LiveSettings.UNSET
							: (MediaEntry.LiveSettings) ((LiveSettingsCreator) MediaEntry.LiveSettings.CREATOR).fromBundle_2(liveBundle);
					Bundle detailsBundle = bundle.getBundle(MediaEntry.KEY_MEDIA_DETAILS);
					MediaDetails details = detailsBundle == null ? MediaDetails.EMPTY
							: (MediaDetails) ((MediaDetailsCreator) MediaDetails.CREATOR).fromBundle_2(detailsBundle);
					Bundle clipBundle = bundle.getBundle(MediaEntry.KEY_CLIP_PROPERTIES);
					MediaEntry.ClipProperties clipProperties = clipBundle == null ? MediaEntry.ClipProperties.UNSET
							: (MediaEntry.ClipProperties) ((ClipPropertiesCreator) MediaEntry.ClipBounds.CREATOR).fromBundle_2(clipBundle);
					Bundle requestBundle = bundle.getBundle(MediaEntry.KEY_REQUEST_INFO);
					MediaEntry.RequestInfo requestInfo = requestBundle == null ? MediaEntry.RequestInfo.EMPTY
							: (MediaEntry.RequestInfo) ((RequestInfoCreator) MediaEntry.RequestInfo.CREATOR).fromBundle_2(requestBundle);
					return new MediaEntry(mediaId, clipProperties, null, liveSettings, details, requestInfo);
				}
				case 17:
					return new PlayerFailure(bundle);
				case 18: {
					// The rating type must be 2, or checkArgument throws IllegalArgumentException.
					// Example: a bundle holding only type 2 yields StarScore(5), because the -1
					// star value marks the score as unrated.
					Assertions.checkArgument(bundle.getInt(RatingBase.KEY_RATING_TYPE, -1) == 2);
					int maxStars = bundle.getInt(StarScore.KEY_MAX_STARS, 5);
					float stars = bundle.getFloat(StarScore.KEY_STAR_RATING, -1.0F);
					return stars == -1.0F ? new StarScore(maxStars) : new StarScore(maxStars, stars);
				}
				case 19: {
					Bundle entryBundle = bundle.getBundle(PlaybackTimeline.Span.KEY_MEDIA_ENTRY);
					// The cast requires MediaEntry.CREATOR to be a MultiDispatcher instance, or it
					// throws ClassCastException.
					MediaEntry entry = entryBundle != null
							? (MediaEntry) ((MultiDispatcher) MediaEntry.CREATOR).fromBundle_2(entryBundle) : MediaEntry.EMPTY;
					// Missing times default to C.TIME_UNSET, which is Long.MIN_VALUE + 1, not
					// Long.MIN_VALUE.
					long presentationStartTimeMs = bundle.getLong(PlaybackTimeline.Span.KEY_PRESENTATION_START_TIME_MS, C.TIME_UNSET);
					long spanStartTimeMs = bundle.getLong(PlaybackTimeline.Span.KEY_SPAN_START_TIME_MS, C.TIME_UNSET);
					long elapsedRealtimeOffsetMs = bundle.getLong(PlaybackTimeline.Span.KEY_ELAPSED_REALTIME_OFFSET_MS, C.TIME_UNSET);
					boolean seekable = bundle.getBoolean(PlaybackTimeline.Span.KEY_IS_SEEKABLE, false);
					boolean dynamic = bundle.getBoolean(PlaybackTimeline.Span.KEY_IS_DYNAMIC, false);
					Bundle liveBundle = bundle.getBundle(PlaybackTimeline.Span.KEY_LIVE_SETTINGS);
					// Unlike the media entry branch, an absent live settings bundle here leaves
					// the field null instead of using UNSET.
					MediaEntry.LiveSettings liveSettings = liveBundle != null
							? (MediaEntry.LiveSettings) ((LiveSettingsCreator) MediaEntry.LiveSettings.CREATOR).fromBundle_2(liveBundle) : null;
					boolean placeholder = bundle.getBoolean(PlaybackTimeline.Span.KEY_IS_PLACEHOLDER, false);
					long defaultPositionUs = bundle.getLong(PlaybackTimeline.Span.KEY_DEFAULT_POSITION_US, 0L);
					long durationUs = bundle.getLong(PlaybackTimeline.Span.KEY_DURATION_US, C.TIME_UNSET);
					int firstPeriodIndex = bundle.getInt(PlaybackTimeline.Span.KEY_FIRST_PERIOD_INDEX, 0);
					int lastPeriodIndex = bundle.getInt(PlaybackTimeline.Span.KEY_LAST_PERIOD_INDEX, 0);
					long positionInFirstPeriodUs = bundle.getLong(PlaybackTimeline.Span.KEY_POSITION_IN_FIRST_PERIOD_US, 0L);
					// The uid is always the placeholder uid, and the third argument is null. The
					// placeholder flag is assigned after set() because set() takes no such
					// argument.
					PlaybackTimeline.Span span = new PlaybackTimeline.Span();
					span.set(PlaybackTimeline.Span.PLACEHOLDER_UID, entry, null, presentationStartTimeMs, spanStartTimeMs,
							elapsedRealtimeOffsetMs, seekable, dynamic, liveSettings, defaultPositionUs, durationUs,
							firstPeriodIndex, lastPeriodIndex, positionInFirstPeriodUs);
					span.isPlaceholder = placeholder;
					return span;
				}
				case 24: {
					// Group index and track type default to -1, so a bundle missing either key
					// fails the check below, and a missing tracks array fails the null check.
					// Example: group 2, tracks {0, 1} and type 1 give an override for that group.
					int groupIndex = bundle.getInt(TrackChooser.TrackOverride.KEY_GROUP_INDEX, -1);
					int[] tracks = bundle.getIntArray(TrackChooser.TrackOverride.KEY_TRACKS);
					int trackType = bundle.getInt(TrackChooser.TrackOverride.KEY_TRACK_TYPE, -1);
					Assertions.checkArgument(groupIndex >= 0 && trackType >= 0);
					Objects.requireNonNull(tracks);
					return new TrackChooser.TrackOverride(groupIndex, tracks, trackType);
				}
				default: {
					// Missing keys give a size of 0 by 0, no rotation and a pixel ratio of 1.0.
					int width = bundle.getInt(FrameDimensions.KEY_WIDTH, 0);
					int height = bundle.getInt(FrameDimensions.KEY_HEIGHT, 0);
					int rotationDegrees = bundle.getInt(FrameDimensions.KEY_ROTATION_DEGREES, 0);
					float pixelRatio = bundle.getFloat(FrameDimensions.KEY_PIXEL_RATIO, 1.0F);
					return new FrameDimensions(width, height, rotationDegrees, pixelRatio);
				}
			}
		} catch (Throwable thrown) {
			// Passes any caught throwable on unchanged through rethrow, including checked
			// exceptions this method does not declare.
			throw rethrow(thrown);
		}
	}

	@Override
	public int getScore(Object param) {
		CodecDescription codec = (CodecDescription) param;
		String name = codec.name;
		return !name.startsWith("OMX.google") && !name.startsWith("c2.android")
				? Util.SDK_INT < 26 && name.equals("OMX.MTK.AUDIO.DECODER.RAW") ? -1 : 0 : 1;
	}

	@Override
	public Object then(Task task) {
		return 403;
	}

	@Override
	public List processRegistrar(ComponentRegistrar registrar) {
		return registrar.getComponents();
	}

	@Override
	public void accept(Object param) {
		((com.google.android.exoplayer2.drm.e_2.a_2) param).b();
	}

	@Override
	public com.applovin.exoplayer2.e.h_2[] createExtractors() {
		switch (kind) {
			case 5:
				return com.applovin.exoplayer2.e.c.b_2.a();
			case 6:
				return ac_2.a();
			default:
				return com.applovin.exoplayer2.e.l_2.b();
		}
	}

	@Override
	public com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
		switch (kind) {
			case 2:
				return ab_2.c_2.a(bundle);
			case 3:
				return aj_2.b(bundle);
			case 4:
				return aq.a(bundle);
			case 8:
				return com.applovin.exoplayer2.h.a.a_2.a_3.a(bundle);
			case 9:
				return com.applovin.exoplayer2.i.a_2.a(bundle);
			case 10:
				return com.applovin.exoplayer2.j.c_2.c_3.b(bundle);
			default:
				return com.applovin.exoplayer2.m.o_2.a(bundle);
		}
	}

	@Override
	public void invoke(Object param) {
		((PlayerApi.EventListener) param).onRenderedFirstFrame();
	}

	@Override
	public void invoke(Object param, com.applovin.exoplayer2.l.m_2 flags) {
		com.applovin.exoplayer2.a.a_2.i0((com.applovin.exoplayer2.a.b_2) param, flags);
	}

	// Rethrows any throwable without wrapping it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so the original throwable propagates as-is, and
		// callers write "throw rethrow(x)" only to satisfy the compiler.
		throw (T) thrown;
	}
}
