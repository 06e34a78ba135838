/*
 * Writes a fixed container_version number into the sdk_env object of a JSON payload; when sdk_env
 * is missing, the JSONException is swallowed and the JSON is left unchanged.
 */
package app.ads.render;

import org.json.JSONException;
import org.json.JSONObject;

public final class SdkEnvJsonMutator implements JsonMutator {
    public static final SdkEnvJsonMutator INSTANCE = new SdkEnvJsonMutator();

    @Override
    public final void apply(Object json) {
        try {
            ((JSONObject) json).getJSONObject("sdk_env").put("container_version", 12451000);
        } catch (JSONException ignored) {
        }
    }
}
