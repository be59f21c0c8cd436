package com.velsalix.stitchbluekoalapuzzle

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.util.Collections

/**
 * Test helper: serves the files of stubs/server on 127.0.0.1:8089, as the README's
 * `python3 -m http.server` does. A test can make a path answer otherwise and read what was asked.
 */
class StandInServer(private val root: File = File("stubs/server")) {
    /** The paths requested, in order, e.g. "/koala/page1.json". */
    val requested: MutableList<String> = Collections.synchronizedList(mutableListOf())
    private val answers = HashMap<String, Pair<Int, ByteArray>>()
    private var server: HttpServer? = null

    /** From now on [path] answers [code] with [body] instead of its file. */
    fun answer(path: String, code: Int, body: String = "") =
        synchronized(answers) { answers[path] = code to body.toByteArray() }

    fun fail(path: String, code: Int = 500) = answer(path, code)

    fun start(): StandInServer {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 8089), 0).apply {
            createContext("/") { exchange ->
                val path = exchange.requestURI.path
                requested.add(path)
                val file = File(root, path)
                val (code, body) = synchronized(answers) { answers[path] }
                    ?: if (file.isFile) 200 to file.readBytes() else 404 to ByteArray(0)
                exchange.sendResponseHeaders(code, if (body.isEmpty()) -1 else body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            start()
        }
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }
}
