// Stand-in for the app's backend API (quiz host /Api/v1/, jobs host /aps/), for runs and tests on this machine.
package apiserver

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import kotlin.random.Random

class ApiServer(
    data: String = ApiServer::class.java.getResource("/apiserver/data.json")!!.readText(),
    port: Int = Integer.getInteger("seldadex.server.port", 0)
) {
    private class Q(val answer: String, val en: List<String>, val hi: List<String>)
    private class Answer(val selectedAns: String, val question_time: Long)
    private class Player(val name: String, val mobile: String, val answers: List<Answer>)
    private class Quiz(
        val id: Int, val name: String, val startsInSeconds: Long, val durationSeconds: Long, val questionSeconds: Int,
        val entryFee: String, val spots: String, val prizes: List<String>, val questions: List<Q>, val players: List<Player>?,
        val isContest: Boolean?, val isActive: Boolean?
    )
    private class Db(
        val whatsappUrl: String, val walletUrl: String, val pageUrl: String, val playNowUrl: String, val howToPlayUrl: String,
        val balance: String, val lives: String, val buttons: List<String>, val questionMsg: String,
        val quizzes: List<Quiz>, val practice: List<Q>, val jobs: Map<String, List<List<String>>>
    )
    private class User(val id: String, val mobile: String, var name: String, val balance: String)
    private class Sub(val user: User, val picks: Map<String, String>, val time: Long)
    private class HttpError(val code: Int, message: String) : Exception(message)

    private val gson = Gson()
    private val db = gson.fromJson(data, Db::class.java)
    private val t0 = System.currentTimeMillis()
    private val bindPort = port
    private val users = HashMap<String, User>()
    private val tokens = HashMap<String, User>()
    private val subs = HashMap<Int, MutableList<Sub>>()
    private val sent = ConcurrentHashMap<String, String>()
    private var server: HttpServer? = null

    val port: Int get() = server!!.address.port
    val quizUrl: String get() = "http://127.0.0.1:$port/Api/v1/"
    val jobUrl: String get() = "http://127.0.0.1:$port/aps/"
    val otps: Map<String, String> get() = sent

    /** While set, replies wait until it is counted down, so a test can leave a screen before they arrive. */
    @Volatile var hold: CountDownLatch? = null

    init {
        for (qz in db.quizzes) for (p in qz.players.orEmpty()) subs.getOrPut(qz.id) { mutableListOf() } += Sub(
            user(p.mobile, p.name),
            p.answers.withIndex().associate { (i, a) -> qid(qz, i) to a.selectedAns },
            p.answers.sumOf { it.question_time }
        )
    }

    fun start(): ApiServer {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", bindPort), 0).apply {
            createContext("/") { handle(it) }
            start()
        }
        return this
    }

    fun stop() {
        server?.stop(0)
    }

    private fun handle(ex: HttpExchange) {
        hold?.await()
        val (code, body) = try {
            route(ex)
        } catch (e: HttpError) {
            e.code to msg(e.code, e.message!!)
        } catch (e: Exception) {
            400 to msg(400, "Bad request")
        }
        val bytes = gson.toJson(body).toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun route(ex: HttpExchange): Pair<Int, Any> {
        val path = ex.requestURI.path
        if (path.startsWith("/aps/")) {
            val catId = ex.requestURI.query.orEmpty().split("&").map { it.split("=", limit = 2) }
                .firstOrNull { it[0] == "catId" }?.getOrNull(1)?.toIntOrNull()
            return when (path.removePrefix("/aps/")) {
                "home.php" -> 200 to mapOf("home" to jobs("box_value", "hot_job", "admit_card", "top_online_form", "exam_result"))
                "app_list.php" -> 200 to jobs(*listOfNotNull(catId?.let { CATS.getOrNull(it - 1) }).toTypedArray())
                else -> fail(404, "Not found")
            }
        }
        if (!path.startsWith("/Api/v1/")) fail(404, "Not found")
        val text = ex.requestBody.reader().readText()
        val body = if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject
        val token = ex.requestHeaders.getFirst("token")
        fun auth() = token?.let { tokens[it] } ?: fail(401, "Invalid token")
        val now = System.currentTimeMillis()
        return when (path.removePrefix("/Api/v1/")) {
            "sendOtp" -> {
                val m = str(body, "mobile")
                if (m.isEmpty()) 200 to mapOf("code" to 400, "message" to "Mobile number is required")
                else {
                    val otp = "%04d".format(Random.nextInt(10000))
                    sent[m] = otp
                    println("OTP for $m: $otp")
                    200 to mapOf("code" to 200, "message" to "OTP sent")
                }
            }
            "getverifyOtp" -> {
                val m = str(body, "mobile")
                if (m.isEmpty() || sent[m] != str(body, "otp")) 200 to mapOf("code" to 401, "message" to "Invalid OTP")
                else {
                    val t = UUID.randomUUID().toString().replace("-", "")
                    val u = user(m, "")
                    tokens[t] = u
                    200 to profile(u, t)
                }
            }
            "users_register" -> {
                val u = auth()
                u.name = str(body, "name").trim().ifEmpty { fail(400, "Name is required") }
                200 to profile(u, token!!)
            }
            "getWhatsappurl" -> 200 to mapOf("code" to 200, "message" to "OK", "data" to mapOf("url" to db.whatsappUrl))
            "getJackpotGame" -> {
                val u = auth()
                val qz = db.quizzes.filter { end(it) > now }.minByOrNull { start(it) } ?: fail(404, "No quiz right now")
                200 to ok(mapOf(
                    "quiz_id" to qz.id, "name" to qz.name, "date" to fmt("dd MMM yyyy", start(qz)), "time" to fmt("hh:mm a", start(qz)),
                    "balance" to u.balance, "lives" to db.lives, "start_date" to (start(qz) / 1000).toString(),
                    "end_date" to (end(qz) / 1000).toString(), "per_question_time" to qz.questionSeconds.toString(),
                    "url" to db.pageUrl, "play_now_url" to db.playNowUrl, "how_to_play_button_url" to db.howToPlayUrl,
                    "question_msg" to db.questionMsg, "isContest" to (qz.isContest ?: true), "isPlayed" to (subs[qz.id].orEmpty().any { it.user == u }),
                    "isActive" to (qz.isActive ?: true), "currentTime" to (now / 1000).toInt(), "wallet_url" to db.walletUrl,
                    "attemptedQuestion" to qz.questions.size.toString()
                ) + db.buttons.withIndex().associate { (i, b) -> "button${i + 1}" to b })
            }
            "getJackpotQuestionsList" -> {
                auth()
                val qz = quiz(body)
                200 to ok(qz.questions.mapIndexed { i, q -> question(qz, i, q, body) })
            }
            "jackpost_quiz_submit" -> {
                val u = auth()
                val qz = quiz(body)
                val list = subs.getOrPut(qz.id) { mutableListOf() }
                if (list.any { it.user == u }) fail(409, "Quiz already submitted")
                val answers = body.getAsJsonArray("answers").map { it.asJsonObject }
                list += Sub(
                    u,
                    answers.associate { str(it, "questionId").ifEmpty { qid(qz, str(it, "questionNo").toInt() - 1) } to str(it, "selectedAns") },
                    answers.sumOf { it.get("question_time")?.asLong ?: 0L }
                )
                200 to msg(200, "Quiz submitted")
            }
            "getJackpotAnswerKey" -> {
                val u = auth()
                val qz = quiz(body)
                val picks = subs[qz.id]?.find { it.user == u }?.picks.orEmpty()
                200 to ok(qz.questions.mapIndexed { i, q -> question(qz, i, q, body) + ("selectedAns" to picks[qid(qz, i)].orEmpty()) })
            }
            "getJackpotResult" -> {
                auth()
                val qz = quiz(body)
                val page = str(body, "page").toIntOrNull() ?: 1
                val rows = subs[qz.id].orEmpty()
                    .map { s -> s to qz.questions.indices.count { s.picks[qid(qz, it)] == qz.questions[it].answer } }
                    .sortedWith(compareBy({ -it.second }, { it.first.time }))
                    .mapIndexed { i, (s, score) ->
                        mapOf(
                            "userId" to s.user.id, "rank" to i + 1, "time" to s.time.toString(), "score" to score,
                            "name" to s.user.name, "mobile" to s.user.mobile
                        )
                    }
                200 to ok(rows.drop((page - 1) * 50).take(50), if (rows.isEmpty()) "No one has played this quiz yet" else "OK")
            }
            "getJackpotWinning" -> {
                auth()
                200 to ok(quiz(body).prizes.mapIndexed { i, a -> mapOf("rank" to (i + 1).toString(), "amount" to a) })
            }
            "getJackpostResultedQuiz" -> {
                auth()
                val past = db.quizzes.filter { end(it) <= now }.sortedByDescending { end(it) }.map {
                    mapOf(
                        "id" to it.id, "winning_price" to it.prizes.sumOf { p -> p.toInt() }.toString(), "entry_fee" to it.entryFee,
                        "wining_percent" to (it.prizes.size * 100 / it.spots.toInt()).toString(), "upto" to it.prizes.size.toString(),
                        "spots" to it.spots, "prize1" to it.prizes[0], "start_date" to fmt(TS, start(it)), "end_date" to fmt(TS, end(it))
                    )
                }
                200 to ok(past, if (past.isEmpty()) "No results yet" else "OK")
            }
            "getJackpotQuestionsCheat" -> {
                auth()
                200 to ok(db.practice.mapIndexed { i, q -> question(null, i, q, body) }, if (db.practice.isEmpty()) "No questions yet" else "OK")
            }
            else -> fail(404, "Not found")
        }
    }

    private fun user(mobile: String, name: String) = users.getOrPut(mobile) { User((users.size + 1).toString(), mobile, name, db.balance) }

    private fun profile(u: User, token: String) = mapOf(
        "code" to 200, "message" to "OK", "data" to mapOf(
            "user_id" to u.id, "token" to token, "name" to u.name, "customer_code" to "SD%05d".format(u.id.toInt()),
            "mobile" to u.mobile, "walletBalance" to u.balance, "url" to db.walletUrl
        )
    )

    private fun question(qz: Quiz?, i: Int, q: Q, body: JsonObject): Map<String, Any?> {
        val t = if (str(body, "language") == "hi") q.hi else q.en
        return mapOf(
            "id" to (if (qz == null) "${i + 1}" else qid(qz, i)), "question_no" to i + 1, "quiz_id" to qz?.id?.toString(),
            "question" to t[0], "option1" to t[1], "option2" to t[2], "option3" to t.getOrNull(3), "option4" to t.getOrNull(4),
            "answer" to q.answer, "total_options" to (t.size - 1).toString(), "question_duration" to qz?.questionSeconds
        )
    }

    private fun quiz(body: JsonObject) = body.get("quiz_id").asInt.let { id -> db.quizzes.find { it.id == id } }
        ?: fail(404, "Unknown quiz")
    private fun qid(qz: Quiz, i: Int) = (qz.id * 100 + i + 1).toString()
    private fun start(qz: Quiz) = t0 + qz.startsInSeconds * 1000
    private fun end(qz: Quiz) = start(qz) + qz.durationSeconds * 1000
    private fun fmt(pattern: String, ms: Long) = SimpleDateFormat(pattern, Locale.US).format(Date(ms))
    private fun str(o: JsonObject, key: String) = o.get(key)?.takeUnless { it.isJsonNull }?.asString.orEmpty()
    private fun msg(code: Int, message: String) = mapOf("status" to code, "message" to message)
    private fun ok(data: Any, message: String = "OK") = mapOf("status" to 200, "message" to message, "data" to data)
    private fun fail(code: Int, message: String): Nothing = throw HttpError(code, message)
    private fun jobs(vararg keys: String) =
        keys.associateWith { k -> db.jobs[k].orEmpty().map { mapOf("post_title" to it[0], "post_url" to it[1]) } }

    private companion object {
        const val TS = "yyyy-MM-dd HH:mm:ss"
        val CATS = listOf(
            "top_online_form", "exam_result", "admit_card", "b_tech_m_tech", "admission_form",
            "offline_form", "syllabus", "diploma_iti", "answer_keys"
        )
    }
}
