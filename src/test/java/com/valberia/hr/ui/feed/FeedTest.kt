/*
 * Checks the feed against the server: paging and refreshing with 55 posts, then liking and
 * unliking through the heart icon. Posts are created with the HTTP helpers before logIn, so the
 * first load already sees them. Each row's visible texts are asserted in order: author, time,
 * content, like count and comment count.
 */
package com.valberia.hr.ui.feed

import android.view.View
import android.widget.ImageView
import com.valberia.hr.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The feed tab lists posts, loads the next page, refreshes, and likes a post. */
class FeedTest : FeedScreens() {

    @Test
    fun feedListsPostsLoadsTheNextPageAndRefreshes() {
        val alice = token("alice", "alice-pass1")
        // the app asks for 50 posts a page: with the 2 seeded ones there are 55
        for (i in 1..53) createPost(alice, "Notice $i")
        val home = logIn()
        val list = feedList(home)
        // The first request returns a page of 50 even though 55 posts exist.
        waitFor("the first page") { list.adapter?.itemCount == 50 }
        // An HTTP disk cache keeps a file named journal; finding one anywhere under cacheDir shows
        // the cache is stored there.
        assertTrue("HTTP cache in the app's cache folder", app.cacheDir.walk().any { it.name == "journal" })
        // Row 0 holds the newest post, the last one created by the loop.
        assertEquals(listOf("Alice Moreno", "Just Now", "Notice 53", "0 likes", "0 comments"), rowTexts(list, 0))
        assertEquals(View.VISIBLE, row(list, 0).findViewById<View>(R.id.userPhotoImage).visibility)
        waitFor("the author's picture") { row(list, 0).findViewById<ImageView>(R.id.userPhotoImage).showsBitmap() }

        // Binding the last row of the first page is what triggers loading the next page.
        row(list, 49)
        waitFor("the second page") { list.adapter?.itemCount == 55 }
        // Positions 53 and 54 are the two seeded posts, which are the oldest.
        assertEquals(listOf("Bob Okafor", "Yesterday", MAINTENANCE, "1 likes", "0 comments"), rowTexts(list, 53))
        assertEquals(View.VISIBLE, row(list, 53).findViewById<View>(R.id.postImage).visibility)
        waitFor("the post's image") { row(list, 53).findViewById<ImageView>(R.id.postImage).showsBitmap() }
        assertEquals(listOf("Alice Moreno", "3 days ago", WELCOME, "2 likes", "4 comments"), rowTexts(list, 54))

        createPost(alice, "Fresh notice")
        pullToRefresh(home)
        waitFor("the new post on top") { rowTexts(list, 0).contains("Fresh notice") }
        // After the refresh the list holds one page of 50 again, the new post plus the 49 newest
        // before it, rather than 56.
        assertEquals(50, list.adapter?.itemCount)
    }

    @Test
    fun theHeartLikesAndUnlikesAPost() {
        val list = feedList(logIn())
        // Only the seeded posts exist here; row 0 is the maintenance notice, which starts with one
        // like.
        waitFor("the posts") { list.adapter?.itemCount == 2 }
        val heart = row(list, 0).findViewById<ImageView>(R.id.like_image)
        assertEquals(R.drawable.ic_likes_border, heart.shownResource())

        heart.performClick()
        waitFor("the like") { rowTexts(list, 0).contains("2 likes") }
        // The row is looked up again through row() rather than reusing heart, because the list may
        // rebind the row after the change.
        assertEquals(R.drawable.ic_favorite_red_24dp, row(list, 0).findViewById<ImageView>(R.id.like_image).shownResource())
        assertTrue(post(MAINTENANCE).getAsJsonObject("likes").get("me").asBoolean)

        row(list, 0).findViewById<ImageView>(R.id.like_image).performClick()
        waitFor("the unlike") { rowTexts(list, 0).contains("1 likes") }
        assertEquals(R.drawable.ic_likes_border, row(list, 0).findViewById<ImageView>(R.id.like_image).shownResource())
        assertFalse(post(MAINTENANCE).getAsJsonObject("likes").get("me").asBoolean)
    }
}
