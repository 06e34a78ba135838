/*
 * Raw Comparator that orders byte arrays by length alone, shorter first, and treats equal lengths
 * as equal.
 */
package app.ads.render;

import java.util.Comparator;

public final class ByteArrayLengthComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        byte[] a = (byte[]) o1;
        byte[] b = (byte[]) o2;
        return a.length - b.length;
    }
}
