package app.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemDetailBinding {

    public  Object rootView;
    public Object submitButton;
    public Object contentLayout;
    public Object iconImage;
    public Object progressBar;
    public final Object titleText;
    public final Object subtitleText;

    /**
     * Leaves the four non-final view fields null and puts a new collection.SimpleMap in each text
     * field. After this constructor, titleText and subtitleText cannot be cast to TextView.
     */
    public ItemDetailBinding() {
        titleText = new collection.SimpleMap();
        subtitleText = new collection.SimpleMap();
    }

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

}
