package app.video

/** Orders video albums by name, ignoring case. */
class VideoBucketComparator : Comparator<VideoBucket> {
    /**
     * Names that differ only in case compare equal and return 0. Ids and dates are not used to
     * break the tie.
     */
    override fun compare(first: VideoBucket, second: VideoBucket): Int =
        first.name.compareTo(second.name, ignoreCase = true)
}
