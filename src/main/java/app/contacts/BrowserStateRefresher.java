package app.contacts;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Redraws the photo grid when the browser state changes after a selection toggle, so every check
 * icon follows the selection.
 */
public final class BrowserStateRefresher extends Lambda implements Function1 {
    public final ImageBrowserFragment fragment;

    public BrowserStateRefresher(ImageBrowserFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object state) {
        // Other states, such as the album list, are ignored. notifyDataSetChanged() rebinds every
        // row, not just the toggled one.
        if (state instanceof BrowserViewModel.BrowserUiState.Images) {
            fragment.getImageAdapter().notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
