/*
 * Shared helpers for feed tests, in two halves: reading rows of the FeedFragment's RecyclerView
 * inside the home activity, and calling the server over HTTP with a plain OkHttpClient outside the
 * app. The HTTP half goes through call, which fails the test on any unsuccessful status and parses
 * the body as a JSON object. token logs in for a bearer access token, which createPost, posts,
 * post and comments then send. The row helpers scroll before reading, because a RecyclerView only
 * binds rows near the visible range.
 */
package com.valberia.hr.ui.feed

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.valberia.hr.AppTest
import com.valberia.hr.R
import com.valberia.hr.ui.home.HomeActivity
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** Feed tests' helpers: the feed list's rows on screen and plain HTTP to the server stand-in. */
abstract class FeedScreens : AppTest() {

    /**
     * Throws if no FeedFragment is attached or if its view has not been created yet.
     */
    private fun feedScreen(home: HomeActivity): View =
        home.supportFragmentManager.fragments.filterIsInstance<FeedFragment>().first().requireView()

    protected fun feedList(home: HomeActivity): RecyclerView = feedScreen(home).findViewById(R.id.recyclerView)

    /** The row view at [position], scrolled into view and laid out. */
    protected fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        // scrollToPosition only asks for the scroll; the view holder exists only after the next
        // layout pass, so the helper waits for it.
        waitFor("row $position") { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    protected fun texts(view: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            // Views that are not VISIBLE are skipped together with their whole subtree, and blank
            // texts are skipped too. Texts come out in depth-first order, as they are laid out in
            // the tree.
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }

    protected fun rowTexts(list: RecyclerView, position: Int) = texts(row(list, position))

    /** The drawable resource a heart (or other image) shows. */
    protected fun ImageView.shownResource() = shadowOf(drawable).createdFromResId

    /** Whether an image view shows a loaded picture. */
    protected fun ImageView.showsBitmap() = (drawable as? BitmapDrawable)?.bitmap != null

    /** Pulls the list down from its top: the layout shows its spinner and calls its refresh listener, as a swipe does. */
    protected fun pullToRefresh(home: HomeActivity) {
        // Scrolls to the first row so the list sits at its top, where a real pull starts.
        row(feedList(home), 0)
        val layout = feedScreen(home).findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        layout.isRefreshing = true
        // SwipeRefreshLayout keeps its listener in the private field mListener and has no getter.
        // The field is read by reflection and invoked directly, because no drag gesture is
        // performed.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Ends when the app clears isRefreshing, which was set to true above in the same way a
        // swipe sets it.
        waitFor("the refresh to end") { !layout.isRefreshing }
    }

    // ---- plain HTTP ----

    private val http = OkHttpClient()

    protected fun call(request: Request.Builder): JsonObject =
        http.newCall(request.build()).execute().use {
            // The status code becomes the failure message, for example "HTTP 401".
            assertTrue("HTTP ${it.code()}", it.isSuccessful)
            // string() reads the whole body, and use closes the response afterwards.
            JsonParser().parse(it.body()!!.string()).asJsonObject
        }

    /**
     * Returns the access value from the nested token object of the login response. With no
     * arguments it logs in as the default seeded user.
     */
    protected fun token(user: String = "bob", password: String = "bob-pass1"): String =
        call(Request.Builder().url("$serverUrl/api/v1/auth/obtain/").post(RequestBody.create(
            MediaType.parse("application/json"), "{\"username\":\"$user\",\"password\":\"$password\"}")))
            .getAsJsonObject("token").get("access").asString

    /**
     * Sent as a multipart form holding only post_content, with no attachment.
     */
    protected fun createPost(token: String, text: String) {
        call(Request.Builder().url("$serverUrl/api/v1/noticeboard/posts/").header("Authorization", "Bearer $token")
            .post(MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("post_content", text).build()))
    }

    /** Every post as [token]'s user sees it, newest first. */
    protected fun posts(token: String = token()): List<JsonObject> =
        call(Request.Builder().url("$serverUrl/api/v1/noticeboard/posts/?limit=1000").header("Authorization", "Bearer $token"))
            .getAsJsonArray("results").map { it.asJsonObject }

    /**
     * first throws NoSuchElementException when no post has exactly this text; if several match,
     * the one earliest in posts' order wins.
     */
    protected fun post(text: String, token: String = token()): JsonObject =
        posts(token).first { it.get("post_content").asString == text }

    /** Every comment of the post as [token]'s user sees it, oldest first. */
    protected fun comments(postId: Int, token: String = token()): JsonArray =
        call(Request.Builder().url("$serverUrl/api/v1/noticeboard/post/comment/$postId/?limit=1000")
            .header("Authorization", "Bearer $token")).getAsJsonArray("results")

    /**
     * Downloads without an Authorization header and without checking the status code.
     */
    protected fun bytes(url: String): ByteArray =
        http.newCall(Request.Builder().url(url).build()).execute().use { it.body()!!.bytes() }

    companion object {
        /**
         * Contents of the two seeded posts, matched against both the feed rows and the server's
         * posts.
         */
        const val WELCOME = "Welcome to the new noticeboard! Share news and updates with the team here."
        const val MAINTENANCE = "Office network maintenance on Saturday from 10:00 to 12:00."
    }
}
