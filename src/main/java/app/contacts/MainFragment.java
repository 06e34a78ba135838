/*
 * Settings screen fragment. onCreateView inflates fragment_settings, looks up each required child
 * view by id and builds a FragmentSettingsBinding from them; if a view is absent it throws with
 * that view's resource name. It also derives the "loadedmethod" preference from "adloaded".
 * onViewCreated then puts the labels into the selected state and attaches click listeners, and
 * onResume reloads the label texts, so both rely on binding having been set first. Later accesses
 * check binding and each view for null and skip whatever is absent.
 */
package app.contacts;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

import app.binding.FragmentSettingsBinding;
import com.example.smartswitchfahadnew.activities.HowToUseActivity;
import app.listeners.ActionClickListener;
import app.listeners.ActionClickListener2;
import app.listeners.ZipClickListener;
import app.listeners.MenuClickListener;
import app.listeners.NavClickListener;
import app.listeners.NavigationClickListener;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

public final class MainFragment extends Fragment {
  public static final int DEFAULT_VALUE = 0;
  public static final int INITIAL_FLAG = 0;
  public static final int DEFAULT_FLAG = 0;

  /**
   * Null until onCreateView succeeds and not cleared in this class, so the view-dependent methods
   * guard each read with a null check.
   */
  public FragmentSettingsBinding binding;

  /**
   * Each lookup is nested inside the previous one's null check, so the binding is built only when
   * every required view exists. The first absent view leaves the nesting and falls through to the
   * throw at the end.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // attachToRoot is false because the fragment machinery adds the returned view to the container
    // itself.
    View view = inflater.inflate(R.layout.fragment_settings, container, false);
    // i is reassigned before every lookup, so it always holds the id of the latest lookup and can
    // name the view that was not found.
    int i = R.id.backImg;
    // findChildViewById returns null when no child has the id. The following if turns that null
    // into the error path.
    ImageView backImg =
        (ImageView) ViewBindings.findChildViewById(view, i);
    if (backImg != null) {
      i = R.id.btnUpgrade;
      Button btnUpgrade =
          (Button) ViewBindings.findChildViewById(view, i);
      if (btnUpgrade != null) {
        // Cast to ImageView. A view of another type under this id throws ClassCastException
        // instead of reaching the null check.
        i = R.id.constraint1;
        ImageView constraint1 = (ImageView) ViewBindings.findChildViewById(view, i);
        if (constraint1 != null) {
          // The variable named root holds the child with id constraintLayout, not the inflated
          // top-level view.
          i = R.id.constraintLayout;
          ConstraintLayout root =
              (ConstraintLayout) ViewBindings.findChildViewById(view, i);
          if (root != null) {
            i = R.id.gowithadsfree;
            TextView goWithAdsFree =
                (TextView) ViewBindings.findChildViewById(view, i);
            if (goWithAdsFree != null) {
              i = R.id.imageButton3;
              ImageView imageButton3 =
                  (ImageView) ViewBindings.findChildViewById(view, i);
              if (imageButton3 != null) {
                i = R.id.imageButton33;
                ImageView imageButton33 =
                    (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageButton33 != null) {
                  i = R.id.imageButton4;
                  ImageView imageButton4 =
                      (ImageView) ViewBindings.findChildViewById(view, i);
                  if (imageButton4 != null) {
                    i = R.id.imageButton44;
                    ImageView imageButton44 =
                        (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageButton44 != null) {
                      i = R.id.imageButton5;
                      ImageView imageButton5 =
                          (ImageView) ViewBindings.findChildViewById(view, i);
                      if (imageButton5 != null) {
                        i = R.id.imageButton55;
                        ImageView imageButton55 =
                            (ImageView) ViewBindings.findChildViewById(view, i);
                        if (imageButton55 != null) {
                          i = R.id.imageButton6;
                          ImageView imageButton6 =
                              (ImageView) ViewBindings.findChildViewById(view, i);
                          if (imageButton6 != null) {
                            i = R.id.imageButton66;
                            ImageView imageButton66 =
                                (ImageView) ViewBindings.findChildViewById(view, i);
                            if (imageButton66 != null) {
                              i = R.id.imageButton7;
                              ImageView imageButton7 =
                                  (ImageView) ViewBindings.findChildViewById(view, i);
                              if (imageButton7 != null) {
                                i = R.id.imageButton77;
                                ImageView imageButton77 =
                                    (ImageView) ViewBindings.findChildViewById(view, i);
                                if (imageButton77 != null) {
                                  i = R.id.language123;
                                  ConstraintLayout language123 =
                                      (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                  if (language123 != null) {
                                    i = R.id.menuCons;
                                    ConstraintLayout menuCons =
                                        (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                    if (menuCons != null) {
                                      i = R.id.premium_card;
                                      ConstraintLayout premiumCard =
                                          (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                      if (premiumCard != null) {
                                        i = R.id.price;
                                        TextView price =
                                            (TextView) ViewBindings.findChildViewById(view, i);
                                        if (price != null) {
                                          i = R.id.privacy123;
                                          ConstraintLayout privacy123 =
                                              (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                          if (privacy123 != null) {
                                            i = R.id.rateUs;
                                            ConstraintLayout rateUs =
                                                (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                            if (rateUs != null) {
                                              i = R.id.share;
                                              ConstraintLayout share =
                                                  (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                              if (share != null) {
                                                i = R.id.sub_to_prem;
                                                TextView subToPrem =
                                                    (TextView) ViewBindings.findChildViewById(view, i);
                                                if (subToPrem != null) {
                                                  i = R.id.textView3;
                                                  TextView textView3 =
                                                      (TextView) ViewBindings.findChildViewById(view, i);
                                                  if (textView3 != null) {
                                                    i = R.id.textView4;
                                                    TextView textView4 =
                                                        (TextView) ViewBindings.findChildViewById(view, i);
                                                    if (textView4 != null) {
                                                      i = R.id.textView5;
                                                      TextView textView5 =
                                                          (TextView) ViewBindings.findChildViewById(view, i);
                                                      if (textView5 != null) {
                                                        i = R.id.textView6;
                                                        TextView textView6 =
                                                            (TextView) ViewBindings.findChildViewById(view, i);
                                                        if (textView6 != null) {
                                                          i = R.id.textView7;
                                                          TextView textView7 =
                                                              (TextView) ViewBindings.findChildViewById(view, i);
                                                          if (textView7 != null) {
                                                            i = R.id.textView8;
                                                            TextView textView8 =
                                                                (TextView) ViewBindings.findChildViewById(view, i);
                                                            if (textView8 != null) {
                                                              i = R.id.tv_settings;
                                                              TextView tvSettings =
                                                                  (TextView) ViewBindings.findChildViewById(view, i);
                                                              if (tvSettings != null) {
                                                                i = R.id.updateApp;
                                                                ConstraintLayout updateApp =
                                                                    (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                                // updateApp is the last required view. Only when it
                                                                // is found does control reach the binding
                                                                // construction and the return.
                                                                if (updateApp != null) {
                                                                  // The inflated view is cast to FrameLayout, so the
                                                                  // layout's top-level element must be a FrameLayout
                                                                  // or this throws ClassCastException.
                                                                  binding =
                                                                      new FragmentSettingsBinding(
                                                                          (FrameLayout) view,
                                                                          backImg,
                                                                          btnUpgrade,
                                                                          constraint1,
                                                                          root,
                                                                          goWithAdsFree,
                                                                          imageButton3,
                                                                          imageButton33,
                                                                          imageButton4,
                                                                          imageButton44,
                                                                          imageButton5,
                                                                          imageButton55,
                                                                          imageButton6,
                                                                          imageButton66,
                                                                          imageButton7,
                                                                          imageButton77,
                                                                          language123,
                                                                          menuCons,
                                                                          premiumCard,
                                                                          price,
                                                                          privacy123,
                                                                          rateUs,
                                                                          share,
                                                                          subToPrem,
                                                                          textView3,
                                                                          textView4,
                                                                          textView5,
                                                                          textView6,
                                                                          textView7,
                                                                          textView8,
                                                                          tvSettings,
                                                                          updateApp);
                                                                  // Copies one flag into another. "loadedmethod"
                                                                  // becomes 1 when "adloaded" is 1. It becomes 0 for
                                                                  // any other stored value and when "adloaded" is
                                                                  // unset, since 0 is the default read.
                                                                  SharedPreferences.Editor editor;
                                                                  // requireContext works here because onCreateView
                                                                  // runs while the fragment is attached to its host;
                                                                  // when detached it throws IllegalStateException.
                                                                  if (requireContext()
                                                                          .getSharedPreferences("my_prefs", Context.MODE_PRIVATE)
                                                                          .getInt("adloaded", 0) == 1) {
                                                                    // Both branches open the same "my_prefs" file in
                                                                    // private mode; only the value written differs.
                                                                    editor = requireContext()
                                                                        .getSharedPreferences("my_prefs", Context.MODE_PRIVATE)
                                                                        .edit();
                                                                    editor.putInt("loadedmethod", 1);
                                                                  } else {
                                                                    editor = requireContext()
                                                                        .getSharedPreferences("my_prefs", Context.MODE_PRIVATE)
                                                                        .edit();
                                                                    // Also reached for stored values such as 2 or -1,
                                                                    // which likewise give loadedmethod 0.
                                                                    editor.putInt("loadedmethod", 0);
                                                                  }
                                                                  // apply writes to disk in the background but updates
                                                                  // the in-memory preferences at once. So the read in
                                                                  // the log line below already sees the new value.
                                                                  editor.apply();
                                                                  // Logged at error level under TESTTAG every time the
                                                                  // view is created.
                                                                  Log.e("TESTTAG", "setting frag lodedmethod  " + requireContext()
                                                                      .getSharedPreferences("my_prefs", Context.MODE_PRIVATE).getInt("loadedmethod", 0));
                                                                  return binding
                                                                      .rootView;
                                                                }
                                                              }
                                                            }
                                                          }
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null, and i still holds that view's id. The message
    // names it, for example backImg's resource name when that view is absent.
    String resourceName = view.getResources().getResourceName(i);
    // Thrown from onCreateView, so a layout without a required view stops the fragment at creation
    // instead of failing later on a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Reads strings from the given fragment's resources, which reflect its current configuration,
   * and sets them on the five labels. Each label is skipped when binding or that view is null.
   * requireContext throws if the fragment is not attached.
   */
  public final void setLocalizedTexts(Fragment fragment) {
    Resources resources = fragment.requireContext().getResources();
    // Holds the policy label. It stays null when binding is null, so the last check skips it.
    TextView textView = null;
    // binding may be null if onCreateView threw or has not run yet, so every field read is
    // guarded.
    TextView tvShare = binding != null ? binding.tvShare : null;
    if (tvShare != null) {
      tvShare.setText(resources.getString(R.string.share));
    }
    TextView tvRateUs = binding != null ? binding.tvRateUs : null;
    if (tvRateUs != null) {
      tvRateUs.setText(resources.getString(R.string.rate_us));
    }
    TextView tvUpdateApp = binding != null ? binding.tvUpdateApp : null;
    if (tvUpdateApp != null) {
      tvUpdateApp
          .setText(
              resources.getString(R.string.update_app)
          );
    }
    TextView tvLanguages = binding != null ? binding.tvLanguages : null;
    if (tvLanguages != null) {
      tvLanguages
          .setText(
              resources.getString(R.string.languages)
          );
    }
    if (binding != null) {
      textView = binding.tvPolicy;
    }
    if (textView != null) {
      textView
          .setText(
              resources.getString(R.string.privacy_policy)
          );
    }
  }

  /**
   * Reloading the texts on each resume picks up the string resources for the configuration in
   * effect at that moment.
   */
  @Override
  public void onResume() {
    super.onResume();
    // Passes this fragment so the strings come from its own context.
    setLocalizedTexts(this);
  }

  /**
   * Runs after onCreateView has returned the view, so binding is set whenever creation succeeded.
   */
  @Override
  public void onViewCreated(View view, Bundle bundle) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, bundle);
    // setSelected(true) puts each label into its selected state; a TextView needs that state for
    // marquee ellipsizing to scroll.
    TextView tvLanguages = binding != null ? binding.tvLanguages : null;
    if (tvLanguages != null) {
      tvLanguages.setSelected(true);
    }
    TextView tvPolicy = binding != null ? binding.tvPolicy : null;
    if (tvPolicy != null) {
      tvPolicy.setSelected(true);
    }
    TextView tvRateUs = binding != null ? binding.tvRateUs : null;
    if (tvRateUs != null) {
      tvRateUs.setSelected(true);
    }
    TextView tvUpdateApp = binding != null ? binding.tvUpdateApp : null;
    if (tvUpdateApp != null) {
      tvUpdateApp.setSelected(true);
    }
    TextView tvShare = binding != null ? binding.tvShare : null;
    if (tvShare != null) {
      tvShare.setSelected(true);
    }
    // Each listener receives this fragment and an integer; what a click does is decided inside
    // those listener classes.
    if (binding != null) {
      // The clickable views are read from binding fields. Any that are null get no listener and do
      // not respond to clicks.
      ViewGroup root = binding.layoutRoot;
      if (root != null) {
        root.setOnClickListener(new NavigationClickListener(this, 5));
      }
      Button btnUpdateGrade = binding.btnUpgrade;
      if (btnUpdateGrade != null) {
        // The upgrade button is the only Button among these targets. It gets a MenuClickListener.
        btnUpdateGrade.setOnClickListener(new MenuClickListener(this, 6));
      }
      ViewGroup layoutLanguages = binding.layoutLanguages;
      if (layoutLanguages != null) {
        layoutLanguages.setOnClickListener(new ActionClickListener(this, 5));
      }

      ViewGroup layoutUpdateApp = binding.layoutUpdateApp;
      if (layoutUpdateApp != null) {
        layoutUpdateApp.setOnClickListener(new NavClickListener(this, 5));
      }
      ViewGroup giveUsFeedback = binding.layoutFeedback;
      if (giveUsFeedback != null) {
        giveUsFeedback.setOnClickListener(new ActionClickListener2(this, 6));
      }
      ViewGroup layoutPrivacy = binding.layoutPrivacy;
      if (layoutPrivacy != null) {
        layoutPrivacy.setOnClickListener(new ZipClickListener(this, 5));
      }
      // Found through the view passed in rather than the binding. If the layout has no howToUse
      // view, findViewById returns null and setOnClickListener throws. A click starts
      // HowToUseActivity with the fragment's context. This runs only when binding is set, since it
      // sits inside that check.
      view.findViewById(R.id.howToUse).setOnClickListener(v -> startActivity(new Intent(requireContext(), HowToUseActivity.class)));
    }
  }
}
