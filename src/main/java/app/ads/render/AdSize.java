/*
 * Reads a JSON array of ad size objects into AdSize values, each holding a width, a height and
 * whether the height is fluid.
 */
package app.ads.render;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class AdSize {

    public final int width;
    public final int height;
    public final boolean isFluidHeight;

    public AdSize(int width, int height, boolean isFluidHeight) {
        this.width = width;
        this.height = height;
        this.isFluidHeight = isFluidHeight;
    }

    /**
     * Expects the reader to be positioned at an array and returns one AdSize per object, in array
     * order; an empty array gives an empty list.
     */
    public static List parseList(JsonReader jsonReader) throws IOException {
        ArrayList arrayList = new ArrayList();
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            jsonReader.beginObject();
            // Missing fields default to width 0, height 0 and a fixed height, so {"width":320}
            // yields AdSize(320, 0, false).
            int width = 0;
            int height = 0;
            boolean fluidHeight = false;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                if ("width".equals(nextName)) {
                    width = jsonReader.nextInt();
                } else if ("height".equals(nextName)) {
                    height = jsonReader.nextInt();
                } else if ("is_fluid_height".equals(nextName)) {
                    fluidHeight = jsonReader.nextBoolean();
                } else {
                    // Unknown keys are skipped so that extra fields do not break parsing.
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            arrayList.add(new AdSize(width, height, fluidHeight));
        }
        jsonReader.endArray();
        return arrayList;
    }
}
