/*
 * Opens the comments of the feed's second post on the ToolbarBaseActivity screen and checks the
 * list, the view-all link, sending and liking, then compares with the stored comments the test
 * reads back.
 */
package com.valberia.hr.ui.feed

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.valberia.hr.R
import com.valberia.hr.core.ToolbarBaseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** A post's comments: the first ones, "view all", sending a comment and liking one. */
class CommentTest : FeedScreens() {

    private fun openWelcomeComments(): ToolbarBaseActivity {
        val list = feedList(logIn())
        // Row 1 exists only once both posts have loaded, so the click waits for the count of two.
        waitFor("the posts") { list.adapter?.itemCount == 2 }
        row(list, 1).findViewById<View>(R.id.comment_image).performClick()
        return startNext(ToolbarBaseActivity::class.java)
    }

    @Test
    fun commentsShowAllTakeANewOneAndALike() {
        val screen = openWelcomeComments()
        val comments = screen.findViewById<RecyclerView>(R.id.recyclerView)
        // Three comments show at first; view all brings the fourth, after which the link is
        // hidden.
        waitFor("the post's first comments") { comments.adapter?.itemCount == 3 }
        assertTrue(visibleTexts(screen).containsAll(listOf("Comments", "View all comments")))
        // Index 1 of a row's texts is the comment body, between the author and the like count, as
        // the sent comment's row shows.
        assertEquals(listOf("Looks great!", "Thanks Alice.", "Will the old intranet stay?"), (0..2).map { texts(row(comments, it))[1] })

        screen.findViewById<View>(R.id.viewAllCommentTextView).performClick()
        waitFor("the rest") { comments.adapter?.itemCount == 4 }
        assertEquals("It stays read-only until the end of the quarter.", texts(row(comments, 3))[1])
        assertEquals(View.GONE, screen.findViewById<View>(R.id.viewAllCommentTextView).visibility)

        val input = screen.findViewById<EditText>(R.id.messageInputEditText)
        input.setText("See you at the launch.")
        screen.findViewById<View>(R.id.sendTextView).performClick()
        waitFor("the new comment") { comments.adapter?.itemCount == 5 }
        assertEquals("Comment created.", ShadowToast.getTextOfLatestToast())
        // Sending clears the input and appends the comment last with no likes.
        assertEquals("", input.text.toString())
        assertEquals(listOf("Bob Okafor", "See you at the launch.", "0 likes"), texts(row(comments, 4)))

        row(comments, 1).findViewById<ImageView>(R.id.like_image).performClick()
        waitFor("the comment's like") { texts(row(comments, 1)).contains("1 likes") }
        // The like shows both in the count and in the filled heart the like button now displays.
        assertEquals(R.drawable.ic_favorite_red_24dp, row(comments, 1).findViewById<ImageView>(R.id.like_image).shownResource())

        // The server's copy agrees: the new comment is fifth and comment 1 is liked.
        val stored = comments(post(WELCOME).get("id").asInt)
        assertEquals("See you at the launch.", stored[4].asJsonObject.get("content").asString)
        assertEquals(true, stored[1].asJsonObject.get("liked_by_user").asBoolean)
    }

    @Test
    fun anEmptyCommentIsRefused() {
        val screen = openWelcomeComments()
        screen.findViewById<View>(R.id.sendTextView).performClick()
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "Comment cannot be empty." }
        // The count stays at four, so the empty comment never reached the server.
        assertEquals(4, comments(post(WELCOME).get("id").asInt).size())
    }
}
