/*
 * Binds the views of the activity_compress_video_feature layout. inflate() inflates the layout,
 * looks up six child views by id and passes them with the root to the seven-argument constructor;
 * getRoot() then casts the root back to ConstraintLayout. Every field is typed Object, so callers
 * cast each view back to its real type before use.
 */
package app.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

public final class ItemDetailBinding {

    /**
     * Declared as Object, but inflate() stores a ConstraintLayout here, and getRoot() depends on
     * that cast. Any other type throws ClassCastException there. After the no-argument constructor
     * it stays null, and getRoot() returns null.
     */
    public  Object rootView;
    public Button submitButton;
    public Object contentLayout;
    public Object iconImage;
    public Object progressBar;
    public final Object titleText;
    public final Object subtitleText;

    /**
     * Leaves the four non-final view fields null and puts a new androidx.collection.SimpleArrayMap in each text
     * field. After this constructor, titleText and subtitleText cannot be cast to TextView.
     */
    public ItemDetailBinding() {
        titleText = new androidx.collection.SimpleArrayMap<>();
        subtitleText = new androidx.collection.SimpleArrayMap<>();
    }

    /**
     * Stores each argument in the field of the same stem. A null view, from an id missing in the
     * layout, is stored as null without any check.
     */
    public ItemDetailBinding(ConstraintLayout rootView2, Button submitButton2, ConstraintLayout contentLayout2,
                             ImageView iconImage2, ProgressBar progressBar2, TextView titleText2, TextView subtitleText2) {
        rootView = rootView2;
        submitButton = submitButton2;
        contentLayout = contentLayout2;
        iconImage = iconImage2;
        progressBar = progressBar2;
        titleText = titleText2;
        subtitleText = subtitleText2;
    }


    public ConstraintLayout getRoot() {
        return (ConstraintLayout) rootView;
    }

    /**
     * Inflates activity_compress_video_feature (the compression progress screen).
     */
    public static ItemDetailBinding inflate(LayoutInflater inflater) {
        // A null parent and false mean the root is neither attached nor given layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attachToParent false and then added by hand. When
     * attachToParent is true, parent must be non-null or addView throws NullPointerException. Each
     * findViewById result is cast to the constructor's parameter type. A missing id yields null,
     * which passes the cast, while a view of another type throws ClassCastException.
     */
    public static ItemDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_compress_video_feature, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemDetailBinding((ConstraintLayout) root, (Button) root.findViewById(R.id.submitButton),
                (ConstraintLayout) root.findViewById(R.id.contentLayout), (ImageView) root.findViewById(R.id.iconImage),
                (ProgressBar) root.findViewById(R.id.progressBar), (TextView) root.findViewById(R.id.titleText),
                (TextView) root.findViewById(R.id.subtitleText));
    }
}
