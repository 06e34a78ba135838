/*
 * Language picker screen. onCreate logs an analytics event, builds the view binding by looking up
 * each required view, and colours the system bars. It then either hides the ad placeholder for
 * premium users or loads or shows a small native ad through the static AdManager state. Next it
 * reads the saved language code from PrefsStore, highlights the matching row, and hands one shared
 * Ref.ObjectRef holding that code to a click listener on each language row and on the save button.
 * The binding and prefUtil fields are assigned inside onCreate, and their getters throw if read
 * before that.
 */
package com.example.smartswitchfahadnew;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import com.example.smartswitchfahadnew.adsManager.AdManager;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

import binding.ImageAdapter;
import app.callbacks.EnglishLanguageClick;
import app.callbacks.FrenchLanguageClick;
import callbacks.PolishLanguageClick;
import app.callbacks.PortugueseLanguageClick;
import app.callbacks.RussianLanguageClick;
import app.listeners.ThrottledClickListener;
import app.callbacks.TurkishLanguageClick;
import kotlin.Unit;
import app.files.AnalyticsTracker;
import app.files.PrefKeys;
import app.files.PrefsStore;
import kotlin.jvm.functions.Function0;
import app.ui.ViewClickHandler;
import app.listeners.ActionClickListener3;
import app.listeners.ClickHandler;
import app.listeners.DialogClickListener;
import app.listeners.DialogLanguageClickListener;
import app.listeners.LanguageClickListener;
import app.listeners.MixedClickListener;
import app.listeners.MultiActionClickHandler;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class language_screen extends AppCompatActivity {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Assigned in onCreate after the ad and system-bar setup and before the saved language is
     * read; getPrefUtil throws while it is still null.
     */
    public PrefsStore prefUtil;
    /**
     * Holds every view looked up in onCreate, and is set only when all of them were found;
     * otherwise onCreate throws before assigning it.
     */
    public ImageAdapter binding;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created first, so the analytics event is logged on every onCreate before the layout is
        // even inflated.
        final AnalyticsTracker analyticsTracker = new AnalyticsTracker(this);
        PrefKeys prefKeys = PrefKeys.INSTANCE;
        String langScreenTimeKey = PrefKeys.LANG_SCR_ALR_TIME_KEY;

        // Records the value "true" under the PrefKeys language-screen key each time the activity
        // is created, including any recreation of the activity.
        analyticsTracker.logEvent(langScreenTimeKey, "true");

        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with no parent and attachToRoot false, so the view tree is only built here; it
        // becomes the visible content when setContentView runs further down.
        View rootView = layoutInflater.inflate(R.layout.activity_language_screen, null, false);

        // Look up every view of the layout; the first missing one aborts with its resource name.
        int missingId;
        // Stays null unless the labelled block runs to its end, and the check after the block
        // relies on that to detect that a lookup failed.
        ImageAdapter inflatedBinding = null;
        findViews:
        {
            // missingId is updated before each lookup, so at any break it names the view that was
            // not found; for example, if btnSave is absent the block exits with missingId equal to
            // R.id.btnSave and nothing after it is looked up.
            missingId = R.id.arbic;
            ConstraintLayout arbic = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.arbic);
            if (arbic == null) break findViews;
            missingId = R.id.btnOptionMenu;
            ImageView btnOptionMenu = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btnOptionMenu);
            if (btnOptionMenu == null) break findViews;
            missingId = R.id.btnSave;
            AppCompatButton btnSave = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.btnSave);
            if (btnSave == null) break findViews;
            missingId = R.id.china;
            ConstraintLayout china = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.china);
            if (china == null) break findViews;
            missingId = R.id.eng_arb;
            ImageView engArb = (ImageView) ViewBindings.findChildViewById(rootView, R.id.eng_arb);
            if (engArb == null) break findViews;
            missingId = R.id.eng_chi;
            ImageView engChi = (ImageView) ViewBindings.findChildViewById(rootView, R.id.eng_chi);
            if (engChi == null) break findViews;
            missingId = R.id.eng_eng;
            ImageView engEng = (ImageView) ViewBindings.findChildViewById(rootView, R.id.eng_eng);
            if (engEng == null) break findViews;
            missingId = R.id.eng_fre;
            ImageView engFre = (ImageView) ViewBindings.findChildViewById(rootView, R.id.eng_fre);
            if (engFre == null) break findViews;
            missingId = R.id.eng_hin;
            ImageView engHin = (ImageView) ViewBindings.findChildViewById(rootView, R.id.eng_hin);
            if (engHin == null) break findViews;
            missingId = R.id.eng_ind;
            ImageView engInd = (ImageView) ViewBindings.findChildViewById(rootView, R.id.eng_ind);
            if (engInd == null) break findViews;
            missingId = R.id.eng_ita;
            ImageView engIta = (ImageView) ViewBindings.findChildViewById(rootView, R.id.eng_ita);
            if (engIta == null) break findViews;
            missingId = R.id.eng_pak;
            ImageView engPak = (ImageView) ViewBindings.findChildViewById(rootView, R.id.eng_pak);
            if (engPak == null) break findViews;
            missingId = R.id.eng_pol;
            ImageView engPol = (ImageView) ViewBindings.findChildViewById(rootView, R.id.eng_pol);
            if (engPol == null) break findViews;
            missingId = R.id.eng_por;
            ImageView engPor = (ImageView) ViewBindings.findChildViewById(rootView, R.id.eng_por);
            if (engPor == null) break findViews;
            missingId = R.id.eng_rus;
            ImageView engRus = (ImageView) ViewBindings.findChildViewById(rootView, R.id.eng_rus);
            if (engRus == null) break findViews;
            missingId = R.id.eng_spa;
            ImageView engSpa = (ImageView) ViewBindings.findChildViewById(rootView, R.id.eng_spa);
            if (engSpa == null) break findViews;
            missingId = R.id.eng_tur;
            ImageView engTur = (ImageView) ViewBindings.findChildViewById(rootView, R.id.eng_tur);
            if (engTur == null) break findViews;
            missingId = R.id.english;
            ConstraintLayout english = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.english);
            if (english == null) break findViews;
            missingId = R.id.french;
            ConstraintLayout french = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.french);
            if (french == null) break findViews;
            missingId = R.id.headerConstraint;
            ConstraintLayout headerConstraint = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.headerConstraint);
            if (headerConstraint == null) break findViews;
            missingId = R.id.hindi;
            ConstraintLayout hindi = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.hindi);
            if (hindi == null) break findViews;
            missingId = R.id.indonesia;
            ConstraintLayout indonesia = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.indonesia);
            if (indonesia == null) break findViews;
            missingId = R.id.italian;
            ConstraintLayout italian = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.italian);
            if (italian == null) break findViews;
            // The layout root is cast rather than looked up, so a root of another type fails here
            // with a ClassCastException instead of the missing-view message.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
            missingId = R.id.mainTxt;
            TextView mainTxt = (TextView) ViewBindings.findChildViewById(rootView, R.id.mainTxt);
            if (mainTxt == null) break findViews;
            missingId = R.id.nativeAdView;
            RelativeLayout nativeAdView = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.nativeAdView);
            if (nativeAdView == null) break findViews;
            missingId = R.id.polish;
            ConstraintLayout polish = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.polish);
            if (polish == null) break findViews;
            missingId = R.id.portegu;
            ConstraintLayout portegu = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.portegu);
            if (portegu == null) break findViews;
            missingId = R.id.russian;
            ConstraintLayout russian = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.russian);
            if (russian == null) break findViews;
            missingId = R.id.shimmer;
            ShimmerFrameLayout shimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, R.id.shimmer);
            if (shimmer == null) break findViews;
            missingId = R.id.spanish;
            ConstraintLayout spanish = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.spanish);
            if (spanish == null) break findViews;
            missingId = R.id.turkish;
            ConstraintLayout turkish = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.turkish);
            if (turkish == null) break findViews;
            missingId = R.id.urdu;
            ConstraintLayout urdu = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.urdu);
            if (urdu == null) break findViews;
            // Reached only when every lookup succeeded; rootLayout is passed both as the first
            // argument and again right after italian.
            inflatedBinding = new ImageAdapter(rootLayout, arbic, btnOptionMenu, btnSave,
                    china, engArb, engChi, engEng, engFre,
                    engHin, engInd, engIta, engPak, engPol,
                    engPor, engRus, engSpa, engTur, english,
                    french, headerConstraint, hindi, indonesia,
                    italian, rootLayout, mainTxt, nativeAdView,
                    polish, portegu, russian, shimmer,
                    spanish, turkish, urdu);
        }
        if (inflatedBinding == null) {
            // getResourceName returns the full package:type/entry form, so a missing btnSave gives
            // a message ending in id/btnSave.
            String resourceName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // From this point on, getBinding returns instead of throwing.
        binding = inflatedBinding;

        // The status and navigation bar colours are set from R.color.white before the content view
        // is attached, and getWindow is checked for null before each use.
        Window window = getWindow();
        if (window != null) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
        }

        window = this.getWindow();
        if (window != null) {
            window.setNavigationBarColor(ContextCompat.getColor(this, R.color.white));
        }
        View decorView = null;

        window = this.getWindow();
        if (window != null) {
            decorView = window.getDecorView();
        }

        // Dark icons on the light status and navigation bars
        if (decorView != null) {
            // setSystemUiVisibility replaces the decor view's whole flag set with this value, so
            // any flags set earlier on it are cleared.
            decorView.setSystemUiVisibility(8208);
        }

        // The rootView read from the binding is the view inflated above, now attached as the
        // activity content.
        setContentView((View) this.getBinding().rootView);
        SharedPreferences prefs = this.getSharedPreferences("my_prefs", Context.MODE_PRIVATE);
        // A missing isFirstTime key reads as false, which leaves btnOptionMenu visible; only a
        // stored true hides it.
        boolean isFirstTime = prefs.getBoolean("isFirstTime", false);
        if (isFirstTime) {
            Log.e("TAG", "onCreate: language_screen");

            // GONE also takes the button out of the layout, unlike INVISIBLE, so the header lays
            // out without its space.
            getBinding().btnOptionMenu.setVisibility(View.GONE);
        } else {

            Log.e("TAG", "onCreate: language_screen else");

            getBinding().btnOptionMenu.setVisibility(View.VISIBLE);
        }
        // Created only at this point, so any call to getPrefUtil earlier in onCreate would throw.
        prefUtil = new PrefsStore(this);
        // Writes 1 under languagetrue on every creation, whatever language is chosen afterwards.
        getPrefUtil().putInt("languagetrue", 1);

        // Premium state comes from the same my_prefs file and is_premium key that PostAdNavigator
        // reads, and the default of false means a missing key leads to ads.
        if (getSharedPreferences("my_prefs", MODE_PRIVATE).getBoolean("is_premium", false)) {
            getBinding().shimmer.stopShimmer();
            getBinding().shimmer.hideShimmer();
            // With no ad requested, the placeholder is stopped, hidden and removed from the
            // layout.
            getBinding().shimmer.setVisibility(View.GONE);
        } else {
            // The loader is the static AdManager.loader, so every screen that uses it shares one
            // loader object.
            AdManager.AdLoader adLoader = AdManager.loader;
            // AdManager.nativeAd is static state. When it is null, a new ad is loaded into the
            // container; otherwise the existing ad is handed to showNativeAd for this container.
            if (AdManager.nativeAd == null) {
                RelativeLayout nativeAdContainer = getBinding().nativeAdView;

                // loadNativeAd receives the container, this activity, the callback and
                // AdManager.AdSize.SMALL; only the callback below touches the shimmer.
                adLoader.loadNativeAd(
                        nativeAdContainer,
                        this,
                        new AdManager.AdCallback() {
                            @Override
                            public void onAdLoaded() {
                                // Stopping and hiding the shimmer ends the loading animation,
                                // while the placeholder keeps its space and gets the gray rounded
                                // background.
                                getBinding().shimmer.stopShimmer();
                                getBinding().shimmer.hideShimmer();
                                getBinding().shimmer.setBackgroundResource(R.drawable.rounded_with_gray_light);

                            }

                            @Override
                            public void onAdFailed() {
                                getBinding().shimmer.stopShimmer();
                                getBinding().shimmer.hideShimmer();
                                // When loading fails, the placeholder gets a plain white
                                // background instead.
                                getBinding().shimmer.setBackgroundResource(R.color.white);
                            }
                        },
                        AdManager.AdSize.SMALL
                );
            } else {
                RelativeLayout nativeAdContainer = getBinding().nativeAdView;

                // Uses the same container, activity, callback shape and SMALL size as the load
                // path, but the backgrounds are set the other way round: white on success and gray
                // rounded on failure.
                adLoader.showNativeAd(
                        nativeAdContainer,
                        this,
                        new AdManager.AdCallback() {
                            @Override
                            public void onAdLoaded() {
                                getBinding().shimmer.hideShimmer();
                                getBinding().shimmer.stopShimmer();
                                getBinding().shimmer.setBackgroundResource(R.color.white);


                            }

                            @Override
                            public void onAdFailed() {
                                getBinding().shimmer.hideShimmer();
                                getBinding().shimmer.stopShimmer();
                                getBinding().shimmer.setBackgroundResource(R.drawable.rounded_with_gray_light);
                                Log.d("AdStatus", "Failed to display the ad");
                            }
                        },
                        AdManager.AdSize.SMALL
                );
            }
        }

        // Holds the currently chosen language code; shared with the click listeners
        final Ref.ObjectRef<String> languageRef = new Ref.ObjectRef<>();

        // Reads the saved code with "en" as the default.
        String currentLanguage = getPrefUtil().getString("selectedLanguage", "en");
        // Needed before the switch, since switching on a null String throws NullPointerException;
        // a null from the store therefore becomes "en".
        if (currentLanguage == null) {
            currentLanguage = "en";
        }

        // The ref starts at the saved code, so the save listener sees that code even if no row was
        // tapped.
        languageRef.element = currentLanguage;

        // The String switch compares with equals. A code with no case, such as "de", leaves every
        // row unhighlighted while languageRef still holds it. Each matching case marks one row,
        // putting the check icon on its image and rectangle_shape on its container; for example,
        // "fa" marks engPak and the urdu row.
        switch (currentLanguage) {

            case "en": {
                getBinding().engEng.setBackgroundResource(R.drawable.ic_icon_checked);
                getBinding().english.setBackgroundResource(R.drawable.rectangle_shape);
                break;
            }

            case "ru": {
                getBinding().engRus.setBackgroundResource(R.drawable.ic_icon_checked);
                getBinding().russian.setBackgroundResource(R.drawable.rectangle_shape);
                break;
            }
            case "zh": {
                getBinding().engChi.setBackgroundResource(R.drawable.ic_icon_checked);
                getBinding().china.setBackgroundResource(R.drawable.rectangle_shape);
                break;
            }
            case "fr": {
                getBinding().engFre.setBackgroundResource(R.drawable.ic_icon_checked);
                getBinding().french.setBackgroundResource(R.drawable.rectangle_shape);
                break;
            }
            case "in": {
                getBinding().engInd.setBackgroundResource(R.drawable.ic_icon_checked);
                getBinding().indonesia.setBackgroundResource(R.drawable.rectangle_shape);
                break;
            }
            case "tr": {
                getBinding().engTur.setBackgroundResource(R.drawable.ic_icon_checked);
                getBinding().turkish.setBackgroundResource(R.drawable.rectangle_shape);
                break;
            }
            case "hi": {
                getBinding().engHin.setBackgroundResource(R.drawable.ic_icon_checked);
                getBinding().hindi.setBackgroundResource(R.drawable.rectangle_shape);
                break;
            }
            case "es": {
                getBinding().engSpa.setBackgroundResource(R.drawable.ic_icon_checked);
                getBinding().spanish.setBackgroundResource(R.drawable.rectangle_shape);
                break;
            }
            case "it": {
                getBinding().engIta.setBackgroundResource(R.drawable.ic_icon_checked);
                getBinding().italian.setBackgroundResource(R.drawable.rectangle_shape);
                break;
            }
            case "pt": {
                getBinding().engPor.setBackgroundResource(R.drawable.ic_icon_checked);
                getBinding().portegu.setBackgroundResource(R.drawable.rectangle_shape);
                break;
            }
            case "fa": {
                getBinding().engPak.setBackgroundResource(R.drawable.ic_icon_checked);
                getBinding().urdu.setBackgroundResource(R.drawable.rectangle_shape);
                break;
            }
            case "pl": {
                getBinding().engPol.setBackgroundResource(R.drawable.ic_icon_checked);
                getBinding().polish.setBackgroundResource(R.drawable.rectangle_shape);
                break;
            }
            case "ar": {
                getBinding().engArb.setBackgroundResource(R.drawable.ic_icon_checked);
                getBinding().arbic.setBackgroundResource(R.drawable.rectangle_shape);
                break;
            }
        }


        // The option menu button is wired to the back action below.
        View view = this.getBinding().btnOptionMenu;

        // Local class passed where a Kotlin Function0 is expected; super(0) gives the lambda an
        // arity of zero.
        class BackPressAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                onBackPressed();
                // Unit.INSTANCE is the Kotlin no-value result that a Function0 returning Unit must
                // give.
                return Unit.INSTANCE;
            }

            BackPressAction() {
                super(0);
            }
        }

        // Wraps the back action in a ThrottledClickListener with 2000L as its first argument;
        // invoke runs onBackPressed, which uses the default Activity back handling.
        view.setOnClickListener(new ThrottledClickListener(2000L, (Function0) (new BackPressAction())));

        // Each language row listener and the save listener get the same languageRef object, so a
        // code that any of them stores in element is the one the others read later. The extra
        // integer arguments are passed as given.
        this.getBinding().english.setOnClickListener(new EnglishLanguageClick(this, languageRef));
        this.getBinding().arbic.setOnClickListener(new MixedClickListener(languageRef, this, 2));
        this.getBinding().french.setOnClickListener(new FrenchLanguageClick(languageRef, this));
        this.getBinding().italian.setOnClickListener(new ViewClickHandler(
                languageRef,
                this, 2));
        this.getBinding().russian.setOnClickListener(new RussianLanguageClick(languageRef, this));
        this.getBinding().china.setOnClickListener(new DialogLanguageClickListener(languageRef, this, 1));
        this.getBinding().hindi.setOnClickListener(new ActionClickListener3(languageRef, this, 3));
        this.getBinding().urdu.setOnClickListener(new DialogClickListener(languageRef, this, 2));
        this.getBinding().indonesia.setOnClickListener(new MultiActionClickHandler(languageRef, this, 1));
        this.getBinding().spanish.setOnClickListener(new ClickHandler(languageRef, this, 3));
        this.getBinding().turkish.setOnClickListener(new TurkishLanguageClick(languageRef, this));
        this.getBinding().polish.setOnClickListener(new PolishLanguageClick(languageRef, this));
        this.getBinding().portegu.setOnClickListener(new PortugueseLanguageClick(languageRef, this));
        // Like the English row, the save listener takes the activity first and the ref second, the
        // reverse of most row listeners.
        this.getBinding().btnSave.setOnClickListener(new LanguageClickListener(this, languageRef, 1));


    }


    /**
     * Kotlin-style lateinit getter. throwUninitializedPropertyAccessException always throws, so
     * the following throw null never runs and only ends the branch for the compiler.
     */
    public final PrefsStore getPrefUtil() {
        PrefsStore prefsStore = this.prefUtil;
        if (prefsStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefUtil");
            throw null;
        } else {
            return (prefsStore);
        }
    }

    /**
     * Only delegates to the default back handling; the option menu button reaches it through
     * BackPressAction.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Follows the same pattern as getPrefUtil: it returns the binding, or throws an
     * UninitializedPropertyAccessException naming binding if onCreate has not assigned it, which
     * also covers the case where the view lookup failed.
     */
    public final ImageAdapter getBinding() {
        ImageAdapter binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            return (binding);
        }
    }


}
