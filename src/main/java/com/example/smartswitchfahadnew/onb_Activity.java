/*
 * Runs a three-page onboarding screen. onCreate inflates the layout, checks each required child
 * view and builds the binding, then colors the system bars, records that onboarding was shown,
 * fills a small native ad slot unless the user is premium, and attaches a pager adapter with a row
 * of indicator dots. A scroll listener on the pager reads the current page and updates the Next
 * button text, the Skip button visibility and the dots through updateDots. Skip opens the language
 * screen and finishes this activity. Creation, back presses and destruction are each logged
 * through AnalyticsTracker.
 */
package com.example.smartswitchfahadnew;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.example.smartswitchfahadnew.adsManager.AdManager;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

import androidx.core.content.ContextCompat;

import kotlin.Unit;

import databinding.OnboardingBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.jvm.internal.Lambda;

import app.listeners.NavClickListener;

import app.files.AnalyticsTracker;
import app.files.PrefKeys;
import app.files.PrefsStore;

import app.files.DebouncedClickListener;
import app.callbacks.OnboardingPagerAdapter;

import androidx.viewbinding.ViewBindings;

public final class onb_Activity extends AppCompatActivity {
   public static final int START_INDEX;
   /**
    * Assigned once in onCreate, only after every required child view is found; read through
    * getBinding, which throws if it is still null.
    */
   public OnboardingBinding binding;
   /**
    * Created in onCreate, where it writes the onboarding flag before any user action.
    */
   public PrefsStore prefsStore;
   /**
    * Filled in onCreate with three dots; updateDots walks the whole array, so its length sets how
    * many positions can be shown active.
    */
   public ImageView[] dots;

   static {
      START_INDEX = 0;
   }

   /**
    * Marks exactly one dot active by swapping drawables: the dot at position gets active_indicator
    * and every other dot gets inactive_dot. For example, position 1 with three dots gives
    * inactive, active, inactive. A position outside 0 to 2 leaves all dots inactive. It must not
    * run before onCreate has built the array.
    */
   public final void updateDots(int position) {
      ImageView[] dots = this.dots;
      // Throws if called before onCreate assigned the dots array, matching the check in
      // getBinding.
      if (dots == null) {
         Intrinsics.throwUninitializedPropertyAccessException("dots");
         throw null;
      }
      int count = dots.length;

      // Repaints every dot on each call, so a dot that was active for the previous page is reset
      // without tracking the previous position.
      for (int index = 0; index < count; ++index) {
         ImageView[] current = this.dots;
         if (index == position) {
            if (current == null) {
               Intrinsics.throwUninitializedPropertyAccessException("dots");
               throw null;
            }
            ImageView activeDot = current[index];
            if (activeDot != null) {
               activeDot.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.active_indicator));
            }
         } else {
            if (current == null) {
               Intrinsics.throwUninitializedPropertyAccessException("dots");
               throw null;
            }
            ImageView inactiveDot = current[index];
            if (inactiveDot != null) {
               inactiveDot.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.inactive_dot));
            }
         }
      }

   }

   @Override
   public void onBackPressed() {
      super.onBackPressed();
      (new AnalyticsTracker(this)).logEvent(PrefKeys.ON_BACK_PRESSED, "true");
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      (new AnalyticsTracker(this)).logEvent(PrefKeys.ON_CREATE, "true");
      // Inflated with no parent and not attached; setContentView attaches it later, once the
      // binding is built from it.
      View inflated = this.getLayoutInflater().inflate(R.layout.activity_onb, null, false);
      // viewId always holds the ID of the view being looked up, so if a lookup returns null, the
      // exception at the end names exactly that view. If buttonSkip is missing, for example,
      // viewId is still R.id.buttonSkip when control falls through.
      int viewId = R.id.buttonNext;
      AppCompatButton buttonNext = (AppCompatButton)ViewBindings.findChildViewById(inflated, R.id.buttonNext);
      if (buttonNext != null) {
         viewId = R.id.buttonSkip;
         TextView buttonSkip = (TextView)ViewBindings.findChildViewById(inflated, R.id.buttonSkip);
         if (buttonSkip != null) {
            viewId = R.id.indicatorLayout;
            LinearLayout indicatorLayout = (LinearLayout)ViewBindings.findChildViewById(inflated, R.id.indicatorLayout);
            if (indicatorLayout != null) {
               // The layout's root must be a ConstraintLayout; any other root type throws
               // ClassCastException here instead of the missing-view exception.
               ConstraintLayout rootLayout = (ConstraintLayout)inflated;
               viewId = R.id.nativeAdView;
               RelativeLayout nativeAdView = (RelativeLayout)ViewBindings.findChildViewById(inflated, R.id.nativeAdView);
               if (nativeAdView != null) {
                  viewId = R.id.shimmer;
                  ShimmerFrameLayout shimmer = (ShimmerFrameLayout)ViewBindings.findChildViewById(inflated, R.id.shimmer);
                  if (shimmer != null) {
                     viewId = R.id.viewpager;
                     ViewPager viewPager = (ViewPager)ViewBindings.findChildViewById(inflated, R.id.viewpager);
                     if (viewPager != null) {
                        // The root layout fills two binding slots: the root view and the named
                        // container view.
                        this.binding = new OnboardingBinding(rootLayout, buttonNext, buttonSkip, indicatorLayout, rootLayout, nativeAdView, shimmer, viewPager);
                        Window window = this.getWindow();
                        if (window != null) {
                           window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
                        }

                        window = this.getWindow();
                        if (window != null) {
                           window.setNavigationBarColor(ContextCompat.getColor(this, R.color.white));
                        }

                        View decorView;
                        Window decorWindow = this.getWindow();
                        if (decorWindow != null) {
                           decorView = decorWindow.getDecorView();
                        } else {
                           decorView = null;
                        }

                        if (decorView != null) {
                           // dark status and navigation bar icons on the white bars
                           decorView.setSystemUiVisibility(8208);
                        }

                        // Content is set only after the bar colors and flags are applied, and
                        // everything below reads views through getBinding.
                        this.setContentView(this.getBinding().rootView);
                        (this.prefsStore = new PrefsStore(this)).putInt("onboardingtrue", 1);
                        // The premium flag comes from the "my_prefs" file and defaults to false,
                        // so a missing entry shows the ad path. Premium users get the shimmer
                        // placeholder stopped and removed from layout with no ad request.
                        if (this.getSharedPreferences("my_prefs", 0).getBoolean("is_premium", false)) {
                           this.getBinding().shimmer.hideShimmer();
                           this.getBinding().shimmer.stopShimmer();
                           this.getBinding().shimmer.setVisibility(View.GONE);
                        } else {
                           AdManager.AdLoader adLoader = AdManager.loader;
                           // Chooses the request by whether AdManager already holds a native ad:
                           // none held calls loadAd, one held calls refreshAd. Both use the SMALL
                           // size and the same container.
                           if (AdManager.nativeAd == null) {
                              RelativeLayout adContainer = this.getBinding().nativeAdView;
                              Intrinsics.checkNotNullExpressionValue(adContainer, "nativeAdView");
                              // Each callback stops and hides the shimmer, then sets its
                              // background: on this load path, white after a failure and the
                              // rounded gray drawable after success.
                              adLoader.loadAd(adContainer, this, new AdManager.AdCallback() {
                                 @Override
                                 public void onAdFailed() {
                                    onb_Activity.this.getBinding().shimmer.stopShimmer();
                                    onb_Activity.this.getBinding().shimmer.hideShimmer();
                                    onb_Activity.this.getBinding().shimmer.setBackgroundResource(R.color.white);
                                 }

                                 @Override
                                 public void onAdLoaded() {
                                    onb_Activity.this.getBinding().shimmer.stopShimmer();
                                    onb_Activity.this.getBinding().shimmer.hideShimmer();
                                    onb_Activity.this.getBinding().shimmer.setBackgroundResource(R.drawable.rounded_with_gray_light);
                                 }
                              }, AdManager.AdSize.SMALL);
                           } else {
                              RelativeLayout adContainer = this.getBinding().nativeAdView;
                              Intrinsics.checkNotNullExpressionValue(adContainer, "nativeAdView");
                              // On this refresh path, a failure sets the rounded gray drawable and
                              // logs to "AdStatus", and success sets white.
                              adLoader.refreshAd(adContainer, this, new AdManager.AdCallback() {
                                 @Override
                                 public void onAdFailed() {
                                    onb_Activity.this.getBinding().shimmer.hideShimmer();
                                    onb_Activity.this.getBinding().shimmer.stopShimmer();
                                    onb_Activity.this.getBinding().shimmer.setBackgroundResource(R.drawable.rounded_with_gray_light);
                                    Log.d("AdStatus", "Failed to display the ad");
                                 }

                                 @Override
                                 public void onAdLoaded() {
                                    onb_Activity.this.getBinding().shimmer.hideShimmer();
                                    onb_Activity.this.getBinding().shimmer.stopShimmer();
                                    onb_Activity.this.getBinding().shimmer.setBackgroundResource(R.color.white);
                                 }
                              }, AdManager.AdSize.SMALL);
                           }
                        }

                        ViewPager pager = this.getBinding().viewPager;
                        FragmentManager fragmentManager = this.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                        // Pages come from OnboardingPagerAdapter on the support fragment manager;
                        // the dot row below is built separately with a fixed count of three.
                        pager.setAdapter(new OnboardingPagerAdapter(fragmentManager));
                        // The fixed size of 3 gives the page indices 0 to 2 that the scroll
                        // listener handles.
                        this.dots = new ImageView[3];
                        int index = 0;
                        while (index < 3) {
                           ImageView[] dotArray = this.dots;
                           if (dotArray == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("dots");
                              throw null;
                           }
                           dotArray[index] = new ImageView(this);
                           // Each dot is a dotsize square with dotmargin on the left and right
                           // only, and starts with the inactive drawable before it is added to
                           // indicatorLayout in index order.
                           int dotSize = this.getResources().getDimensionPixelSize(R.dimen.dotsize);
                           ViewGroup.LayoutParams sizeParams = new ViewGroup.LayoutParams(dotSize, dotSize);
                           LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(sizeParams);
                           dotParams.setMargins(this.getResources().getDimensionPixelSize(R.dimen.dotmargin), 0, this.getResources().getDimensionPixelSize(R.dimen.dotmargin), 0);
                           dotArray = this.dots;
                           if (dotArray == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("dots");
                              throw null;
                           }
                           ImageView dot = dotArray[index];
                           if (dot != null) {
                              dot.setLayoutParams(dotParams);
                           }

                           dotArray = this.dots;
                           if (dotArray == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("dots");
                              throw null;
                           }
                           dot = dotArray[index];
                           if (dot != null) {
                              dot.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.inactive_dot));
                           }

                           LinearLayout indicators = this.getBinding().indicatorLayout;
                           dotArray = this.dots;
                           if (dotArray == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("dots");
                              throw null;
                           }
                           indicators.addView(dotArray[index]);
                           ++index;
                        }

                        // Marks the first dot active before any scroll event, since the page
                        // listener only updates on scroll.
                        this.updateDots(0);
                        ViewPager listenedPager = this.getBinding().viewPager;
                        ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
                           @Override
                           @SuppressLint({"SetTextI18n"})
                           public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                              // Reads the pager's current item instead of the position argument,
                              // so the controls follow the settled page rather than the page being
                              // dragged past. It runs on every scroll callback, so the same text
                              // and visibility are set again repeatedly.
                              int currentItem = onb_Activity.this.getBinding().viewPager.getCurrentItem();
                              if (currentItem != 0) {
                                 if (currentItem != 1) {
                                    if (currentItem == 2) {
                                       // Only the last page, index 2, shows the literal "Done";
                                       // pages 0 and 1 use the next string resource.
                                       onb_Activity.this.getBinding().buttonNext.setText("Done");
                                       onb_Activity.this.getBinding().buttonSkip.setVisibility(View.GONE);
                                       onb_Activity.this.updateDots(2);
                                    }
                                 } else {
                                    onb_Activity.this.getBinding().buttonNext.setText(R.string.next);
                                    onb_Activity.this.getBinding().buttonSkip.setVisibility(View.GONE);
                                    onb_Activity.this.updateDots(1);
                                 }
                              } else {
                                 onb_Activity.this.getBinding().buttonNext.setText(R.string.next);
                                 // On the first page Skip is INVISIBLE, which keeps its layout
                                 // space, while pages 1 and 2 use GONE, which removes it from
                                 // layout.
                                 onb_Activity.this.getBinding().buttonSkip.setVisibility(View.INVISIBLE);
                                 onb_Activity.this.updateDots(0);
                              }

                           }

                           @Override
                           public void onPageScrollStateChanged(int state) {
                           }

                           // Left empty, so page changes reach the buttons and dots only through
                           // onPageScrolled.
                           @Override
                           public void onPageSelected(int position) {
                           }
                        };
                        // register the page listener on the pager
                        listenedPager.addOnPageChangeListener(pageListener);
                        View skipButton = this.getBinding().buttonSkip;
                        Intrinsics.checkNotNullExpressionValue(skipButton, "buttonSkip");
                        // opens the language screen and closes onboarding
                        final class OpenLanguageScreen extends Lambda implements Function0 {
                           @Override
                           public Object invoke() {
                              // Finishing right after starting the language screen removes
                              // onboarding from the back stack, so back from the language screen
                              // does not return here.
                              onb_Activity.this.startActivity(new Intent(onb_Activity.this, language_screen.class));
                              onb_Activity.this.finish();
                              return Unit.INSTANCE;
                           }

                           public OpenLanguageScreen() {
                              super(0);
                           }
                        }
                        OpenLanguageScreen openLanguageScreen = new OpenLanguageScreen();
                        // The click action is wrapped in DebouncedClickListener with the value
                        // 1000L instead of being set directly.
                        skipButton.setOnClickListener(new DebouncedClickListener(1000L, openLanguageScreen));
                        // Next clicks go to NavClickListener with this activity and the value 6.
                        this.getBinding().buttonNext.setOnClickListener(new NavClickListener(this, 6));
                        return;
                     }
                  }
               }
            }
         }
      }

      // Reached only when one of the lookups above returned null; getResourceName turns the ID
      // held in viewId into its full resource name for the message.
      throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(viewId)));
   }

   @Override
   public void onDestroy() {
      // The destroy event is logged after the superclass has run its own teardown.
      super.onDestroy();
      (new AnalyticsTracker(this)).logEvent(PrefKeys.ON_DESTROY, "true");
   }

   /**
    * Throws rather than returning null when called before onCreate has built the binding, for
    * example if inflation failed with the missing-view exception.
    */
   public final OnboardingBinding getBinding() {
      OnboardingBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      return binding;
   }
}
