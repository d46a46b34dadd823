// Stand-in for the app's back end (the server behind R.string.uri, which can't be had here): serves
// this folder on 127.0.0.1:18080, the chosen config file at /config and the map files and images
// at their paths.
package backend

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.io.File
import java.net.InetAddress

object Backend {
    const val PORT = 18080
    private val folder = File("stubs/backend")

    fun start(config: String = "config.json"): MockWebServer {
        val server = MockWebServer()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.requestUrl!!.encodedPath.removePrefix("/")
                val file = File(folder, if (path == "config") config else path)
                if (path.isEmpty() || !file.isFile) return MockResponse().setResponseCode(404)
                return MockResponse().setBody(Buffer().write(file.readBytes()))
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), PORT)
        return server
    }
}
