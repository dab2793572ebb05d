// Stand-in for a merged lambda under a minified AppLovin name (com.applovin.exoplayer2.dispatch.x_2; datatransport's Uploader "schedule retry" critical section, inferred); compile-only: its constructor.
package com.applovin.exoplayer2.dispatch;

import com.google.android.datatransport.runtime.TransportContext;
import upload.UploadScheduler;

public class x_2 {
    public x_2(UploadScheduler uploader, TransportContext target, int attempt) {}
}
