/*
 * Drives the new-post screen from the feed's add button through picking an image, sharing a text,
 * and checking what the server stored. openCreatePost logs in, keeps the home activity in home for
 * the later feed checks, and returns the started post screen. pickImage answers the picker's
 * request with a file URI and waits for the preview. share fills the text, taps share and waits
 * for the screen to finish. Each test calls openCreatePost first, because home is lateinit and is
 * read only after that call.
 */
package com.valberia.hr.ui.feed

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.WindowManagerImpl
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import com.valberia.hr.R
import com.valberia.hr.ui.feed.create.CreatePostActivity
import com.valberia.hr.ui.home.HomeActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.io.File

/** The feed's button opens the new-post screen, which shares a text with a picked image. */
class CreatePostTest : FeedScreens() {

    /**
     * Set by openCreatePost; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var home: HomeActivity

    private fun openCreatePost(): CreatePostActivity {
        home = logIn()
        home.findViewById<View>(R.id.addFabButton).performClick()
        // startNext is given the activity class that the add button is expected to launch.
        return startNext(CreatePostActivity::class.java)
    }

    /** Picks [image] through the photo picker, as the system picker answers. */
    private fun pickImage(screen: CreatePostActivity, image: File) {
        // Both permissions are granted first, so tapping the image area goes straight to the
        // picker.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        screen.findViewById<View>(R.id.postImageLayout).performClick()
        val picker = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        waitFor("the preview") {
            // Being visible is not enough: showsBitmap also needs a decoded bitmap, so this waits
            // until the image has actually loaded.
            screen.findViewById<ImageView>(R.id.previewImageView).run { visibility == View.VISIBLE && showsBitmap() }
        }
    }

    private fun imageFile(): File {
        val file = File(app.cacheDir, "photo.png")
        // A 4x4 PNG keeps the file tiny; the quality of 100 has no effect on lossless PNG. Its
        // bytes are compared later with what the server serves.
        file.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    private fun share(screen: CreatePostActivity, text: String) {
        screen.findViewById<EditText>(R.id.contentEditText).setText(text)
        screen.findViewById<View>(R.id.shareButton).performClick()
        // isFinishing marks the end of the upload; the toast is checked only after it.
        waitFor("the screen to close") { screen.isFinishing }
    }

    @Test
    fun aNewPostWithAnImageIsSharedAndShownInTheFeed() {
        val screen = openCreatePost()
        assertEquals("Create Post", screen.findViewById<Toolbar>(R.id.toolBar).title)
        val image = imageFile()
        pickImage(screen, image)
        share(screen, "Team lunch on Friday.")
        assertEquals("Post created successfully.", ShadowToast.getTextOfLatestToast())

        val stored = post("Team lunch on Friday.")
        val attachments = stored.getAsJsonArray("attachments")
        assertEquals(1, attachments.size())
        // The stored attachment's image field is a URL; downloading it and comparing bytes shows
        // the exact file was uploaded unchanged.
        assertArrayEquals(image.readBytes(), bytes(attachments[0].asJsonObject.get("image").asString))

        val list = feedList(home)
        // The feed starts with the two seeded posts; the new one appears only after the explicit
        // refresh below.
        waitFor("the feed") { list.adapter?.itemCount == 2 }
        pullToRefresh(home)
        waitFor("the new post in the feed") { rowTexts(list, 0).contains("Team lunch on Friday.") }
        assertEquals(View.VISIBLE, row(list, 0).findViewById<View>(R.id.postImage).visibility)
    }

    @Test
    fun anEmptyTextIsRefused() {
        val screen = openCreatePost()
        screen.findViewById<View>(R.id.shareButton).performClick()
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "Please provide content for post." }
        assertFalse(screen.isFinishing)
        // Still two posts means the refused share sent nothing to the server.
        assertEquals(2, posts().size)
    }

    @Test
    fun aRemovedImageIsNotUploaded() {
        val screen = openCreatePost()
        pickImage(screen, imageFile())
        screen.findViewById<View>(R.id.previewImageView).performClick()
        // the tooltip's window
        val tooltip = Shadow.extract<ShadowWindowManagerImpl>(screen.windowManager as WindowManagerImpl).views.last()
        assertEquals(listOf("Remove"), texts(tooltip))
        // findViewsWithText fills the list with matching views; single() fails unless exactly one
        // Remove entry exists.
        val remove = ArrayList<View>().also { tooltip.findViewsWithText(it, "Remove", View.FIND_VIEWS_WITH_TEXT) }
        remove.single().performClick()
        waitFor("the preview to go") { screen.findViewById<View>(R.id.previewImageView).visibility != View.VISIBLE }

        share(screen, "No photo after all.")
        // Zero attachments shows that removing the preview also dropped the picked file from the
        // upload.
        assertEquals(0, post("No photo after all.").getAsJsonArray("attachments").size())
    }
}
