/*
 * Plain data holder: the constructor stores every argument as given, with no checks. The id, tag,
 * creation time, size bounds and map stay fixed, while expiresAt, hitCount and the sizes array can
 * be reassigned.
 */
package app.task;

import androidx.annotation.NonNull;

import java.util.TreeMap;

public class CacheEntry {

    @NonNull
    public final String id;
    @NonNull
    public final String tag;
    public final long createdAt;
    public final int minSize;
    public final int maxSize;
    @NonNull
    public final TreeMap<Integer, Integer> indexMap;
    public long expiresAt;
    public int hitCount;
    @NonNull
    public int[] sizes;

    public CacheEntry(@NonNull String id, @NonNull String tag, long createdAt, long expiresAt,
               int hitCount, int minSize, int maxSize,
               @NonNull int[] sizes, @NonNull TreeMap<Integer, Integer> indexMap) {
        this.id = id;
        this.tag = tag;
        this.createdAt = createdAt;
        this.expiresAt = expiresAt;
        this.hitCount = hitCount;

        this.minSize = minSize;
        this.maxSize = maxSize;
        // sizes and indexMap keep the caller's references, so later changes the caller makes to
        // them are seen here.
        this.sizes = sizes;
        this.indexMap = indexMap;
    }
}
