// Stand-in for the Facebook SDK's GraphRequest: no Graph server can be had, so every request answers without JSON.
package sdk;

import android.os.Bundle;
import org.json.JSONObject;

public class ApiRequest {
    public final String path;
    public final Bundle parameters;

    private ApiRequest(String path, Bundle parameters) {
        this.path = path;
        this.parameters = parameters;
    }

    public static ApiRequest newPostRequest(String path, Bundle parameters, Object callback) {
        return new ApiRequest(path, parameters);
    }

    public Response executeAndWait() {
        // Holds no JSON here; the Facebook SDK sends the request to the Graph API and parses its
        // reply.
        return new Response();
    }

    public static final class Response {
        public JSONObject json;
    }
}
