/*
 * Treats a moov-type box as opaque: parse keeps the data source and box parser and marks the
 * content's byte range without reading it, and accept ignores the visitor.
 */
package app.ads.render;

import java.nio.ByteBuffer;

/**
 * Corresponds to iso14496 moov box.
 */
public final class MovieHeaderBox extends ContainerBox implements ParsableBox {
    public final String boxType;

    public MovieHeaderBox(){
        boxType="moov";
    }

    // Records where the box content starts and ends, then skips past it.
    @Override
    public final void parse(BoxDataSource dataSource, ByteBuffer header, long contentSize, BoxParser boxParser) {
        dataSource.position();
        header.remaining();
        header.remaining();
        this.dataSource = dataSource;
        contentStart = dataSource.position();
        // The position is read again after the seek, so a start of 100 with contentSize 40 gives
        // contentEnd 140.
        dataSource.seek(dataSource.position() + contentSize);
        contentEnd = dataSource.position();
        this.boxParser = boxParser;
    }

    @Override
    public final String getBoxType() {
        return boxType;
    }

    @Override
    public final void accept(BoxVisitor visitor) {}

}
