// Stand-in for the Facebook SDK's instrument error report: a message with its time, kept under a file name.
package errors;

import org.json.JSONException;
import org.json.JSONObject;

public class ErrorReport {
    public final String errorMessage;
    public final Long timestamp;
    public final String fileName;

    public ErrorReport(String message) {
        timestamp = System.currentTimeMillis() / 1000;
        errorMessage = message;
        fileName = "error_log_" + timestamp + ".json";
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.put("error_message", errorMessage);
            json.put("timestamp", timestamp);
        } catch (JSONException e) {
            return "";
        }
        return json.toString();
    }
}
