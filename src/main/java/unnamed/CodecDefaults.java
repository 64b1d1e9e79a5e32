/*
 * Encodes method calls and reply envelopes as JSON text, and decodes incoming calls back into
 * JSONObjects that keep the method and args keys.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The method codec: calls and replies as JSON text. */
public final class CodecDefaults {
    public static final CodecDefaults INSTANCE = new CodecDefaults();

    public Object encodeMethodCall(String method, Object arguments) {
        try {
            // The call becomes an object with method and args keys. wrap turns a null argument
            // into JSONObject.NULL, so for example dispose with 3 carries args 3.
            return new JSONObject().put("method", method).put("args", JSONObject.wrap(arguments)).toString();
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid method call arguments", e);
        }
    }

    public JSONObject decodeMethodCall(Object message) {
        try {
            // The message must be a String, because any other type fails this cast with
            // ClassCastException rather than IllegalArgumentException.
            return new JSONObject((String) message);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid method call: " + message, e);
        }
    }

    public Object encodeSuccessEnvelope(Object result) {
        // A success envelope is a one-element array, so a null result becomes [null].
        return new JSONArray().put(JSONObject.wrap(result)).toString();
    }

    public Object encodeErrorEnvelope(String code, String message, Object details) {
        // An error envelope is a three-element array of code, message and details.
        return new JSONArray().put(code).put(JSONObject.wrap(message)).put(JSONObject.wrap(details)).toString();
    }
}
