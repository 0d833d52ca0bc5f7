/*
 * Displays one media item full screen. It toggles visibility so that only one of an image view, a
 * video view and a PDF view is shown. onCreate first shows an image: either a camera Bitmap passed
 * as a parcelable, or a path loaded through Glide. When the launch comes from "raiseissue", it
 * then replaces that with the "file_url" extra, shown as an image, a streamed video with a loader,
 * or a PDF, depending on the "type" extra. Back simply finishes the activity.
 */
package com.miritro.Activity

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.MediaController

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.miritro.apputils.AppUtil
import com.miritro.common.setSafeOnClickListener
import com.miritro.databinding.ActivityFullScreenImageBinding
import com.miritro.mixpanelevents.MixPanelEvenName
import com.miritro.mixpanelevents.MixPanelEvents

class FullScreenImageActivity : AppCompatActivity() {

    lateinit var fullScreenImageBinding: ActivityFullScreenImageBinding
    var pageNumber: Int = 0
    /**
     * Both fields are read from the "fromWhere" and "type" extras in onCreate. A missing extra
     * becomes the text "null", which matches none of the branches.
     */
    private var fromwhere = ""
    private var fileType = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fullScreenImageBinding = ActivityFullScreenImageBinding.inflate(layoutInflater)
        setContentView(fullScreenImageBinding.root)

        MixPanelEvents.viewAppear(this@FullScreenImageActivity, MixPanelEvenName.FULL_SCREEN_VIEW)

        //Layout StatusBar
        AppUtil.layoutStatusBar(this)
        val status = intent.getStringExtra("Status")
        fromwhere = intent.extras?.getString("fromWhere").toString()
        fileType = intent.extras?.getString("type").toString()
        // A "Camera" status means the image travels inside the intent as a Bitmap rather than as a
        // path.
        if (status == "Camera") {
            val extras = intent.getParcelableExtra<Bitmap>("image_url")
            fullScreenImageBinding.imageView.setImageBitmap(extras)
            fullScreenImageBinding.videoView.visibility = View.GONE
            fullScreenImageBinding.imageView.visibility = View.VISIBLE
            fullScreenImageBinding.pdfView.visibility = View.GONE
        } else {
            fullScreenImageBinding.videoView.visibility = View.GONE
            fullScreenImageBinding.imageView.visibility = View.VISIBLE
            fullScreenImageBinding.pdfView.visibility = View.GONE
            val getImagePath = intent.getStringExtra("image_url")
            Glide.with(this@FullScreenImageActivity).load(getImagePath)
                .into(fullScreenImageBinding.imageView)
        }

        fullScreenImageBinding.imageBack.setSafeOnClickListener {
            onBackPressed()
        }

        // This block runs after the image branch above, so for a raise-issue launch its view
        // choice and content replace whatever was just set. An unrecognised type leaves the
        // earlier image in place.
        if (fromwhere == "raiseissue") {
            if (fileType == "image") {
                fullScreenImageBinding.videoView.visibility = View.GONE
                fullScreenImageBinding.imageView.visibility = View.VISIBLE
                fullScreenImageBinding.pdfView.visibility = View.GONE

                val getImagePath = intent.getStringExtra("file_url")
                Glide.with(this@FullScreenImageActivity).load(getImagePath)
                    .into(fullScreenImageBinding.imageView)

            } else if (fileType == "video") {
                val getVideoPath = intent.getStringExtra("file_url")

                fullScreenImageBinding.videoView.visibility = View.VISIBLE
                fullScreenImageBinding.imageView.visibility = View.GONE
                fullScreenImageBinding.pdfView.visibility = View.GONE

                // The loader covers buffering and is hidden once the video is prepared or fails.
                AppUtil.showLoader(
                    this@FullScreenImageActivity,
                    fullScreenImageBinding.layoutLoader.imageViewLoader
                )

                fullScreenImageBinding.videoView.setVideoURI(
                    if (getVideoPath != null) {
                        Uri.parse(getVideoPath)
                    } else {
                        null
                    }
                )
                val mediaController = MediaController(this@FullScreenImageActivity)
                mediaController.setAnchorView(fullScreenImageBinding.videoView)
                mediaController.setMediaPlayer(fullScreenImageBinding.videoView)
                fullScreenImageBinding.videoView.setMediaController(mediaController)
                fullScreenImageBinding.videoView.requestFocus()
                // start is called before preparation finishes. VideoView holds the request and
                // begins playback once prepared.
                fullScreenImageBinding.videoView.start()

                fullScreenImageBinding.videoView.setOnPreparedListener {
                    AppUtil.hideLoader(fullScreenImageBinding.layoutLoader.imageViewLoader)
                }
                fullScreenImageBinding.videoView.setOnErrorListener { _, _, _ ->
                    AppUtil.hideLoader(fullScreenImageBinding.layoutLoader.imageViewLoader)
                    // Returning false lets VideoView carry on with its default error handling
                    // after the loader is hidden.
                    false
                }
            } else if (fileType == "file") {
                val getPdfLink = intent.getStringExtra("file_url")
                fullScreenImageBinding.videoView.visibility = View.GONE
                fullScreenImageBinding.imageView.visibility = View.GONE
                fullScreenImageBinding.pdfView.visibility = View.VISIBLE
                // Both a missing extra and the literal text "null" count as no link. A caller that
                // stringified a null value therefore gets the message instead of a failed load.
                if(getPdfLink.equals("null",false) || getPdfLink== null){
                    AppUtil.showShortMsg(this@FullScreenImageActivity,"Unable to open Pdf")
                }else {
                    val pdfUri = Uri.parse(getPdfLink)
                    pdfView(pdfUri)
                }
            }
        }
    }

    //Load PDF into viewer
    private fun pdfView(uri: Uri) {
        // Opens the document at its first page, index 0.
        fullScreenImageBinding.pdfView.fromUri(uri).defaultPage(0)
            .load()
    }

    override fun onBackPressed() {
        finish()
    }

    /**
     * These lifecycle overrides only delegate to the superclass.
     */
    override fun onStop() {
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

}
