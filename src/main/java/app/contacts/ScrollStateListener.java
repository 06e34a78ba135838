/*
 * Logs each new RecyclerView scroll state at error level and does nothing else.
 */
package app.contacts;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollStateListener extends RecyclerView.OnScrollListener {

    public ScrollStateListener() {
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Log.e("TAG", "onScrollStateChanged: " + newState);
    }
}
