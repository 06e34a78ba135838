package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * submitButton is confirmButton, scannerOverlay is contentLayout, and scannerView is the
 * ZXingScannerView argument named bodyLayout.
 */
public final class ScannerScreenBinding {

    public final ConstraintLayout rootView;
    public final AppCompatButton submitButton;
    public final ConstraintLayout scannerOverlay;
    public final ZXingScannerView scannerView;

    public ScannerScreenBinding(ConstraintLayout rootView, AppCompatButton confirmButton, ImageView logoImage,
                                ConstraintLayout contentLayout, ZXingScannerView bodyLayout, TextView descriptionText, TextView exitText) {
        this.rootView = rootView;
        this.submitButton = confirmButton;
        this.scannerOverlay = contentLayout;
        this.scannerView = bodyLayout;
    }

}
