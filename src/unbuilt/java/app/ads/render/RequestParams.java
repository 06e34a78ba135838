/*
 * Request type built from a config, a parameter map, bounds and an integer.
 */
package app.ads.render;

import app.ads.tools.ParameterMap;

public final class RequestParams extends BaseRequest {
    public RequestParams(final Config config, final ParameterMap map, final Bounds bounds, final Integer num) {
    }
}
