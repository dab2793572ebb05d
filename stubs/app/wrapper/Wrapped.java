// Stand-in for an unidentified library's wrapped value that app.wrapper.Wrapper holds.
package app.wrapper;

public interface Wrapped {
}
