package app.callbacks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

/**
 * The three onboarding pages of onb_Activity's ViewPager, each a picture, a title and a text.
 */
public final class OnboardingPagerAdapter extends FragmentPagerAdapter {
    /**
     * The three arrays are indexed by page position and must stay the same length. getCount() uses
     * TITLES.length, so a shorter DESCRIPTIONS or IMAGES throws ArrayIndexOutOfBoundsException on
     * the last page.
     */
    public static final int[] TITLES = {R.string.onb_title_1, R.string.onb_title_2, R.string.onb_title_3};
    public static final int[] DESCRIPTIONS = {R.string.onb_desc_1, R.string.onb_desc_2, R.string.onb_desc_3};
    public static final int[] IMAGES = {R.drawable.onb_slide_1, R.drawable.onb_slide_2, R.drawable.onb_slide_3};

    public OnboardingPagerAdapter(FragmentManager fragmentManager) {
        // Only the visible page is resumed; the pages kept beside it stay started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment per position. The FragmentManager reuses one it already holds for that
        // position, so this runs only when none exists.
        return PageFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    /**
     * One onboarding page; its position comes in the arguments so it can be recreated.
     */
    public static final class PageFragment extends Fragment {
        public static PageFragment newInstance(int position) {
            PageFragment fragment = new PageFragment();
            Bundle args = new Bundle();
            args.putInt("position", position);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.onboarding_viewpager_items, container, false);
            // Throws if the fragment was made without newInstance().
            int position = requireArguments().getInt("position");
            ((ImageView) view.findViewById(R.id.ivSlide)).setBackgroundResource(IMAGES[position]);
            ((TextView) view.findViewById(R.id.tvSlideTitle)).setText(TITLES[position]);
            ((TextView) view.findViewById(R.id.tvSlideDes)).setText(DESCRIPTIONS[position]);
            return view;
        }
    }
}
