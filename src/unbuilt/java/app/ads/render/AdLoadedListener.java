/*
 * On an ad event, formats the held response with its settings URLs and submits the result to the
 * ping sink; the error info is ignored.
 */
package app.ads.render;

import java.util.List;

import client.ErrorInfo;

public final class AdLoadedListener implements AdEventListener {
    public final AdResponse adConfig;
    public final PingSink sink;
    public final SignalFormatter signalSource;
    public final AdSettings adSettings;

    public AdLoadedListener(final AdResponse adConfig, final PingSink sink, final SignalFormatter signalSource) {
        this.adConfig = adConfig;
        this.sink = sink;
        this.signalSource = signalSource;
        // Settings are cast once here, so a body whose settings are not AdSettings fails
        // construction with ClassCastException.
        this.adSettings = (AdSettings) adConfig.body.settings;
    }

    @Override
    public final void onAdEvent(final ErrorInfo errorInfo) {
        final List urls = this.adSettings.urls;
        this.sink.submit(this.signalSource.format(this.adConfig, null, urls));
    }
}
