/*
 * Keeps four views of a list screen: the root, an icon, a content LinearLayout and a RecyclerView.
 * The other constructor arguments are not stored.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListScreenBinding {

    public final ConstraintLayout rootView;
    public final ImageView icon;
    public final LinearLayout contentContainer;
    public final RecyclerView recyclerView;

    /**
     * backIcon, headerLayout and titleText are taken but not kept. titleText is typed ImageView
     * here, so a TextView cannot be passed for it.
     */
    public ListScreenBinding(ConstraintLayout rootView, ImageView backIcon, ConstraintLayout headerLayout, ImageView titleText, ImageView icon, LinearLayout contentContainer, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.icon = icon;
        this.contentContainer = contentContainer;
        this.recyclerView = recyclerView;
    }

}
