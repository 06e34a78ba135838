package ui;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.adapter.PageAdapter;

/**
 * Names each tab after the title of its page in the pager adapter.
 */
public final class TabTitleStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final PageAdapter adapter;

    public TabTitleStrategy(PageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // getPage must accept every position from 0 to the adapter's page count minus one.
        tab.setText(this.adapter.getPage(position).title);
    }
}
