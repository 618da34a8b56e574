/*
 * Maps an exception to a VolleyError by type, checked in order. A VolleyError passes through.
 * Interrupted I/O, which includes socket timeouts, becomes TimeoutError. Other I/O errors become
 * NoConnectionError, and JSON errors become ParseError. Anything else becomes a plain VolleyError
 * wrapping it.
 */
package unnamed;

import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import org.json.JSONException;

import java.io.IOException;
import java.io.InterruptedIOException;

/**
 * Turns a failure of an OkHttp request into the VolleyError that the request's listeners take.
 */
public final class ErrorConverter {
    private ErrorConverter() {
    }

    public static VolleyError toVolleyError(Exception e) {
        if (e == null) {
            return null;
        }
        if (e instanceof VolleyError) {
            return (VolleyError) e;
        }
        // This check comes before IOException because InterruptedIOException is a subclass of it
        // and would otherwise become NoConnectionError.
        if (e instanceof InterruptedIOException) {
            TimeoutError error = new TimeoutError();
            error.initCause(e);
            return error;
        }
        if (e instanceof IOException) {
            return new NoConnectionError(e);
        }
        if (e instanceof JSONException) {
            return new ParseError(e);
        }
        return new VolleyError(e);
    }
}
