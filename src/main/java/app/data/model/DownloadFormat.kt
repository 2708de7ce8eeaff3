package app.data.model

/** What "download latest" saves; persisted by name under "download_format". */
enum class DownloadFormat { EMBEDDED_PREVIEW, JPEG, RAW, FULL, RAW_AND_JPEG }
