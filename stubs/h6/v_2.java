// Stand-in for the Facebook SDK's GraphRequest (shrunk): no Graph server can be had, so every request answers with an error.
package h6;

import org.json.JSONObject;

public class v_2 {
    public static final String j = "GraphRequest";
    public final String graphPath;

    public v_2(String graphPath) {
        this.graphPath = graphPath;
    }

    public Response c() {
        // Every request gets an error here, unlike the Facebook SDK's GraphRequest, which sends it
        // to the Graph API.
        return new Response("No Graph server can be reached here");
    }

    public static final class Response {
        public final Object c;

        Response(Object error) {
            c = error;
        }
    }

    public static final class c_2 {
        public static v_2 h(Object accessToken, String graphPath, JSONObject graphObject, Object callback) {
            return new v_2(graphPath);
        }
    }
}
