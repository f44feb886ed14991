// Stand-in for the app's backend, which can't be had here: a small HTTP server on this machine
// (localhost) with its state in memory and its data read from data.json beside this file
// (stubs/server/data.json, relative to the repo root as working directory).
// Only the JDK's com.sun.net.httpserver and Gson are used.
package server

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.security.SecureRandom
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import javax.imageio.ImageIO

class BackendServer(port: Int = DEFAULT_PORT) {
    private class HttpError(val status: Int, message: String) : Exception(message)
    private class User(val id: Int, val phone: String, val createdAt: String, var updatedAt: String, var lastLoginAt: String)

    private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    private val lock = Any()
    private val random = SecureRandom()
    private val data: JsonObject = File("stubs/server/data.json").reader(Charsets.UTF_8)
        .use { JsonParser.parseReader(it).asJsonObject }
    private val categories = objects("categories")
    private val emojis = objects("emojis")
    private val classifies = objects("material_classifies")
    private val templates = objects("templates")
    private val knownImages: Set<String> = (emojis.map { it.str("file_name")!! } +
        classifies.flatMap { names(it, "files") } + templates.flatMap { names(it, "materials") }).toSet()
    private val images = ConcurrentHashMap<String, ByteArray>()
    private val codeMap = ConcurrentHashMap<String, String>()
    private val users = HashMap<String, User>()          // phone -> user
    private val tokens = HashMap<String, String>()       // token -> phone
    private val executor = Executors.newFixedThreadPool(4)
    private val server: HttpServer = HttpServer.create(InetSocketAddress("localhost", port), 0)

    /** The port actually bound (differs from the argument when that was 0). */
    val port: Int = server.address.port

    /** Phone -> the last code sent to it (read-only view). */
    val codes: Map<String, String> = Collections.unmodifiableMap(codeMap)

    init {
        System.setProperty("java.awt.headless", "true")
        server.createContext("/") { handle(it) }
        server.executor = executor
        server.start()
    }

    fun stop() {
        server.stop(0)
        executor.shutdown()
    }

    private fun objects(key: String): List<JsonObject> = data.getAsJsonArray(key).map { it.asJsonObject }
    private fun names(o: JsonObject, key: String): List<String> = o.getAsJsonArray(key).map { it.asString }
    private fun url(file: String) = "http://localhost:$port/images/$file"
    private fun now() = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString()

    private fun handle(ex: HttpExchange) {
        try {
            val (status, payload) = try {
                synchronized(lock) { route(ex) }
            } catch (e: HttpError) {
                e.status to mapOf("message" to e.message)
            } catch (e: Exception) {
                500 to mapOf("message" to (e.message ?: e.toString()))
            }
            val bytes = if (payload is ByteArray) payload else gson.toJson(payload).toByteArray(Charsets.UTF_8)
            ex.responseHeaders.set("Content-Type", if (payload is ByteArray) "image/png" else "application/json; charset=utf-8")
            ex.sendResponseHeaders(status, bytes.size.toLong())
            ex.responseBody.write(bytes)
        } finally {
            ex.close()
        }
    }

    private fun route(ex: HttpExchange): Pair<Int, Any?> {
        val method = ex.requestMethod.uppercase()
        val path = ex.requestURI.path
        var g: List<String> = emptyList()
        fun match(m: String, re: String) = m == method && Regex(re).matchEntire(path)?.also { g = it.groupValues } != null
        return when {
            match("POST", "/auth/send_code") -> sendCode(body(ex))
            match("POST", "/auth/login") -> login(body(ex))
            match("GET", "/auth/me") -> me(ex.requestHeaders.getFirst("Authorization"))
            match("POST", "/emoji/categories") -> categoryList(body(ex))
            match("POST", "/emoji/items") -> itemList(body(ex))
            match("POST", "/emoji/items/(\\d+)/(view|download)") -> { body(ex); bump(g[1].toIntOrNull(), g[2]) }
            match("POST", "/emoji-maker/materials") -> materials(body(ex))
            match("GET", "/emoji-maker/templates/(\\d+)/materials") -> templateMaterials(g[1].toIntOrNull())
            match("POST", "/emoji-maker/templates/(\\d+)/use") -> { body(ex); useTemplate(g[1].toIntOrNull()) }
            match("GET", "/images/([\\w.-]+\\.png)") && g[1] in knownImages -> 200 to png(g[1])
            else -> throw HttpError(404, "no route for $method $path")
        }
    }

    // ---- request helpers ----

    private fun body(ex: HttpExchange): JsonObject {
        val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        if (text.isBlank()) return JsonObject()
        val el = try { JsonParser.parseString(text) } catch (e: JsonParseException) { throw HttpError(400, "malformed JSON") }
        return el as? JsonObject ?: throw HttpError(400, "the body must be a JSON object")
    }

    private fun JsonObject.str(key: String): String? = get(key)?.takeIf { it.isJsonPrimitive }?.asString

    private fun JsonObject.int(key: String, default: Int? = null): Int {
        val v = get(key)
        if (v == null || v.isJsonNull) return default ?: throw HttpError(400, "$key is required")
        return try { v.asInt } catch (e: Exception) { throw HttpError(400, "$key must be a number") }
    }

    private fun JsonObject.bool(key: String): Boolean? {
        val v = get(key)
        if (v == null || v.isJsonNull) return null
        return try { v.asBoolean } catch (e: Exception) { throw HttpError(400, "$key must be a boolean") }
    }

    private fun ok(data: Any?) = 200 to mapOf("code" to 200, "message" to "ok", "data" to data)
    private fun notFound(what: String) = 200 to mapOf("code" to 404, "message" to "$what not found", "data" to null)
    private fun <T> List<T>.page(req: JsonObject): List<T> {
        val page = req.int("page", 1).coerceAtLeast(1)
        val size = req.int("page_size", 20).coerceAtLeast(1)
        return drop(((page - 1).toLong() * size).coerceAtMost(Int.MAX_VALUE.toLong()).toInt()).take(size)
    }

    // ---- auth ----

    private fun sendCode(req: JsonObject): Pair<Int, Any?> {
        val phone = req.str("phone")
        if (phone == null || !phone.matches(Regex("\\d{11}"))) throw HttpError(400, "phone must be 11 digits")
        val code = (100000 + random.nextInt(900000)).toString()
        codeMap[phone] = code
        println("code for $phone: $code")
        return 200 to mapOf("success" to true)
    }

    private fun login(req: JsonObject): Pair<Int, Any?> {
        val phone = req.str("phone") ?: throw HttpError(400, "phone is required")
        val code = req.str("code")
        if (code == null || codeMap[phone] != code) throw HttpError(400, "wrong or expired code")
        codeMap.remove(phone)
        val time = now()
        val user = users.getOrPut(phone) { User(users.size + 1, phone, time, time, time) }
        user.updatedAt = time
        user.lastLoginAt = time
        val token = ByteArray(24).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }
        tokens[token] = phone
        return 200 to mapOf("user" to userJson(user), "access_token" to token, "token_type" to "bearer")
    }

    private fun me(header: String?): Pair<Int, Any?> {
        val token = header?.trim()?.let { if (it.startsWith("Bearer ", ignoreCase = true)) it.substring(7).trim() else it }
        val user = tokens[token]?.let { users[it] } ?: throw HttpError(401, "not authenticated")
        return 200 to userJson(user)
    }

    private fun userJson(u: User) = mapOf(
        "id" to u.id, "phone" to u.phone, "nickname" to null, "is_active" to true,
        "created_at" to u.createdAt, "updated_at" to u.updatedAt, "last_login_at" to u.lastLoginAt
    )

    // ---- emoji ----

    private fun emojisOf(categoryId: Int) = emojis.filter { it.int("category_id") == categoryId }
        .sortedWith(compareBy({ it.int("sort_order") }, { it.int("id") }))

    private fun categoryList(req: JsonObject): Pair<Int, Any?> {
        val hot = req.bool("is_hot")
        val list = categories.filter { it.bool("status") == true && (hot == null || it.bool("is_hot") == hot) }
            .sortedWith(compareBy({ it.int("sort_order") }, { it.int("id") }))
            .page(req)
            .map { c ->
                val own = emojisOf(c.int("id"))
                c.deepCopy().apply {
                    addProperty("cover_image", own.firstOrNull()?.let { url(it.str("file_name")!!) } ?: "")
                    addProperty("emoji_count", own.size)
                }
            }
        return ok(list)
    }

    private fun itemList(req: JsonObject): Pair<Int, Any?> {
        val id = req.int("category_id")
        val category = categories.find { it.int("id") == id } ?: return notFound("category $id")
        return ok(emojisOf(id).page(req).map { e -> itemJson(e, category) })
    }

    private fun itemJson(e: JsonObject, category: JsonObject): JsonElement = e.deepCopy().apply {
        val file = remove("file_name").asString
        addProperty("image_url", url(file))
        addProperty("file_size", png(file).size)
        addProperty("status", true)
        add("created_at", category.get("created_at"))
        add("updated_at", category.get("updated_at"))
    }

    private fun bump(id: Int?, what: String): Pair<Int, Any?> {
        val e = emojis.find { it.int("id") == id } ?: return notFound("emoji $id")
        val key = "${what}_count"
        e.addProperty(key, e.int(key, 0) + 1)
        return ok(mapOf("id" to id, key to e.int(key)))
    }

    // ---- emoji maker ----

    private fun materials(req: JsonObject): Pair<Int, Any?> {
        val id = req.int("oneLevelClassifyId")
        val c = classifies.find { it.int("id") == id } ?: return notFound("classify $id")
        return ok(listOf(mapOf("id" to id, "classifyName" to c.str("classifyName"), "data" to names(c, "files").map(::url))))
    }

    private fun templateMaterials(id: Int?): Pair<Int, Any?> {
        val t = templates.find { it.int("id") == id } ?: return notFound("template $id")
        return ok(names(t, "materials").map(::url))
    }

    private fun useTemplate(id: Int?): Pair<Int, Any?> {
        val t = templates.find { it.int("id") == id } ?: return notFound("template $id")
        t.addProperty("use_count", t.int("use_count", 0) + 1)
        return ok(mapOf("id" to id, "use_count" to t.int("use_count")))
    }

    // ---- images: a solid square whose colour comes from the name's hash ----

    private fun png(name: String): ByteArray = images.getOrPut(name) {
        val img = BufferedImage(IMAGE_SIZE, IMAGE_SIZE, BufferedImage.TYPE_INT_RGB)
        val g = img.createGraphics()
        g.color = Color(name.hashCode() and 0xFFFFFF)
        g.fillRect(0, 0, IMAGE_SIZE, IMAGE_SIZE)
        g.dispose()
        ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
    }

    companion object {
        const val DEFAULT_PORT = 8080
        private const val IMAGE_SIZE = 240
    }
}

fun main(args: Array<String>) {
    val server = BackendServer(args.getOrNull(0)?.toInt() ?: BackendServer.DEFAULT_PORT)
    println("BackendServer listening on http://localhost:${server.port}/")
}
