/*
 * Holds twenty-five of the fifty-one views passed to the constructor. Most fields carry names
 * unrelated to the arguments that fill them, so a field's name says nothing about which view it
 * holds; the constructor body is the only map between the two. The ten image tiles after
 * placeholderButton and most of the stat texts are discarded.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ProfileScreenBinding {

    public final ConstraintLayout rootView;
    /**
     * Filled from contentWrapper. coverImage comes from albumCoverImage and playButton from
     * placeholderButton.
     */
    public final ConstraintLayout contentLayout;
    public final ImageView coverImage;
    public final AppCompatButton playButton;
    /**
     * headerLayout through infoLayout take the ten section arguments in order: titleSection,
     * statsRealmsSection, gamesSection, realmSection, actionButtonSection, postsSection,
     * streamsSection, statsRealmsButtonsSection, postsBottomSection and streamsBottomSection.
     */
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout menuLayout;
    public final ConstraintLayout drawerLayout;
    public final ConstraintLayout toolbarLayout;
    public final ConstraintLayout sectionLayout;
    public final ConstraintLayout cardLayout;
    public final ConstraintLayout bannerLayout;
    public final ConstraintLayout promoLayout;
    public final ConstraintLayout infoLayout;
    /**
     * Filled from the shuffleImage argument.
     */
    public final ImageView shareIcon;
    /**
     * Holds the ProgressBar passed as loadingProgress. progressIndicator below holds the
     * LinearProgressIndicator passed as progressBar, so the argument called progressBar does not
     * end up in the ProgressBar field.
     */
    public final ProgressBar loadingSpinner;
    public final LinearProgressIndicator progressIndicator;
    /**
     * Filled from rvPlaylists; scrollContainer comes from scrollLayout.
     */
    public final RecyclerView itemsList;
    public final ScrollView scrollContainer;
    /**
     * Filled from the backImage argument.
     */
    public final ImageView closeIcon;
    public final FrameLayout frameContainer;
    public final TextView titleText;
    /**
     * Filled from playHeaderLayout.
     */
    public final ConstraintLayout actionPanel;
    /**
     * Filled from streamsWatchedText. priceText below is filled from killDeathsText, and titleText
     * is the only text field that keeps its argument's name.
     */
    public final TextView descriptionText;
    public final TextView priceText;

    /**
     * Arguments are matched purely by position. Because the list has long stretches of ImageView,
     * ConstraintLayout and TextView parameters, a shifted or swapped argument compiles and
     * silently binds the wrong view. Twenty-six of the fifty-one arguments are not stored at all.
     */
    public ProfileScreenBinding(ConstraintLayout rootView, ConstraintLayout contentWrapper, ImageView albumCoverImage, AppCompatButton placeholderButton,
                                ImageView artistImage, ImageView albumImage3, ImageView albumImage2, ImageView profilePlaceholderImage, ImageView statsImage,
                                ImageView realmsImage, ImageView postImage, ImageView albumImag4, ImageView worldImage, ImageView albumImag1, ConstraintLayout titleSection,
                                ConstraintLayout statsRealmsSection, ConstraintLayout gamesSection, ConstraintLayout realmSection, ConstraintLayout actionButtonSection,
                                ConstraintLayout postsSection, ConstraintLayout streamsSection, ConstraintLayout statsRealmsButtonsSection, ConstraintLayout postsBottomSection,
                                ConstraintLayout streamsBottomSection, ImageView shuffleImage, ProgressBar loadingProgress, LinearProgressIndicator progressBar, RecyclerView rvPlaylists,
                                ScrollView scrollLayout, ImageView backImage, FrameLayout frameLayout, TextView titleText, TextView artistNameText, TextView albumNameText,
                                ConstraintLayout playHeaderLayout, TextView playProfileMrbsText, TextView playProfileDetailsText, TextView playProfileMoreDetailsText,
                                TextView playStatsText, TextView streamsWatchedText, TextView jWatchedText, TextView streamsMrbsText, TextView jTimeText,
                                TextView subscribeText, TextView winsPercentText, TextView winsText, TextView killDeathsText, TextView killsText, TextView durationText,
                                TextView allTimeText, TextView todayDateText) {
        this.rootView = rootView;
        this.contentLayout = contentWrapper;
        this.coverImage = albumCoverImage;
        this.playButton = placeholderButton;
        this.headerLayout = titleSection;
        this.footerLayout = statsRealmsSection;
        this.menuLayout = gamesSection;
        this.drawerLayout = realmSection;
        this.toolbarLayout = actionButtonSection;
        this.sectionLayout = postsSection;
        this.cardLayout = streamsSection;
        this.bannerLayout = statsRealmsButtonsSection;
        this.promoLayout = postsBottomSection;
        this.infoLayout = streamsBottomSection;
        this.shareIcon = shuffleImage;
        this.loadingSpinner = loadingProgress;
        this.progressIndicator = progressBar;
        this.itemsList = rvPlaylists;
        this.scrollContainer = scrollLayout;
        this.closeIcon = backImage;
        this.frameContainer = frameLayout;
        this.titleText = titleText;
        this.actionPanel = playHeaderLayout;
        this.descriptionText = streamsWatchedText;
        this.priceText = killDeathsText;
    }

}
