/*
 * Supplies ViewPager2 with one fragment per PageItem, where each item names a fragment class that
 * the fragment manager's factory instantiates on demand. The pages list starts empty and is read
 * under its own lock, and a page's fragment field is filled only when the adapter creates that
 * page. PageItem is parcelable with its title and class name, so it can be saved and rebuilt, but
 * its fragment reference is not written.
 */
package app.adapter;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PageAdapter extends FragmentStateAdapter {

    public final Context context;
    public final List<PageItem> pages;
    public final FragmentFactory fragmentFactory;

    public PageAdapter(Context context, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.context = context;
        this.pages = new ArrayList<>();
        // The factory is read once at construction, so a factory set on the manager later is not
        // used here.
        FragmentFactory factory = fragmentManager.getFragmentFactory();
        Intrinsics.checkNotNullExpressionValue(factory, "getFragmentFactory(...)");
        this.fragmentFactory = factory;
    }

    @Override
    public final int getItemCount() {
        return this.pages.size();
    }

    @Override
    public final long getItemId(int position) {
        // The id is the position itself, so the pager keys saved fragment state by index, and a
        // page moved to a new index counts as a different item.
        return position;
    }

    /**
     * Builds the page's fragment from its class name through the manager's fragment factory.
     */
    @Override
    public final Fragment createFragment(int position) {
        PageItem page = getPage(position);
        Fragment fragment = this.fragmentFactory.instantiate(this.context.getClassLoader(), page.pageClass);
        Intrinsics.checkNotNullExpressionValue(fragment, "instantiate(...)");
        // Keeps the latest instance on the page so callers can reach it; a recreated fragment
        // replaces the earlier one.
        page.fragment = fragment;
        return fragment;
    }

    public final PageItem getPage(int position) {
        PageItem pageItem;
        List<PageItem> list = this.pages;
        // The lock is the list object, so this read is only ordered against writers that
        // synchronize on the same list.
        synchronized (list) {
            pageItem = list.get(position);
        }
        return pageItem;
    }

    public static final class PageItem implements Parcelable {
        public static final Parcelable.Creator<PageItem> CREATOR = new PageItemCreator();
        public Fragment fragment;
        public String title;
        public String pageClass;

        public static final class PageItemCreator implements Parcelable.Creator<PageItem> {
            @Override // android.os.Parcelable.Creator
            public PageItem createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads the title and then the class name, the order writeToParcel uses; both must
                // be non-null or the constructor's checks throw.
                return new PageItem(parcel.readString(), parcel.readString());
            }

            @Override // android.os.Parcelable.Creator
            public PageItem[] newArray(int i) {
                return new PageItem[i];
            }
        }

        public PageItem(String str, String str2) {
            Intrinsics.checkNotNullParameter(str, "pagetitle");
            Intrinsics.checkNotNullParameter(str2, "pageclass");
            this.title = str;
            this.pageClass = str2;
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PageItem)) {
                return false;
            }
            PageItem pageItem = (PageItem) obj;
            if (!Intrinsics.areEqual(this.title, pageItem.title)) {
                return false;
            }
            return Intrinsics.areEqual(this.pageClass, pageItem.pageClass);
        }

        public int hashCode() {
            // Combines the same two fields that equals compares, so equal items share a hash; the
            // fragment takes no part in either.
            return this.pageClass.hashCode() + (this.title.hashCode() * 31);
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("PageItem(pagetitle=");
            builder.append(this.title);
            builder.append(", pageclass=");
            builder.append(this.pageClass);
            builder.append(')');
            return builder.toString();
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeString(this.title);
            parcel.writeString(this.pageClass);
        }
    }
}
