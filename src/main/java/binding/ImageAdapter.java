package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

/**
 * View binding of activity_language_screen (the language screen), as view binding generates it.
 * The row listeners name the same views in three other ways (shrunk letters, *Row/*Check names and
 * languageLayoutN/languageCheckN names); those names are kept below as further fields that hold the
 * same views.
 */
public final class ImageAdapter implements ViewBinding {
    /**
     * Every field holds a view of one inflated layout. The alias fields further down add no views
     * of their own; they only point at views stored in this first block.
     */
    public final ConstraintLayout rootView;
    public final ConstraintLayout arbic;
    public final ImageView btnOptionMenu;
    public final AppCompatButton btnSave;
    public final ConstraintLayout china;
    /**
     * The eng* image views are the check marks, each paired with one row layout. For example,
     * engPol goes with polish and engPak goes with urdu.
     */
    public final ImageView engArb;
    public final ImageView engChi;
    public final ImageView engEng;
    public final ImageView engFre;
    public final ImageView engHin;
    public final ImageView engInd;
    public final ImageView engIta;
    public final ImageView engPak;
    public final ImageView engPol;
    public final ImageView engPor;
    public final ImageView engRus;
    public final ImageView engSpa;
    public final ImageView engTur;
    public final ConstraintLayout english;
    public final ConstraintLayout french;
    public final ConstraintLayout headerConstraint;
    public final ConstraintLayout hindi;
    public final ConstraintLayout indonesia;
    public final ConstraintLayout italian;
    /**
     * Always the same object as rootView, because bind passes the cast root for both. A change
     * made through main changes the whole screen.
     */
    public final ConstraintLayout main;
    public final TextView mainTxt;
    public final RelativeLayout nativeAdView;
    public final ConstraintLayout polish;
    public final ConstraintLayout portegu;
    public final ConstraintLayout russian;
    public final ShimmerFrameLayout shimmer;
    public final ConstraintLayout spanish;
    public final ConstraintLayout turkish;
    public final ConstraintLayout urdu;

    // Shrunk field letters, in the declaration order of the fields above.
    public final ConstraintLayout b;
    /**
     * The letters skip c, d, x and B. Find a view by its assignment in the constructor, not by its
     * place in the alphabet.
     */
    public final ConstraintLayout e;
    public final ImageView f;
    public final ImageView g;
    public final ImageView h;
    public final ImageView i;
    public final ImageView j;
    public final ImageView k;
    public final ImageView l;
    public final ImageView m;
    public final ImageView n;
    public final ImageView o;
    public final ImageView p;
    public final ImageView q;
    public final ImageView r;
    public final ConstraintLayout s;
    public final ConstraintLayout t;
    public final ConstraintLayout u;
    public final ConstraintLayout v;
    public final ConstraintLayout w;
    public final ConstraintLayout y;
    public final ConstraintLayout z;
    public final ConstraintLayout A;
    public final ConstraintLayout C;
    public final ConstraintLayout D;
    public final ConstraintLayout E;

    // Row and check names used by the English, French, Portuguese, Russian and Turkish listeners.
    public final ConstraintLayout englishRow;
    public final ConstraintLayout frenchRow;
    public final ConstraintLayout portugueseRow;
    public final ConstraintLayout russianRow;
    public final ConstraintLayout turkishRow;
    /**
     * otherLanguageRowN and otherLanguageCheckN share the index N for one language row. Row7 is
     * spanish with engSpa, and Row8 is urdu with engPak.
     */
    public final ConstraintLayout otherLanguageRow1;
    public final ConstraintLayout otherLanguageRow2;
    public final ConstraintLayout otherLanguageRow3;
    public final ConstraintLayout otherLanguageRow4;
    public final ConstraintLayout otherLanguageRow5;
    public final ConstraintLayout otherLanguageRow6;
    public final ConstraintLayout otherLanguageRow7;
    public final ConstraintLayout otherLanguageRow8;
    public final ImageView englishCheck;
    public final ImageView frenchCheck;
    public final ImageView portugueseCheck;
    public final ImageView russianCheck;
    public final ImageView turkishCheck;
    public final ImageView otherLanguageCheck1;
    public final ImageView otherLanguageCheck2;
    public final ImageView otherLanguageCheck3;
    public final ImageView otherLanguageCheck4;
    public final ImageView otherLanguageCheck5;
    public final ImageView otherLanguageCheck6;
    public final ImageView otherLanguageCheck7;
    public final ImageView otherLanguageCheck8;

    // Names used by the Persian (urdu row) listener.
    public final ConstraintLayout persianLayout;
    /**
     * Together with languageLayout2 to languageLayout13, this names each of the thirteen rows
     * once. Numbering starts at 2, and the urdu row goes by persianLayout instead. languageLayoutN
     * and languageCheckN share a row, for example languageLayout5 english with languageCheck5
     * engEng.
     */
    public final ImageView persianCheck;
    public final ConstraintLayout languageLayout2;
    public final ConstraintLayout languageLayout3;
    public final ConstraintLayout languageLayout4;
    public final ConstraintLayout languageLayout5;
    public final ConstraintLayout languageLayout6;
    public final ConstraintLayout languageLayout7;
    public final ConstraintLayout languageLayout8;
    public final ConstraintLayout languageLayout9;
    public final ConstraintLayout languageLayout10;
    public final ConstraintLayout languageLayout11;
    public final ConstraintLayout languageLayout12;
    public final ConstraintLayout languageLayout13;
    public final ImageView languageCheck2;
    public final ImageView languageCheck3;
    public final ImageView languageCheck4;
    public final ImageView languageCheck5;
    public final ImageView languageCheck6;
    public final ImageView languageCheck7;
    public final ImageView languageCheck8;
    public final ImageView languageCheck9;
    public final ImageView languageCheck10;
    public final ImageView languageCheck11;
    public final ImageView languageCheck12;
    public final ImageView languageCheck13;

    /**
     * Takes only the views that bind finds. Every alias below is filled from these parameters, so
     * no alias can point at a different object than its primary field.
     */
    public ImageAdapter(ConstraintLayout rootView,
            ConstraintLayout arbic,
            ImageView btnOptionMenu,
            AppCompatButton btnSave,
            ConstraintLayout china,
            ImageView engArb,
            ImageView engChi,
            ImageView engEng,
            ImageView engFre,
            ImageView engHin,
            ImageView engInd,
            ImageView engIta,
            ImageView engPak,
            ImageView engPol,
            ImageView engPor,
            ImageView engRus,
            ImageView engSpa,
            ImageView engTur,
            ConstraintLayout english,
            ConstraintLayout french,
            ConstraintLayout headerConstraint,
            ConstraintLayout hindi,
            ConstraintLayout indonesia,
            ConstraintLayout italian,
            ConstraintLayout main,
            TextView mainTxt,
            RelativeLayout nativeAdView,
            ConstraintLayout polish,
            ConstraintLayout portegu,
            ConstraintLayout russian,
            ShimmerFrameLayout shimmer,
            ConstraintLayout spanish,
            ConstraintLayout turkish,
            ConstraintLayout urdu) {
        this.rootView = rootView;
        this.arbic = arbic;
        this.btnOptionMenu = btnOptionMenu;
        this.btnSave = btnSave;
        this.china = china;
        this.engArb = engArb;
        this.engChi = engChi;
        this.engEng = engEng;
        this.engFre = engFre;
        this.engHin = engHin;
        this.engInd = engInd;
        this.engIta = engIta;
        this.engPak = engPak;
        this.engPol = engPol;
        this.engPor = engPor;
        this.engRus = engRus;
        this.engSpa = engSpa;
        this.engTur = engTur;
        this.english = english;
        this.french = french;
        this.headerConstraint = headerConstraint;
        this.hindi = hindi;
        this.indonesia = indonesia;
        this.italian = italian;
        this.main = main;
        this.mainTxt = mainTxt;
        this.nativeAdView = nativeAdView;
        this.polish = polish;
        this.portegu = portegu;
        this.russian = russian;
        this.shimmer = shimmer;
        this.spanish = spanish;
        this.turkish = turkish;
        this.urdu = urdu;
        // From here on, the aliases are plain copies of references. All fields are final, so none
        // can be repointed after construction.
        this.b = arbic;
        this.e = china;
        this.f = engArb;
        this.g = engChi;
        this.h = engEng;
        this.i = engFre;
        this.j = engHin;
        this.k = engInd;
        this.l = engIta;
        this.m = engPak;
        this.n = engPol;
        this.o = engPor;
        this.p = engRus;
        this.q = engSpa;
        this.r = engTur;
        this.s = english;
        this.t = french;
        this.u = hindi;
        this.v = indonesia;
        this.w = italian;
        this.y = polish;
        this.z = portegu;
        this.A = russian;
        this.C = spanish;
        this.D = turkish;
        this.E = urdu;
        this.englishRow = english;
        this.frenchRow = french;
        this.portugueseRow = portegu;
        this.russianRow = russian;
        this.turkishRow = turkish;
        // Rows 1 to 8 follow the alphabetical field order, with urdu last. The checks keep the
        // same order, except that the check for urdu is engPak.
        this.otherLanguageRow1 = arbic;
        this.otherLanguageRow2 = china;
        this.otherLanguageRow3 = hindi;
        this.otherLanguageRow4 = indonesia;
        this.otherLanguageRow5 = italian;
        this.otherLanguageRow6 = polish;
        this.otherLanguageRow7 = spanish;
        this.otherLanguageRow8 = urdu;
        this.englishCheck = engEng;
        this.frenchCheck = engFre;
        this.portugueseCheck = engPor;
        this.russianCheck = engRus;
        this.turkishCheck = engTur;
        this.otherLanguageCheck1 = engArb;
        this.otherLanguageCheck2 = engChi;
        this.otherLanguageCheck3 = engHin;
        this.otherLanguageCheck4 = engInd;
        this.otherLanguageCheck5 = engIta;
        this.otherLanguageCheck6 = engPol;
        this.otherLanguageCheck7 = engSpa;
        this.otherLanguageCheck8 = engPak;
        // The same urdu row and engPak check that are also reachable as otherLanguageRow8 and
        // otherLanguageCheck8.
        this.persianLayout = urdu;
        this.persianCheck = engPak;
        this.languageLayout2 = portegu;
        this.languageLayout3 = arbic;
        this.languageLayout4 = china;
        this.languageLayout5 = english;
        this.languageLayout6 = french;
        this.languageLayout7 = hindi;
        this.languageLayout8 = indonesia;
        this.languageLayout9 = italian;
        this.languageLayout10 = polish;
        this.languageLayout11 = russian;
        this.languageLayout12 = spanish;
        this.languageLayout13 = turkish;
        this.languageCheck2 = engPor;
        this.languageCheck3 = engArb;
        this.languageCheck4 = engChi;
        this.languageCheck5 = engEng;
        this.languageCheck6 = engFre;
        this.languageCheck7 = engHin;
        this.languageCheck8 = engInd;
        this.languageCheck9 = engIta;
        this.languageCheck10 = engPol;
        this.languageCheck11 = engRus;
        this.languageCheck12 = engSpa;
        this.languageCheck13 = engTur;
    }

    /**
     * Returns the same view as main.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and no attaching, so the caller decides where the root goes.
     */
    public static ImageAdapter inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, or addView throws NullPointerException.
     * When attachToParent is false, parent is still used to generate the root's layout params.
     */
    public static ImageAdapter inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Never attaches here, because inflate with attach set returns the parent, not the layout
        // root. bind needs the layout root.
        View root = inflater.inflate(R.layout.activity_language_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the ConstraintLayout root of activity_language_screen. If any of the 32
     * looked-up views is missing, NullPointerException names the first missing id. A found view of
     * the wrong type, or a root of another type, throws ClassCastException.
     */
    public static ImageAdapter bind(View rootView) {
        // id always holds the id currently being looked up, so after a break it names the view
        // that was not found.
        int id;
        // Breaking out of this block is the only path to the throw below. A full set of views
        // returns from inside it.
        missingId: {
            id = R.id.arbic;
            // Lookups run in this fixed order and stop at the first miss. The error reports one id
            // even if several are missing.
            ConstraintLayout arbic = ViewBindings.findChildViewById(rootView, id);
            if (arbic == null) {
                break missingId;
            }
            id = R.id.btnOptionMenu;
            ImageView btnOptionMenu = ViewBindings.findChildViewById(rootView, id);
            if (btnOptionMenu == null) {
                break missingId;
            }
            id = R.id.btnSave;
            AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }
            id = R.id.china;
            ConstraintLayout china = ViewBindings.findChildViewById(rootView, id);
            if (china == null) {
                break missingId;
            }
            id = R.id.eng_arb;
            ImageView engArb = ViewBindings.findChildViewById(rootView, id);
            if (engArb == null) {
                break missingId;
            }
            id = R.id.eng_chi;
            ImageView engChi = ViewBindings.findChildViewById(rootView, id);
            if (engChi == null) {
                break missingId;
            }
            id = R.id.eng_eng;
            ImageView engEng = ViewBindings.findChildViewById(rootView, id);
            if (engEng == null) {
                break missingId;
            }
            id = R.id.eng_fre;
            ImageView engFre = ViewBindings.findChildViewById(rootView, id);
            if (engFre == null) {
                break missingId;
            }
            id = R.id.eng_hin;
            ImageView engHin = ViewBindings.findChildViewById(rootView, id);
            if (engHin == null) {
                break missingId;
            }
            id = R.id.eng_ind;
            ImageView engInd = ViewBindings.findChildViewById(rootView, id);
            if (engInd == null) {
                break missingId;
            }
            id = R.id.eng_ita;
            ImageView engIta = ViewBindings.findChildViewById(rootView, id);
            if (engIta == null) {
                break missingId;
            }
            id = R.id.eng_pak;
            ImageView engPak = ViewBindings.findChildViewById(rootView, id);
            if (engPak == null) {
                break missingId;
            }
            id = R.id.eng_pol;
            ImageView engPol = ViewBindings.findChildViewById(rootView, id);
            if (engPol == null) {
                break missingId;
            }
            id = R.id.eng_por;
            ImageView engPor = ViewBindings.findChildViewById(rootView, id);
            if (engPor == null) {
                break missingId;
            }
            id = R.id.eng_rus;
            ImageView engRus = ViewBindings.findChildViewById(rootView, id);
            if (engRus == null) {
                break missingId;
            }
            id = R.id.eng_spa;
            ImageView engSpa = ViewBindings.findChildViewById(rootView, id);
            if (engSpa == null) {
                break missingId;
            }
            id = R.id.eng_tur;
            ImageView engTur = ViewBindings.findChildViewById(rootView, id);
            if (engTur == null) {
                break missingId;
            }
            id = R.id.english;
            ConstraintLayout english = ViewBindings.findChildViewById(rootView, id);
            if (english == null) {
                break missingId;
            }
            id = R.id.french;
            ConstraintLayout french = ViewBindings.findChildViewById(rootView, id);
            if (french == null) {
                break missingId;
            }
            id = R.id.headerConstraint;
            ConstraintLayout headerConstraint = ViewBindings.findChildViewById(rootView, id);
            if (headerConstraint == null) {
                break missingId;
            }
            id = R.id.hindi;
            ConstraintLayout hindi = ViewBindings.findChildViewById(rootView, id);
            if (hindi == null) {
                break missingId;
            }
            id = R.id.indonesia;
            ConstraintLayout indonesia = ViewBindings.findChildViewById(rootView, id);
            if (indonesia == null) {
                break missingId;
            }
            id = R.id.italian;
            ConstraintLayout italian = ViewBindings.findChildViewById(rootView, id);
            if (italian == null) {
                break missingId;
            }
            // The root is not looked up by id, because the lookup only searches the root's
            // descendants. Instead it is cast, and this cast throws ClassCastException for a
            // ViewGroup root of another type.
            ConstraintLayout main = (ConstraintLayout) rootView;
            id = R.id.mainTxt;
            TextView mainTxt = ViewBindings.findChildViewById(rootView, id);
            if (mainTxt == null) {
                break missingId;
            }
            id = R.id.nativeAdView;
            RelativeLayout nativeAdView = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdView == null) {
                break missingId;
            }
            id = R.id.polish;
            ConstraintLayout polish = ViewBindings.findChildViewById(rootView, id);
            if (polish == null) {
                break missingId;
            }
            id = R.id.portegu;
            ConstraintLayout portegu = ViewBindings.findChildViewById(rootView, id);
            if (portegu == null) {
                break missingId;
            }
            id = R.id.russian;
            ConstraintLayout russian = ViewBindings.findChildViewById(rootView, id);
            if (russian == null) {
                break missingId;
            }
            id = R.id.shimmer;
            ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
            if (shimmer == null) {
                break missingId;
            }
            id = R.id.spanish;
            ConstraintLayout spanish = ViewBindings.findChildViewById(rootView, id);
            if (spanish == null) {
                break missingId;
            }
            id = R.id.turkish;
            ConstraintLayout turkish = ViewBindings.findChildViewById(rootView, id);
            if (turkish == null) {
                break missingId;
            }
            id = R.id.urdu;
            ConstraintLayout urdu = ViewBindings.findChildViewById(rootView, id);
            if (urdu == null) {
                break missingId;
            }
            // The root is passed twice, as rootView and as main.
            return new ImageAdapter((ConstraintLayout) rootView, arbic, btnOptionMenu, btnSave, china, engArb, engChi, engEng, engFre, engHin, engInd, engIta, engPak, engPol, engPor, engRus, engSpa, engTur, english, french, headerConstraint, hindi, indonesia, italian, main, mainTxt, nativeAdView, polish, portegu, russian, shimmer, spanish, turkish, urdu);
        }
        // getResourceName returns package:type/entry. For example, a missing shimmer gives
        // "Missing required view with ID: <package>:id/shimmer".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
