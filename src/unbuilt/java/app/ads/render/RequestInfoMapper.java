/*
 * Maps an AdConfig to a RequestInfo for the held context. It copies the config's response id and
 * server data and adds the app version name and the ad unit id held by the mapper.
 */
package app.ads.render;

import android.content.Context;

import info.RequestInfo;

public final class RequestInfoMapper implements Transform {
    public final Context context;
    public final VersionInfo options;
    public final AdRequestParams nameProvider;

    public RequestInfoMapper(Context context, VersionInfo options, AdRequestParams nameProvider) {
        this.context = context;
        this.options = options;
        this.nameProvider = nameProvider;
    }

    @Override
    public final Object apply(Object obj) {
        AdConfig config = (AdConfig) obj;
        RequestInfo requestInfo = new RequestInfo(this.context);
        requestInfo.responseId = config.responseId;
        // serverData is stored in its string form.
        requestInfo.serverData = config.serverData.toString();
        requestInfo.version = this.options.versionName;
        requestInfo.adUnitId = this.nameProvider.adUnitId;
        return requestInfo;
    }
}
