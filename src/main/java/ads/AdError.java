/*
 * Wraps a numeric ad error code and keeps nothing else. getMessage looks the text up from the code
 * through the adapter utilities on every call, and toString returns that same text.
 */
package ads;

import com.velvovik.adapters.bigo.BigoAdapterUtils;

/** An ad error code with its message. */
public final class AdError {
    public final int code;

    public AdError(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return BigoAdapterUtils.getErrorMessage(code);
    }

    @Override
    public String toString() {
        return getMessage();
    }
}
