// Stand-in for an unidentified library's request exception that ad requests may throw.
package dispatch;

public class DispatchException extends Exception {
}
