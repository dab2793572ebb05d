/*
 * Carries three captured objects that each interface method casts to its own types before use.
 * apply writes one event into SQLite across transport_contexts, events, event_payloads and
 * event_metadata; invoke relays a load event to a listener picked by selector; then saves a
 * messaging token and may broadcast it; onActivityCreated passes everything to a debugger screen
 * helper.
 */
package com.applovin.exoplayer2.a;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;

import com.applovin.mediation.MaxDebuggerWaterfallKeywordsActivity;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.yandex.mobile.ads.impl.br;
import com.yandex.mobile.ads.impl.jd0;
import com.yandex.mobile.ads.impl.jr;
import com.yandex.mobile.ads.impl.m00;
import com.yandex.mobile.ads.impl.u9_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import pa.e_2;

/**
 * Several unrelated callback bodies share this one type. What owner, extra and value hold depends on which
 * interface method is called and, for invoke, on selector.
 */
public final class h_2 implements com.applovin.exoplayer2.l.p_2.a_2, com.applovin.impl.sdk.utils.b_2.a_2, x6.m_2.b_2,
    d9.q_2.a_2, SuccessContinuation, jd0.a_2 {

  // Selects which of the merged callback bodies runs.
  public final int selector;
  public final Object owner;
  public final Object extra;
  public final Object value;

  public h_2(final Object owner, final Object extra, final Object value, final int selector) {
    this.selector = selector;
    this.owner = owner;
    this.extra = extra;
    this.value = value;
  }

  /**
   * Returns the new events row id, or -1 when the store is full; the capacity check comes before
   * any insert, so a full store gets no new rows.
   */
  @Override
  public Object apply(Object input) {
    final x6.m_2 owner = (x6.m_2)this.owner;
    final q6.m_2 event = (q6.m_2) this.extra;
    final q6.q_2 context = (q6.q_2) this.value;

    SQLiteDatabase db = (SQLiteDatabase)input;

    // Current size is page count times page size, both read through owner.g(): 2,000 pages of
    // 4,096 bytes give 8,192,000 bytes for the comparison with owner.e.e().
    long pageCount = owner.g().compileStatement("PRAGMA page_count").simpleQueryForLong();
    long pageSize = owner.g().compileStatement("PRAGMA page_size").simpleQueryForLong();
    // The event is dropped once the database has reached its size limit.
    if (pageCount * pageSize
        >= owner.e.e()) {
      // Records one dropped event under CACHE_FULL, keyed by the event's transport name.
      owner.a(1L, t6.c_2.a_2.CACHE_FULL, event.h());
      return -1L;
    }
    // A context row found by owner.h is reused; otherwise a new transport_contexts row is inserted
    // with next_request_ms starting at 0.
    Long contextId = owner.h(db, context);
    long insertedContextId;
    if (contextId != null) {
      insertedContextId = contextId;
    } else {
      ContentValues contextValues = new ContentValues();
      contextValues.put("backend_name", context.b());
      contextValues.put("priority", Integer.valueOf(a7.a_2.a(context.d())));
      contextValues.put("next_request_ms", Integer.valueOf(0));
      // Null extras leave the column unset. Otherwise they are stored as Base64 text.
      if (context.c() != null) {
        contextValues.put("extras", Base64.encodeToString(context.c(), Base64.DEFAULT));
      }
      insertedContextId = db.insert("transport_contexts", null, contextValues);
    }
    // With a chunk size of 1,000, a payload of exactly 1,000 bytes stays inline, while one of
    // 2,500 bytes goes out of line.
    int chunkSize = owner.e.d();
    byte[] bytes = event.e().b;
    // Payloads larger than the chunk size are stored separately in pieces.
    boolean isInline = bytes.length <= chunkSize;
    ContentValues eventValues = new ContentValues();
    eventValues.put("context_id", Long.valueOf(insertedContextId));
    eventValues.put("transport_name", event.h());
    eventValues.put("timestamp_ms", Long.valueOf(event.f()));
    eventValues.put("uptime_ms", Long.valueOf(event.i()));
    eventValues.put("payload_encoding", event.e().a.a);
    eventValues.put("code", event.d());
    eventValues.put("num_attempts", Integer.valueOf(0));
    eventValues.put("inline", Boolean.valueOf(isInline));
    // Out-of-line events store a zero-length blob rather than null in the payload column.
    eventValues.put("payload", isInline ? bytes : new byte[0]);
    long insertedEventId = db.insert("events", null, eventValues);
    if (!isInline) {
      // Rounds up so a partial last piece counts: 2,500 / 1,000 = 2.5 gives 3 chunks.
      int partCount = (int) Math.ceil(((double) bytes.length) / chunkSize);
      for (int chunkIndex = 1; chunkIndex <= partCount; chunkIndex++) {
        // For that example the ranges are [0,1000), [1000,2000) and [2000,2500); Math.min trims
        // the last one to the payload end.
        byte[] chunk =
            Arrays.copyOfRange(
                bytes,
                (chunkIndex - 1) * chunkSize,
                Math.min(chunkIndex * chunkSize, bytes.length));
        ContentValues chunkValues = new ContentValues();
        chunkValues.put("event_id", Long.valueOf(insertedEventId));
        // sequence_num starts at 1 and rises by one per chunk, recording the order for joining the
        // pieces back together.
        chunkValues.put("sequence_num", Integer.valueOf(chunkIndex));
        chunkValues.put("bytes", chunk);
        db.insert("event_payloads", null, chunkValues);
      }
    }
    // Adds one event_metadata row per entry, none for an empty map; keys and values are cast to
    // String.
    for (Map.Entry entry :
        Collections.unmodifiableMap(event.c()).entrySet()) {
      ContentValues metadataValues = new ContentValues();
      metadataValues.put("event_id", Long.valueOf(insertedEventId));
      metadataValues.put("name", (String) entry.getKey());
      metadataValues.put("value", (String) entry.getValue());
      db.insert("event_metadata", null, metadataValues);
    }
    return insertedEventId;
  }

  @Override
  public void invoke(Object target) {
    // Only selectors 0 and 3 have their own cases; any other value, 1 and 2 included, takes the
    // default branch and casts to u9_2, m00 and br.
    switch (this.selector) {
      case 0: {
        final b_2.a_2 multiStateListener = (b_2.a_2)this.owner;
        final com.applovin.exoplayer2.h.j_2 loadEventInfo = (com.applovin.exoplayer2.h.j_2)this.extra;
        final com.applovin.exoplayer2.h.m_2 mediaLoadData = (com.applovin.exoplayer2.h.m_2)this.value;

        a_2.s(multiStateListener, loadEventInfo, mediaLoadData, (b_2)target);
        break;
      }
      case 3: {
        final c7.b_2.a_2 source = (c7.b_2.a_2)this.owner;
        final c8.q_2 loadEventInfo = (c8.q_2) this.extra;
        final c8.t_2 mediaLoadData = (c8.t_2) this.value;

        ((c7.b_2)target).f(source, loadEventInfo, mediaLoadData);
        break;
      }
      default: {
        final u9_2.a_2 multiStateListener = (u9_2.a_2)this.owner;
        final m00 loadEventInfo = (m00) this.extra;
        final br mediaLoadData = (br) this.value;

        jr.o(multiStateListener, loadEventInfo, mediaLoadData, (u9_2)target);
        break;
      }
    }
  }

  /**
   * Stores the token, announces it when it changed, and returns an already completed task holding
   * it.
   */
  @Override
  public Task then(Object input) {
    final FirebaseMessaging fm = (FirebaseMessaging)this.owner;
    final String senderId = (String)this.extra;
    final com.google.firebase.messaging.a_2.a_3 cachedToken = (com.google.firebase.messaging.a_2.a_3)this.value;

    final String token = (String)input;
    com.google.firebase.messaging.a_2 firebaseMessagingStore = FirebaseMessaging.c(fm.d);
    String subtype = fm.d();
    String publicFirebaseInstanceId = fm.k.a();
    // Locking the store keeps this write from interleaving with other code that synchronizes on
    // the same store object.
    synchronized (firebaseMessagingStore) {
      String updatedToken =
          com.google.firebase.messaging.a_2.a_3.a(token, publicFirebaseInstanceId, System.currentTimeMillis());
      // When a_3.a yields null nothing is written; otherwise the value goes under a key built from
      // subtype and senderId, and commit writes it synchronously.
      if (updatedToken != null) {
        SharedPreferences.Editor editor = firebaseMessagingStore.a.edit();
        editor.putString(firebaseMessagingStore.a(subtype, senderId), updatedToken);
        editor.commit();
      }
    }
    // The broadcast happens only when no cached token exists or its value differs, and only for
    // the app named "[DEFAULT]".
    if (cachedToken == null || !token.equals(cachedToken.a)) {
      e_2 app = fm.a;
      app.a();
      if ("[DEFAULT]".equals(app.b)) {
        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
          e_2 loggedApp = fm.a;
          loggedApp.a();
          Log.d(
              "FirebaseMessaging",
              "Invoking onNewToken for app: " + loggedApp.b);
        }
        Intent intent = new Intent(
            "com.google.firebase.messaging.NEW_TOKEN");
        intent.putExtra("token", token);
        // The NEW_TOKEN intent with its token extra is passed to the b method of a kb.l_2 built
        // from fm.d.
        new kb.l_2(fm.d).b(intent);
      }
    }
    return Tasks.forResult(token);
  }

  /**
   * The new activity must be a MaxDebuggerWaterfallKeywordsActivity, or the cast fails before the
   * helper runs.
   */
  @Override
  public void onActivityCreated(Activity activity) {
    com.applovin.impl.mediation.debugger.ui.a.c_2
        .b((com.applovin.impl.mediation.debugger.b.a.a_2)this.owner,
            (com.applovin.impl.mediation.debugger.ui.d.a_2)this.extra, (com.applovin.impl.sdk.n_2)this.value,
            (MaxDebuggerWaterfallKeywordsActivity)activity);
  }
}
