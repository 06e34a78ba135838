/*
 * Lists PDF names as plain text rows and reports a tap to a PdfClickListener with the row's
 * position and name. Binding and tapping both check the index against the list and skip null
 * names.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

import java.util.ArrayList;

import listener.PdfClickListener;

public class PdfAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Shared by reference with the caller; a null entry still counts as a row, but its text is
     * left as it was from the holder's last bind.
     */
    public ArrayList<String> names = new ArrayList<>();
    public PdfClickListener listener;

    public PdfAdapter(ArrayList<String> pdfNames, PdfClickListener pdfClickListener) {
        this.names = pdfNames;
        this.listener = pdfClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pdf, parent, false);
        return new PdfHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Out-of-range positions are skipped instead of throwing, which covers a list shortened
        // without notifying the adapter.
        if (position >= 0 && position < names.size()) {
            if (names.get(position) != null) {
                ((PdfHolder) holder).nameView.setText(names.get(position));

            }
        }
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    public class PdfHolder extends RecyclerView.ViewHolder {
        public TextView nameView;

        public PdfHolder(@NonNull View itemView) {
            super(itemView);

            this.nameView = itemView.findViewById(R.id.textView2);
            // The listener is set once per holder, and the position is looked up at tap time so a
            // recycled holder reports its current row.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition() is called again at each use; it is re-read rather than cached, so every
                    // call must return the same value for the check to cover the index that is
                    // used.
                    if (getAdapterPosition() >= 0 && getAdapterPosition() < names.size()) {
                        if (names.get(getAdapterPosition()) != null) {
                            listener.onPdfClick(getAdapterPosition(), names.get(getAdapterPosition()));
                        }
                    }
                }
            });
        }
    }
}
