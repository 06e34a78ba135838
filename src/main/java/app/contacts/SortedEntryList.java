/*
 * Serves two roles. Built from a FileItem2, it is a row model holding a name and a path. Built
 * empty, it is three parallel lists kept ordered by a primary value, then a secondary value.
 */
package app.contacts;

import java.util.ArrayList;
import java.util.List;

import model.FileItem2;

public final class SortedEntryList {

    public final Object primaryValues;
    public final Object secondaryValues;
    public final Object labels;
    public final Object label;
    public final Object imagePath;

    public SortedEntryList(FileItem2 nextItem) {
        // The list_image row model: its label and image path come from the file entry.
        this.label = nextItem.name;
        this.imagePath = nextItem.path;
        this.labels = null;
        this.secondaryValues = null;
        this.primaryValues = null;
    }

    /**
     * Only this form can use insertSorted; the other leaves the lists null, so insertSorted would
     * throw there.
     */
    public SortedEntryList() {
        this.label = null;
        this.imagePath = null;
        this.labels = new ArrayList<>();
        this.secondaryValues = new ArrayList<>();
        this.primaryValues = new ArrayList<>();
    }

    // Inserts the entry so that entries stay ordered by primary value, then by secondary value
    public SortedEntryList insertSorted(String item, double newMain, double newSecondary) {
        // Example: with primaries [1, 2] and secondaries [5, 5], inserting (2, 3) passes index 0
        // because 2 is not below 1, then stops at index 1 because 2 ties and 3 is below 5.
        int index = 0;
        while (index < ((List) labels).size()) {
            double currentMain = (Double) ((List) primaryValues).get(index);
            double currentSecondary = (Double) ((List) secondaryValues).get(index);

            // An entry equal on both values does not stop the scan, so among ties the new entry
            // goes last and insertion order is kept.
            if (newMain < currentMain || currentMain == newMain && newSecondary < currentSecondary) {
                break;
            }
            index++;
        }

        ((List) labels).add(index, item);
        ((List) primaryValues).add(index, newMain);
        ((List) secondaryValues).add(index, newSecondary);
        // Returning this lets inserts be chained.
        return this;
    }
}
