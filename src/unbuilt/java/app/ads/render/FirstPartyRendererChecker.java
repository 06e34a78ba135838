/*
 * Records an ad response on the shared request state and decides whether to load it further. The
 * response goes to the ResponseLoader only when its configs pass the adapter-name check; otherwise
 * an immediate null result is returned.
 */
package app.ads.render;

import futures.PendingResult;

import java.util.Iterator;
import java.util.List;

public final class FirstPartyRendererChecker implements AsyncTransform {
    public final RequestState state;
    public final ResponseLoader resultFactory;

    public FirstPartyRendererChecker(RendererSource source, RequestState state, ResponseLoader resultFactory) {
        this.state = state;
        this.resultFactory = resultFactory;
    }

    @Override
    public final PendingResult check(Object obj) {
        RequestState state = this.state;
        AdResponse response = (AdResponse) obj;
        state.response = response;
        // Scans each config's adapterNames. Any name lacking "FirstPartyRenderer" ends the scan
        // with a null result, and found is set only once a name contains it, so loading needs at
        // least one name and every name to match. Example: ["FirstPartyRendererA"] loads, while
        // ["FirstPartyRendererA", "Other"] returns null.
        Iterator it = ((List) response.body.configs).iterator();
        boolean found = false;
        loop0:
        while (true) {
            if (it.hasNext()) {
                Iterator it2 = ((AdConfig) it.next()).adapterNames.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        continue loop0;
                    }
                    if (!((String) it2.next()).contains("FirstPartyRenderer")) {
                        break;
                    }
                    found = true;
                }
            } else if (found) {
                return this.resultFactory.load(FutureUtil.immediate(response));
            }
            return FutureUtil.immediate(null);
        }
    }
}
