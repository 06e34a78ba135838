package com.example.smartswitchfahadnew.activities;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.databinding.ActivityDisplayPdfBinding;

import java.io.File;

/**
 * Shows the PDF in the "mPath" extra one page at a time.
 */
public final class DisplayPdfActivity extends AppCompatActivity {
    public ActivityDisplayPdfBinding binding;
    public PdfRenderer renderer;
    public ParcelFileDescriptor descriptor;
    public int pageIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDisplayPdfBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(view -> finish());
        binding.btnPrevious.setOnClickListener(view -> showPage(pageIndex - 1));
        binding.btnNextPage.setOnClickListener(view -> showPage(pageIndex + 1));
        String path = getIntent().getStringExtra("mPath");
        try {
            // A missing extra makes path null, and new File(null) throws NullPointerException. The
            // catch below turns that into the toast.
            descriptor = ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(descriptor);
            showPage(0);
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "Cannot open this PDF", Toast.LENGTH_SHORT).show();
        }
    }

    private void showPage(int index) {
        // Indexes out of range are ignored, so Previous on the first page and Next on the last
        // page do nothing. Every call is also ignored if opening the file failed.
        if (renderer == null || index < 0 || index >= renderer.getPageCount()) {
            return;
        }
        // pageIndex is set before rendering, so the buttons step from the requested page even if
        // rendering fails.
        pageIndex = index;
        // PdfRenderer allows only one open page at a time; try-with-resources closes this page
        // before the next one is opened.
        try (PdfRenderer.Page page = renderer.openPage(index)) {
            // The page size in points is used as the pixel size. max(1) keeps createBitmap from
            // throwing for a zero width or height.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, page.getWidth()), Math.max(1, page.getHeight()), Bitmap.Config.ARGB_8888);
            // The bitmap is filled white first; otherwise the areas the page leaves undrawn stay
            // transparent.
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            binding.pdfPage.setImageBitmap(bitmap);
        } catch (Exception ignored) {
        }
        // The label is 1-based: index 0 of a 5-page file shows "1 / 5".
        binding.tvPageInfo.setText((index + 1) + " / " + renderer.getPageCount());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (renderer != null) {
                // The renderer is closed before the descriptor it reads from.
                renderer.close();
            }
            if (descriptor != null) {
                descriptor.close();
            }
        } catch (Exception ignored) {
        }
    }
}
