// Stand-in for an unidentified library's listener (likely an ad network's) that util.dispatch.DispatchTask hands on; compile-only: a type only.
package util.dispatch;

public interface Dispatcher {
}
