package text.search

/**
 * Iterates over the ranges of [RegexInput.string] that lie between consecutive matches
 * found by [RegexInput.matcher], ending with the rest of the string after the last match.
 *
 * @property input The [RegexInput] containing the matcher, target string, and search bounds for this iteration.
 */
internal class MatchIterator(private val input: RegexInput) : Iterator<IntRange> {
    private var range: IntRange? = null
    private var matchCount = 0
    /**
     * -1 means the next range is not computed yet, 0 means iteration is over and 1 means range
     * holds a value waiting to be returned.
     */
    private var state = -1
    /**
     * An out-of-range start index is clamped, so iteration always begins inside the string or at
     * its end.
     */
    private var lastEnd = input.startIndex.coerceIn(0, input.string.length)
    private var searchOffset = lastEnd

    private fun calculateNext() {
        // A negative offset marks that the last range, the rest of the string, was already
        // produced.
        if (searchOffset < 0) {
            range = null
            state = 0
            return
        }

        val limit = input.limit
        val string = input.string
        // With limit 3 the third call yields the rest of the string, so at most limit ranges come
        // out; zero or less means no cap. An offset past the end follows an empty match at the
        // very end, giving an empty final range.
        if (limit > 0 && ++matchCount >= limit || searchOffset > string.length) {
            range = IntRange(lastEnd, string.lastIndex)
            searchOffset = -1
        } else {
            val spannedText = input.matcher(string, searchOffset)
            if (spannedText == null) {
                range = IntRange(lastEnd, string.lastIndex)
                searchOffset = -1
            } else {
                val start = spannedText.first
                range = lastEnd until start
                val textLength = spannedText.second
                lastEnd = start + textLength
                // an empty match must still move the search forward
                searchOffset = lastEnd + if (textLength == 0) 1 else 0
            }
        }
        state = 1
    }

    /** Computes the next range if the internal [state] is unresolved, then returns whether another range exists. */
    override fun hasNext(): Boolean {
        if (state == -1) calculateNext()
        return state == 1
    }

    /**
     * Returns the next [IntRange], computing it first if the internal [state] is unresolved.
     *
     * @throws NoSuchElementException if there are no more ranges.
     */
    override fun next(): IntRange {
        if (state == -1) calculateNext()
        if (state == 0) throw NoSuchElementException()
        return range!!.also {
            range = null
            state = -1
        }
    }
}
