package app.contacts;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Redraws the video grid when the album state changes after a selection toggle, so every check
 * icon follows the selection.
 */
public final class VideoBrowserRef extends Lambda implements Function1 {
    public final VideoBrowserFragment fragment;

    public VideoBrowserRef(VideoBrowserFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object state) {
        // The adapter is null until the grid is set up; until then there is nothing to redraw.
        VideoAdapter adapter = fragment.videoAdapter;
        if (state instanceof VideoBrowserViewModel.ViewState.BucketWithVideos && adapter != null) {
            adapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
