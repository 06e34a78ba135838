/*
 * Binds each OnboardingSlide in the list to one item view, setting its title, description and
 * image; the item count is the list size.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

import java.util.ArrayList;

import onboarding.OnboardingSlide;

public class OnboardingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept by reference, and it must be non-null before the first layout because getItemCount
     * calls size on it.
     */
    public ArrayList<OnboardingSlide> slides;

    public OnboardingAdapter(ArrayList<OnboardingSlide> slides) {
        this.slides = slides;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.onboarding_viewpager_items, parent, false);
        return new OnboardingHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OnboardingSlide currentSlide = slides.get(position);
        ((OnboardingHolder) holder).slideDescription.setText(currentSlide.description);
        ((OnboardingHolder) holder).slideTitle.setText(currentSlide.title);
        ((OnboardingHolder) holder).slideIcon.setBackgroundResource(currentSlide.imageRes);
    }

    @Override
    public int getItemCount() {
        return slides.size();
    }

    /**
     * Views are found once when the holder is created and reused for every slide bound to it.
     */
    public class OnboardingHolder extends RecyclerView.ViewHolder {
        public ImageView slideIcon;
        public TextView slideTitle, slideDescription;

        public OnboardingHolder(@NonNull View itemView) {
            super(itemView);
            this.slideIcon = itemView.findViewById(R.id.ivSlide);
            this.slideTitle = itemView.findViewById(R.id.tvSlideTitle);
            this.slideDescription = itemView.findViewById(R.id.tvSlideDes);
        }
    }
}
