package thumbnail

/** Outcome of [ThumbnailLoader.retrieve]. */
sealed interface ThumbnailResult
data object ThumbnailSkipped : ThumbnailResult
data class ThumbnailSuccess(val saved: List<String>) : ThumbnailResult
data class ThumbnailFailure(val msg: String) : ThumbnailResult
