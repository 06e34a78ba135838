/*
 * Holds five views in Object fields, filled by one of two constructors. kind is 0 or 1 so readers
 * can tell which view types the fields hold. inflate() builds only kind 0, from
 * activity_create_pdf, and the typed getters cast to kind 0's types.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

public final class ViewActionHandler {

    // Which constructor created this instance
    public final int kind;
    /**
     * A ConstraintLayout for kind 0 and 1.
     */
    public final Object primary;
    /**
     * A LinearLayout in both kinds. tertiary is an ImageView in both. quaternary and quinary are a
     * RecyclerView and TextView in kind 0, but a ConstraintLayout and VideoView in kind 1. These
     * fields are not final, so reassigning one can break what kind promises.
     */
    public Object secondary;
    public Object tertiary;
    public Object quaternary;
    public Object quinary;

    public ViewActionHandler(ConstraintLayout primary, LinearLayout secondary, ImageView tertiary, RecyclerView quaternary, TextView quinary) {
        this.kind = 0;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.quinary = quinary;
    }

    /**
     * Lists quaternary before tertiary, the reverse of the kind 0 constructor, but stores each in
     * the field of the same name. Callers must follow this parameter order.
     */
    public ViewActionHandler(ConstraintLayout primary, LinearLayout secondary, ConstraintLayout quaternary, ImageView tertiary, VideoView quinary) {
        this.kind = 1;
        this.primary = primary;
        this.secondary = secondary;
        this.quaternary = quaternary;
        this.tertiary = tertiary;
        this.quinary = quinary;
    }

    /**
     * View binding of activity_create_pdf (kind 0): root, header, back icon, image grid and the
     * create button.
     */
    public static ViewActionHandler inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent false and adds the view by hand. A true attachToParent needs a
     * non-null parent.
     */
    public static ViewActionHandler inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_create_pdf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Fills kind 0 from the ids headerLayout, ivBack, recyclerView and btnCreatePdf. A missing
        // id leaves its field null.
        return new ViewActionHandler((ConstraintLayout) root, (LinearLayout) root.findViewById(R.id.headerLayout),
                (ImageView) root.findViewById(R.id.ivBack), (RecyclerView) root.findViewById(R.id.recyclerView),
                (TextView) root.findViewById(R.id.btnCreatePdf));
    }

    public ConstraintLayout getRoot() {
        return (ConstraintLayout) primary;
    }

    /**
     * Works for both kinds, since tertiary is an ImageView in each.
     */
    public ImageView getIvBack() {
        return (ImageView) tertiary;
    }

    /**
     * On a kind 1 instance, quaternary is a ConstraintLayout, and this cast throws
     * ClassCastException.
     */
    public RecyclerView getRecyclerView() {
        return (RecyclerView) quaternary;
    }

    /**
     * On a kind 1 instance, quinary is a VideoView, which is not a TextView, so this cast throws
     * ClassCastException.
     */
    public TextView getBtnCreatePdf() {
        return (TextView) quinary;
    }
}
