// Stand-in for AndroidX Startup's StartupException under the package startup.StartupManager uses.
package startup;

public final class StartupException extends RuntimeException {
    public StartupException(Throwable cause) {
        super(cause);
    }
}
