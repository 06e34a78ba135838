/*
 * Wraps the root ConstraintLayout of a screen for view-binding code. Callers hand every view of
 * the layout to the constructor, but only the root is kept in a field.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

public final class EmptyStateBinding {

    public final ConstraintLayout rootView;

    /**
     * Of the eighteen views taken, only rootView is stored. The other seventeen are accepted and
     * dropped, so passing null for any of them changes nothing here.
     */
    public EmptyStateBinding(ConstraintLayout rootView, LinearLayout contentWrapper2, ConstraintLayout headerLayout, ConstraintLayout footerLayout, ImageView errorImage, Guideline titleGuide,
                             Guideline descGuide, ImageView completedTab, ImageView activeTab, ImageView reviewTab, ConstraintLayout clWasteData, ConstraintLayout questionSection, ImageView wastePercentIcon,
                             LinearLayout showLL, RecyclerView wasteList, CardView noteContainerCL, SearchView searchQuery, TextView reviewImageText2) {
        this.rootView = rootView;
    }

}
