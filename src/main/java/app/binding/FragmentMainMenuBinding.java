package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_main_menu (the home screen), built by MainMenuFragment from the views it looks
 * up. Besides the views, the card texts are also kept under the names the fragment and its runnables
 * use: the card titles and descriptions, and the ten labels whose marquee is started and stopped in
 * turn (marquee* when it starts, *Item when it is cleared; both name the same ten labels).
 */
public final class FragmentMainMenuBinding implements ViewBinding {

    /**
     * Returned by getRoot. Unlike the generated bindings, this root field is public.
     */
    public final ConstraintLayout root;
    public final Button btnUpgrade;
    public final ConstraintLayout cardViewSend;
    public final ConstraintLayout clProg;
    public final ConstraintLayout clReceive;
    public final ConstraintLayout compressorLayout;
    public final ConstraintLayout melsaRen;
    public final ConstraintLayout premiumCard;
    public final ConstraintLayout sectionSmartswitch;
    public final ProgressBar progressBar4;
    public final TextView gowithadsfree;
    public final TextView price;
    public final TextView subToPrem;
    public final TextView tvFreeSizePercentage;
    public final TextView tvMainFeature;
    public final TextView tvPro;
    public final TextView tvSectionSmartswitch;
    public final TextView tvStorage;
    public final TextView tvTotalSize;

    // card texts
    public final TextView sendTitle;
    public final TextView sendDescription;
    public final TextView receiveTitle;
    public final TextView receiveDescription;
    public final TextView melsaRenTitle;
    public final TextView melsaRenDescription;
    public final TextView videoCompressTitle;
    public final TextView optimizeStorageText;
    public final TextView moreFeaturesText;

    // the ten marquee labels
    public final TextView marqueeTitle;
    public final TextView marqueeSubtitle;
    public final TextView marqueeHeader;
    public final TextView marqueeCaption;
    public final TextView marqueeLabel;
    public final TextView marqueeHint;
    public final TextView marqueeDescription;
    public final TextView marqueeSummary;
    public final TextView marqueeTagline;
    public final TextView marqueeFooter;
    /**
     * These are the same ten views as the marquee fields above, in the same order: contactsItem is
     * marqueeTitle and filesItem is marqueeFooter.
     */
    public final TextView contactsItem;
    public final TextView messagesItem;
    public final TextView callLogsItem;
    public final TextView photosItem;
    public final TextView videosItem;
    public final TextView musicItem;
    public final TextView documentsItem;
    public final TextView appsItem;
    public final TextView calendarItem;
    public final TextView filesItem;

    /**
     * Nothing is looked up or null-checked here. Each field holds whatever the caller passed, null
     * included.
     */
    public FragmentMainMenuBinding(ConstraintLayout root, Button btnUpgrade, ConstraintLayout cardViewSend,
                                   ConstraintLayout clProg, ConstraintLayout clReceive, ConstraintLayout compressorLayout,
                                   ImageView constraint1, View dummyLayoutBalancing, TextView gowithadsfree,
                                   ImageView iconUpload, ImageView imageView13, ImageView imageView14, ImageView imageView15,
                                   ImageView imageView4, ImageView imageView6, ImageView imageView8,
                                   ConstraintLayout ivBackgroundMelsaRen, ImageView ivMelsaRen, ConstraintLayout melsaRen,
                                   TextView phoneselecttext, TextView phoneselecttext1, TextView phoneselecttext2,
                                   TextView phonetext, TextView phonetext1, TextView phonetext2,
                                   ConstraintLayout premiumCard, TextView price, ProgressBar progressBar4,
                                   ConstraintLayout sectionSmartswitch, TextView subToPrem,
                                   TextView textView32, TextView textView33, TextView textView34, TextView textView39,
                                   TextView textView6, TextView textView802, TextView textView803, TextView textView82,
                                   TextView textView83, TextView tvFreeSizePercentage, TextView tvMainFeature, TextView tvPro,
                                   TextView tvSectionSmartswitch, TextView tvStorage, TextView tvTotalSize) {
        this.root = root;
        this.btnUpgrade = btnUpgrade;
        this.cardViewSend = cardViewSend;
        this.clProg = clProg;
        this.clReceive = clReceive;
        this.compressorLayout = compressorLayout;
        this.melsaRen = melsaRen;
        this.premiumCard = premiumCard;
        this.sectionSmartswitch = sectionSmartswitch;
        this.progressBar4 = progressBar4;
        this.gowithadsfree = gowithadsfree;
        this.price = price;
        this.subToPrem = subToPrem;
        this.tvFreeSizePercentage = tvFreeSizePercentage;
        this.tvMainFeature = tvMainFeature;
        this.tvPro = tvPro;
        this.tvSectionSmartswitch = tvSectionSmartswitch;
        this.tvStorage = tvStorage;
        this.tvTotalSize = tvTotalSize;

        // phonetext* are the card titles, phoneselecttext* their descriptions
        this.sendTitle = phonetext;
        this.sendDescription = phoneselecttext;
        this.receiveTitle = phonetext1;
        this.receiveDescription = phoneselecttext1;
        this.melsaRenTitle = phonetext2;
        this.melsaRenDescription = phoneselecttext2;
        // textView32 to textView34 are card texts. They are also the seventh to ninth marquee
        // labels assigned below.
        this.videoCompressTitle = textView32;
        this.optimizeStorageText = textView33;
        this.moreFeaturesText = textView34;

        // Each chain stores one TextView in both a marquee* and an *Item field, so the ten pairs
        // alias the same views. For example, phonetext is sendTitle, marqueeTitle and contactsItem
        // at once, and selecting or clearing it through any of those names acts on that one view.
        this.marqueeTitle = this.contactsItem = phonetext;
        this.marqueeSubtitle = this.messagesItem = phoneselecttext;
        this.marqueeHeader = this.callLogsItem = phonetext1;
        this.marqueeCaption = this.photosItem = phoneselecttext1;
        this.marqueeLabel = this.videosItem = phonetext2;
        this.marqueeHint = this.musicItem = phoneselecttext2;
        this.marqueeDescription = this.documentsItem = textView32;
        this.marqueeSummary = this.appsItem = textView33;
        this.marqueeTagline = this.calendarItem = textView34;
        // textView39 is the only marquee label that is not also a card text.
        this.marqueeFooter = this.filesItem = textView39;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
