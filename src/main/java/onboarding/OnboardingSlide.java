package onboarding;

/**
 * One page of the how-to-use slides shown by OnboardingAdapter: a title, a description and an
 * image resource used as the picture's background.
 */
public class OnboardingSlide {
    public final String title;
    public final String description;
    /**
     * A drawable resource id, so the slide holds no bitmap itself.
     */
    public final int imageRes;

    public OnboardingSlide(String title, String description, int imageRes) {
        this.title = title;
        this.description = description;
        this.imageRes = imageRes;
    }
}
