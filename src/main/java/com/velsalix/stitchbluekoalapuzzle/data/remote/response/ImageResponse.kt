package com.velsalix.stitchbluekoalapuzzle.data.remote.response

/** One image of a served page; the paths are relative to the server's base URL. */
data class ImageResponse(
    val id: String = "",
    val image: String = "",
    val thumbnail: String = "",
    val album: String = ""
)
