/*
 * Screen for writing a feed post with at most one image, backed by CreatePostActivityViewModel
 * through data binding. Tapping the image area asks for camera and storage permissions, then opens
 * a single-image picker, and the picked path lands in the view model's selectedFilePaths. Sharing
 * checks that the content field is not empty and then calls requestCreatePost. When
 * isPostCreateSuccess turns true, the observer resets the flag and the text and closes the screen.
 * Tapping the preview shows a Remove tooltip, and hiding that tooltip also drops the image.
 */
package com.valberia.hr.ui.feed.create

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.widget.EditText

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.github.florent37.viewtooltip.ViewTooltip
import com.valberia.hr.R
import com.valberia.hr.core.BaseActivity
import com.valberia.hr.data.local.Option
import com.valberia.hr.data.local.PostOption
import com.valberia.hr.databinding.ActivityCreatePostBinding
import com.valberia.hr.ui.feed.create.options.CreatePostOptionListAdapter
import com.valberia.hr.utils.extensions.errorToasty
import com.valberia.hr.utils.extensions.hide
import com.valberia.hr.utils.extensions.toast
import com.valberia.hr.utils.extensions.warningToasty
import com.tbruyelle.rxpermissions2.RxPermissions
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.PicassoEngine

import droidninja.filepicker.FilePickerBuilder

import org.jetbrains.anko.startActivity

class CreatePostActivity :
    BaseActivity<CreatePostActivityViewModel, ActivityCreatePostBinding>(
        CreatePostActivityViewModel::class.java
    ) {

    companion object {
        /**
         * onActivityResult matches this code to recognise the picker's result, so results with any
         * other code are ignored.
         */
        const val REQUEST_CODE_CHOOSE_PHOTO = 23
        /**
         * A null context makes this call do nothing.
         */
        fun start(context: Context?) {
            context?.startActivity<CreatePostActivity>()
        }
    }

    override fun getLayoutRes(): Int = R.layout.activity_create_post

    override fun initViewModel(viewModel: CreatePostActivityViewModel) {
        binding.viewModel = viewModel
    }

    /**
     * The toolbar's up arrow behaves like back, and returning true marks the navigation as
     * handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun initView() {
        super.initView()
        setupToolbar()
        setupValidator()
        viewModel.setupCreatePostOptionList()
        binding.shareButton.setOnClickListener { validateForm() }
        binding.postImageLayout.setOnClickListener {
            askCameraAndWritePermissions()
        }
        observers()
        setupPreviewTooltip()
    }

    private fun setupPreviewTooltip() {
        // Each tap on the preview shows a new tooltip. The removal runs whenever that tooltip
        // hides, and clickToHide(true) lets a tap on the tooltip hide it.
        binding.previewImageView.setOnClickListener { view ->
            ViewTooltip
                .on(view)
                .corner(1)
                .color(Color.BLACK)
                .clickToHide(true)
                .position(ViewTooltip.Position.BOTTOM)
                .text("Remove")
                .onHide {
                    binding.apply {
                        // Resource id 0 clears the drawable before the view is hidden.
                        previewImageView.setImageResource(0)
                        previewImageView.hide()
                    }
                    // The removed image is not uploaded either.
                    viewModel.selectedFilePaths.value = null
                }
                .show()
        }
    }

    private fun validateForm() {
        // The check reads the EditText directly, not the view model's content. Null or empty text
        // shows an error and sends nothing.
        val contentLayout: EditText = findViewById(R.id.contentEditText)
        if (contentLayout.text.isNullOrEmpty()) {
            errorToasty("Please provide content for post.")
        } else {
            viewModel.requestCreatePost()
        }
    }

    /**
     * The validator callback takes the same path as a passing manual check.
     */
    override fun onValidationSucceeded() {
        viewModel.requestCreatePost()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker leaves the previous selection in place.
        if (requestCode == REQUEST_CODE_CHOOSE_PHOTO && resultCode == Activity.RESULT_OK) {
            // Because maxSelectable(1) is set, the returned path list holds at most one entry, and
            // requestCreatePost uploads the first one.
            viewModel.selectedFilePaths.value = Matisse.obtainPathResult(data)
        }
    }

    private fun observers() {
        viewModel.isPostCreateSuccess.observe(
            this,
            Observer { isSuccess ->
                if (isSuccess) {
                    clearViewData()
                    finish()
                }
            }
        )
    }

    private fun clearViewData() {
        viewModel.apply {
            // postValue delivers the false later on the main thread, so it arrives after this
            // callback returns.
            isPostCreateSuccess.postValue(false)
            // Clears both the view model's content and the visible field.
            clearSharingText("")
            findViewById<EditText>(R.id.contentEditText).setText("")

        }
    }

    private fun askCameraAndWritePermissions() {
        val rxPermissions = RxPermissions(this)
        rxPermissions
            .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe {
                // The emitted flag is true only when every requested permission is granted.
                if (it)
                    openPhotoVideoPicker()
                else
                    warningToasty("Please provide permission from application manager")
            }
    }

    private fun openPhotoVideoPicker() {
        // Allows one image, locks the picker to portrait and loads thumbnails with Picasso. The
        // result comes back through onActivityResult under REQUEST_CODE_CHOOSE_PHOTO.
        Matisse.from(this)
            .choose(MimeType.ofImage())
            .countable(true)
            .maxSelectable(1)
            .gridExpectedSize(resources.getDimensionPixelSize(R.dimen.grid_image_expected_size))
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .thumbnailScale(0.85f)
            .imageEngine(PicassoEngine())
            .forResult(
                REQUEST_CODE_CHOOSE_PHOTO
            )
    }

    private fun openPhotoPicker() {
        // Starts a single-photo picker with camera support and no preselected files.
        val photoPaths = ArrayList<String>()
        FilePickerBuilder.getInstance()
            .setMaxCount(1)
            .setSelectedFiles(photoPaths)
            .setActivityTheme(R.style.LibAppTheme)
            .enableCameraSupport(true)
            .pickPhoto(this)
    }

    private fun setupOptionsListAdapter() {
        val recyclerView = binding.optionRecyclerView
        // The adapter forwards each tapped option to onPostOptionSelected.
        val adapter = CreatePostOptionListAdapter {
            onPostOptionSelected(it)
        }
        recyclerView.adapter = adapter
    }

    private fun onPostOptionSelected(postOption: PostOption) {
        // Only the IMAGE option reacts, and every other option is ignored.
        if (postOption.option == Option.IMAGE) {
            toast("testing image")
        }
    }

    private fun setupToolbar() {
        val toolbar: Toolbar = findViewById(R.id.toolBar)
        // The toolbar must be installed as the action bar before supportActionBar can return it
        // for the display settings below.
        setSupportActionBar(toolbar)
        toolbar.title = getString(R.string.create_post)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        toolbar.navigationIcon =
            ContextCompat.getDrawable(this, R.drawable.ic_keyboard_backspace_white_24dp)
    }

}
