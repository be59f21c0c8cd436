package app.data

/** The board's pages, fetched in this order. */
object PageUrls {
    val urls: List<String> = listOf("page1.json", "page2.json")
}
