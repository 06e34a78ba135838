/*
 * Seek map that finds seek points from a track's seek table of sample numbers and byte offsets. A
 * time is turned into a sample number, and the last table entry at or before it is found. That
 * entry and the next one become a pair of points. Each point is converted to microseconds using
 * the sample rate and shifted by the data offset.
 */
package app.ads.render;

import app.ads.media.Checks;

public final class SeekTableMap implements SeekMap {
    public final long dataOffset;
    public final SeekData track;

    public SeekTableMap(SeekData track, long v) {
        this.track = track;
        this.dataOffset = v;
    }

    @Override
    public final SeekPointPair getSeekPoints(long timeUs) {
        Checks.notNull(this.track.seekTable);
        SeekData track = this.track;
        SeekTable s = track.seekTable;
        long[] timeUs_ = (long[])s.sampleNumbers;
        long[] offsets = (long[])s.offsets;
        int idx = SearchUtil.floorIndex(timeUs_, track.getSampleNumber(timeUs), true, false);
        // When no entry precedes the sample, the first point falls back to time 0 at the data
        // offset itself.
        long timeUs__ = idx == -1 ? 0L : timeUs_[idx];
        long offset = idx == -1 ? 0L : offsets[idx];
        SeekPoint firstSeekPoint = this.getSeekPoint(timeUs__, offset);
        SeekPointPair seekPoints;
        // A single point is returned when it lands exactly on the target or is the last entry, so
        // idx + 1 never runs past the table, even for an empty one.
        if (firstSeekPoint.timeUs == timeUs || idx == timeUs_.length - 1) {
            seekPoints = new SeekPointPair(firstSeekPoint, firstSeekPoint);
        } else {
            ++idx;
            seekPoints = new SeekPointPair(firstSeekPoint, this.getSeekPoint(timeUs_[idx], offsets[idx]));
        }

        return seekPoints;
    }

    public final SeekPoint getSeekPoint(long timeUs, long offset) {
        // For example, sample 88200 at 44100 Hz gives 2000000 microseconds.
        long timeUs_ = 1000000L * timeUs / (long)this.track.sampleRate;
        return new SeekPoint(timeUs_, this.dataOffset + offset);
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getDurationUs() {
        return this.track.getDurationUs();
    }
}
