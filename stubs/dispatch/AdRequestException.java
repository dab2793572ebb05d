// Stand-in for Vungle (an ad service): the exception an ad request may throw (renamed dispatch.AdRequestException), a request exception of the kind ad requests throw.
package dispatch;

public class AdRequestException extends DispatchException {
}
