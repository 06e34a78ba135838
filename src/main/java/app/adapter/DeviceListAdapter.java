/*
 * Shows peer devices as name rows in a RecyclerView and reports a tapped device, with its
 * position, to a DeviceClickListener. The device list is held by reference from the constructor,
 * so the caller's later changes appear once the adapter is notified. Each holder looks up its
 * device when tapped rather than keeping it.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

import java.util.ArrayList;

import listener.DeviceClickListener;
import models.PeerDevice;

public class DeviceListAdapter extends RecyclerView.Adapter {
    public ArrayList<PeerDevice> devices = new ArrayList<>();
    public DeviceClickListener listener;

    public class DeviceViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;

        public DeviceViewHolder(View view) {
            super(view);
            TextView textView = (TextView) view.findViewById(R.id.tvDeviceName);
            this.nameView = textView;
            // The listener is attached once per holder and reads the position at tap time, so it
            // stays correct after the holder is rebound to another row.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View view2) {
                    // The range check skips taps while the position is -1 (no position) or past
                    // the end of a list that has shrunk.
                    if (DeviceViewHolder.this.getAdapterPosition() < DeviceListAdapter.this.devices.size() && DeviceViewHolder.this.getAdapterPosition() >= 0) {
                        DeviceListAdapter.this.listener.onDeviceSelected((PeerDevice) DeviceListAdapter.this.devices.get(DeviceViewHolder.this.getAdapterPosition()), DeviceViewHolder.this.getAdapterPosition());
                    }
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        DeviceViewHolder deviceViewHolder = (DeviceViewHolder) viewHolder;
        // A position outside the list leaves the name text as it was.
        if (i < this.devices.size() && i >= 0) {
            deviceViewHolder.nameView.setText(this.devices.get(i).name);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new DeviceViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_device, viewGroup, false));
    }

    public DeviceListAdapter(ArrayList<PeerDevice> arrayList, DeviceClickListener deviceClickListener) {
        this.devices = arrayList;
        this.listener = deviceClickListener;
    }

    @Override
    public int getItemCount() {
        return this.devices.size();
    }
}
