package app.config

/** The board the images come from; the served ad config may replace both. */
object BoardConfig {
    var usernameBoard: String = "koala"
    var albums: List<String> = listOf("koala")
}
