package app.ads;

import androidx.appcompat.widget.EnumEntriesSupport;

import enums.EnumEntryList;

public enum AdEvent {
   AD_LOADED,
   AD_FAILED,
   AD_DISMISSED,
   AD_SHOWED;

   /**
    * Built once from values() so every call to getEntries returns the same list.
    */
   private static final EnumEntryList $ENTRIES = EnumEntriesSupport.entriesOf(values());

   public static EnumEntryList<AdEvent> getEntries() {
      return $ENTRIES;
   }
}
