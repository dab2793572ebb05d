// Stand-in for an unidentified library's load request that tasks.CacheDispatchRunnable passes on; compile-only: a type only.
package requests;

public class LoadRequest {
}
