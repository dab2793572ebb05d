// Stand-in for the Vungle SDK's VungleError (renamed); compile-only: its code and message.
package dispatch;

public class AdError extends Exception {
    public final int code;

    public AdError(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getErrorMessage() {
        return getMessage();
    }
}
