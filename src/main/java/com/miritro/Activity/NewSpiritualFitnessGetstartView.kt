/*
 * Shows a spiritual fitness result screen. On creation it wires two view models to one shared
 * Repository, and callApiForResult checks connectivity before asking NewSpiritualVm for master
 * data. The LiveData observer for that data then picks between a new-user or update prompt and the
 * result dashboard. The dashboard fills two RecyclerViews, sets the header texts and feeds
 * obeyingPercent and disobeyingPercent to a pie chart that initPieChartTopGraph configured
 * earlier. The report leaves the screen in one of two ways: sharing a cached PNG through a
 * FileProvider, or saving a PDF through a directory picker. fromWhere, read from the launch
 * intent, controls mark-read, the update prompt, the success animation and back navigation.
 */
package com.miritro.activity

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import miritro.Repository.Repository
import miritro.Repository.ResponseListener

import com.miritro.Activity.HomeActivity
import com.miritro.R
import com.miritro.adapter.newspiritualadapters.GetMotivatedListAdapter
import com.miritro.adapter.newspiritualadapters.OverallResultAdapter
import com.miritro.apiservices.ApiClient
import com.miritro.apiservices.ApiInterface
import com.miritro.appsession.AppLocalStore
import com.miritro.apputils.AppUtil
import com.miritro.apputils.NetworkUtil
import com.miritro.common.setSafeOnClickListener
import com.miritro.databinding.ActivityNewSpiritualFitnessGetstartViewBinding
import com.miritro.models.newspiritualmodel.masterviewmodel.DisobReason
import com.miritro.models.newspiritualmodel.masterviewmodel.SpritualActivity
import com.miritro.viewmodel.newspiritualvm.NewSpiritualVm
import com.miritro.viewmodel.newspiritualvm.NewSpiritualVmFactory
import com.miritro.viewmodel.notificationvm.NotificationVm
import com.miritro.viewmodel.notificationvm.NotificationVmFactory
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.itextpdf.text.Document
import com.itextpdf.text.Image
import com.itextpdf.text.Rectangle
import com.itextpdf.text.pdf.PdfWriter

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.ArrayList

/**
 * Screen state lives only in the fields below and nothing is put in a Bundle, so a recreated
 * activity fetches again, because onCreate always calls callApiForResult.
 */
class NewSpiritualFitnessGetstartView : AppCompatActivity() {
    /**
     * Assigned in onCreate and unwrapped with !! when the Repository is built, so it must be set
     * before that line.
     */
    private var apiService: ApiInterface? = null
    lateinit var binding: ActivityNewSpiritualFitnessGetstartViewBinding

    private lateinit var newSpiritualVm: NewSpiritualVm
    private lateinit var notificationVm: NotificationVm

    private var getMotivatedListAdapter: GetMotivatedListAdapter? = null
    private var overallAdapter: OverallResultAdapter? = null
    /**
     * Activity list from the last dashboard response, handed to setOverallResult through a cast to
     * MutableList.
     */
    private var resultListDataList: List<SpritualActivity?>? = null
    /**
     * Holds only reasons whose isShow is false. It is assigned only when the response carries a
     * disobReason list.
     */
    private var disobReasonListDataList: List<DisobReason?>? = null
    /**
     * Stored as fields rather than only passed along, because setDataToPieChart reads both fields
     * directly to choose its both-zero branch.
     */
    private var obeyingPercent = 0
    private var disobeyingPercent = 0
    /**
     * Launch source from the intent extras. A missing extra becomes the text "null" through
     * Kotlin's nullable toString(), which matches none of the compared values.
     */
    private var fromWhere: String = ""
    /**
     * Same conversion as fromWhere: with no extra, the text "null" is what a mark-read call would
     * receive.
     */
    private var notificationId: String = ""
    /**
     * Request code sent with the storage permission request and matched again in
     * onRequestPermissionsResult.
     */
    private val REQUEST_PERMISSION = 300
    /**
     * Notification prompt, replaced by a new Dialog each time dialogAlertNotification runs.
     */
    private var dialog: Dialog? = null



    /**
     * Order matters here. The binding must be inflated before any view access, and both view
     * models must exist before callApiForResult uses newSpiritualVm.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewSpiritualFitnessGetstartViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        AppUtil.layoutStatusBar(this)
        apiService = ApiClient.createService(ApiInterface::class.java, this@NewSpiritualFitnessGetstartView)
        // NewSpiritualVm and NotificationVm both receive this one Repository instance.
        val repository = Repository(apiService!!, this)
        fromWhere = intent.extras?.getString("fromWhere").toString()
        notificationId = intent.extras?.getString("notificationId").toString()

        newSpiritualVm =
            ViewModelProvider(this, NewSpiritualVmFactory(repository))[NewSpiritualVm::class.java]
        notificationVm =
            ViewModelProvider(this, NotificationVmFactory(repository))[NotificationVm::class.java]
        binding.imageBack.setSafeOnClickListener {
            onBackPressed()
        }
        // Runs before the observers below are attached. The result still reaches them, because
        // LiveData hands its latest value to an observer once that observer becomes active.
        callApiForResult()

        // Retry repeats the same connectivity check and fetch as the first load.
        binding.includeNoInternet.tvTryAgain.setSafeOnClickListener {
            callApiForResult()
        }
        // checkPermissions needs both storage grants. Without them, requestPermissions either
        // shows the system prompt or, from API 33, opens the picker at once. A grant from the
        // prompt only shows a toast, so the user taps again to reach the picker.
        binding.includeMainDashBoard.btDownlaodReceipt.setSafeOnClickListener {
            if (checkPermissions() ) {
          launchBaseDirectoryPicker()
            } else {
                requestPermissions()
            }

        }

        // The notification prompt is considered only for a logged-in session held in
        // AppLocalStore.
        val mLocalStore = AppLocalStore.mLocalStore
        if (mLocalStore != null) {
            if (mLocalStore.loginStateEnable) {
                checkPermissionNotification()
            }
        }
        // Always opens HomeActivity and finishes this screen, whatever fromWhere holds.
        binding.includeMainDashBoard.btBackToProgram.setSafeOnClickListener {
            val intent = Intent(this, HomeActivity::class.java)
            startActivity(intent)
            finish()
        }

        // Evaluated once at creation, before any response arrives, so it reflects the layout's
        // initial visibility. The master-data observer later sets llGenerateReport again for each
        // layout it picks.
        if (binding.includeMainDashBoard.rlDataView.visibility == View.VISIBLE) {
            binding.llGenerateReport.visibility = View.VISIBLE
        } else {
            binding.llGenerateReport.visibility = View.GONE
        }

        // Opens HomeActivity with fromWhere "NewSpiritual" and, unlike the back-to-program button,
        // leaves this screen on the back stack.
        binding.includeMainDashBoard.btHelp.setSafeOnClickListener {
            val intent = Intent(this, HomeActivity::class.java)
            intent.putExtra("fromWhere", "NewSpiritual")
            startActivity(intent)
        }

        // The button's label decides the route. "Update Now", set by the observer when today's
        // entry is missing, launches the questionnaire with fromWhere "fromNotification"; any
        // other label launches it with no extras.
        binding.includedNewUser.llBtCreateNewCommitment.setSafeOnClickListener {
            if (binding.includedNewUser.tvText.text.toString() == "Update Now") {
                val intent = Intent(this, SpritiualQuestionaActivity::class.java)
                intent.putExtra("fromWhere", "fromNotification")
                startActivity(intent)
            } else {
                val intent = Intent(this, SpritiualQuestionaActivity::class.java)
                startActivity(intent)
            }
        }

        // Sets the chart's look once at creation; setDataToPieChart later overrides several of
        // these settings when data arrives.
        initPieChartTopGraph()


        // The bottom bar is hidden only while the bitmap is drawn, so the shared image leaves it
        // out. The bitmap takes the scroll view's first child's height and width, which is the
        // full scrollable content.
        binding.llGenerateReport.setSafeOnClickListener {
            binding.includeMainDashBoard.llBottomView.visibility = View.GONE
            val bitmap = getBitmapFromView(
                binding.includeMainDashBoard.scrollView,
                binding.includeMainDashBoard.scrollView.getChildAt(0).height,
                binding.includeMainDashBoard.scrollView.getChildAt(0).width
            )
            binding.includeMainDashBoard.llBottomView.visibility = View.VISIBLE

            // The image travels as a content Uri from getBitmapUri, together with a text message;
            // the chooser lets the user pick the receiving app.
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "image/*"
            val shareMessage1 =
                "To track your spiritual fitness daily, download the Sample Church application.\nhttps://play.google.com/store/apps/details?id=com.example.samplechurch"
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage1)
            shareIntent.putExtra(Intent.EXTRA_STREAM, getBitmapUri(bitmap))
            startActivity(Intent.createChooser(shareIntent, "Share Report"))


        }


        // Handles the mark-read call made from the master-data success branch. Every outcome hides
        // the loader except a Success with null data, and a Failure whose payload prints as "401"
        // logs the user out.
        notificationVm.markReadLivedata.observe(this) {
            when (it) {
                is ResponseListener.Success -> {
                    if (it.data != null) {
                        AppUtil.hideLoader(binding.layoutLoader.imageViewLoader)
                    }
                }

                is ResponseListener.Failure -> {
                    AppUtil.hideLoader(binding.layoutLoader.imageViewLoader)
                    if (it.failureData.toString() == "401") {
                        AppUtil.logoutUser(this)
                    }
                }

                is ResponseListener.Error -> {
                    AppUtil.hideLoader(binding.layoutLoader.imageViewLoader)
                }

                else -> {
                    AppUtil.hideLoader(binding.layoutLoader.imageViewLoader)
                }
            }
        }


        // Main rendering path. A Success with non-null inner data hides the loader, marks
        // notificationId read when opened from a notification, then picks one of three layouts in
        // the order below.
        newSpiritualVm.masterQuestionLivedata.observe(this, Observer {
            when (it) {
                is ResponseListener.Success -> {
                    if (it.data?.data != null) {
                        AppUtil.hideLoader(binding.layoutLoader.imageViewLoader)
                        if (fromWhere == "fromNotification") {
                            notificationVm.getNotificationMarkRead(notificationId, true)
                        }
                        // First check: only an explicit false for isSpiritualNewUser shows the
                        // empty view and hides the report button. Null or true falls through,
                        // because a nullable Boolean compared with false is false for null.
                        if (AppLocalStore.mLocalStore?.isSpiritualNewUser == false) {
                            binding.includeMainDashBoard.rlDataView.visibility = View.GONE
                            binding.includedNewUser.llNoNotificationView.visibility = View.VISIBLE
                            binding.llGenerateReport.visibility = View.GONE
                        } else if (it.data?.data!!.isUpdatedToday == false && (fromWhere == "fromNotification" || fromWhere == "HomeView")) {
                            binding.includedNewUser.llNoNotificationView.visibility = View.VISIBLE
                            binding.includedNewUser.llBtCreateNewCommitment.visibility = View.VISIBLE
                            binding.includeMainDashBoard.rlDataView.visibility = View.GONE
                            binding.includedNewUser.imageAdd.visibility = View.GONE
                            binding.includedNewUser.tvText.text = "Update Now"
                        } else {
                            // Otherwise the dashboard is shown and animated. The lottie view plays
                            // only right after a questionnaire submission.
                            binding.includeMainDashBoard.rlDataView.visibility = View.VISIBLE
                            if (fromWhere == "QuestionSubmit") {
                                binding.includeMainDashBoard.lottieView?.visibility = View.VISIBLE
                                binding.includeMainDashBoard.lottieView?.playAnimation()
                            }// Load the animation from XML resource
                            val animation = AnimationUtils.loadAnimation(this, R.anim.animation)
                            binding.includeMainDashBoard.rlDataView.startAnimation(animation)
                            binding.includedNewUser.llNoNotificationView.visibility = View.GONE
                            binding.llGenerateReport.visibility = View.VISIBLE
                            resultListDataList = it.data?.data?.spritualActivity
                            if (it.data?.data?.disobReason != null) {
                                // Example: reasons A with isShow true and B with isShow false
                                // leave only [B], so the motivation list shows one row. If every
                                // reason is filtered out, the section is hidden.
                                disobReasonListDataList = it.data?.data?.disobReason?.filter { !it.isShow }
                            }
                            setOverallResult(resultListDataList as MutableList<SpritualActivity?>)
                            if (disobReasonListDataList != null) {
                                if (disobReasonListDataList != null && disobReasonListDataList!!.size > 0) {
                                    setMotivateAdapter(disobReasonListDataList as MutableList<DisobReason?>)

                                } else {
                                    binding.includeMainDashBoard.llGetMotivated.visibility = View.GONE
                                }

                                Log.d(
                                    "TAG",
                                    "it.data.data.disobReason.size${it.data?.data?.disobReason?.size}",
                                )
                            }
                            // Missing percents default to 0; both being 0 sends setDataToPieChart
                            // into its placeholder branch.
                            obeyingPercent = it.data?.data?.dayResultInPercent ?: 0
                            disobeyingPercent = it.data?.data?.disobedientPercent ?: 0
                            binding.includeMainDashBoard.tvTitle.text = it.data?.data?.title ?: ""
                            val totalPoint = it.data?.data?.dayTotalCount ?: 0
                            val gotTotalPoint = it.data?.data?.dayResultCount ?: 0

                            // Example: dayResultCount 7 and dayTotalCount 10 give "You received 7
                            // points out of 10."; missing counts show as 0.
                            binding.includeMainDashBoard.tvHeading.text =
                                "You received $gotTotalPoint points out of ${totalPoint}."
                            setDataToPieChart(obeyingPercent.toFloat(), disobeyingPercent.toFloat())
                        }
                    }
                }

                is ResponseListener.Failure -> {
                    // A "404" payload is treated as no data yet and shows the new-user view. Any
                    // other failure only shows a message and leaves the current layout as it was.
                    AppUtil.hideLoader(binding.layoutLoader.imageViewLoader)
                    if (it.failureData == "404") {
                        binding.includeMainDashBoard.rlDataView.visibility = View.GONE
                        binding.includedNewUser.llNoNotificationView.visibility = View.VISIBLE
                        binding.llGenerateReport.visibility = View.GONE
                    } else {
                        AppUtil.showShortMsg(this, "Something went wrong")
                    }
                }

                is ResponseListener.Error -> {
                    // Error and unknown states behave alike: hide the loader, show a message, keep
                    // the layout.
                    AppUtil.hideLoader(binding.layoutLoader.imageViewLoader)
                    AppUtil.showShortMsg(this, "Something went wrong")
                }

                else -> {
                    AppUtil.hideLoader(binding.layoutLoader.imageViewLoader)
                    AppUtil.showShortMsg(this, "Something went wrong")

                }
            }
        }
        )
        // Registered inside onCreate, because result launchers must be registered before the
        // activity starts. launchBaseDirectoryPicker unwraps this field with !!, so it must not
        // run before this assignment. On RESULT_OK with a tree Uri, the Uri is stored, and the
        // dashboard is captured and written as a PDF; a cancel does nothing.
        directoryPickerLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    result.data?.data?.let { uri ->
                        selectedDirectoryUri = uri
                        val bitmap = captureScrollView()
                        if (bitmap != null) {
                            createAndSavePdf(bitmap, this)
                        }
                    }
                }
            }

    }

    /**
     * Builds the bitmap for the PDF path. Height is the sum of the scroll view's direct children,
     * and width is the scroll view's own width. Example: one child 2400 px tall in a 1080 px wide
     * view gives a 1080 x 2400 bitmap. createBitmap throws if either size is 0. Unlike
     * getBitmapFromView, no background is drawn first, so areas the views leave undrawn stay
     * transparent.
     */
    fun captureScrollView(): Bitmap {
        val scrollView = binding.includeMainDashBoard.scrollView

        // Calculate the height of the entire content by iterating through all child views
        var totalHeight = 0
        for (i in 0 until scrollView.childCount) {
            totalHeight += scrollView.getChildAt(i).height
        }

        // Create a bitmap with a width equal to the ScrollView width and the calculated height
        val bitmap = Bitmap.createBitmap(
            scrollView.width,
            totalHeight,
            Bitmap.Config.ARGB_8888
        )

        // Use a canvas to draw the ScrollView's content into the bitmap
        val canvas = Canvas(bitmap)
        scrollView.draw(canvas)

        return bitmap
    }


    /**
     * Creates a new layout manager and adapter on each response, so a refetch replaces the list
     * rather than updating it.
     */
    private fun setOverallResult(overAllDataList: MutableList<SpritualActivity?>) {
        val layoutManager = LinearLayoutManager(this)
        binding.includeMainDashBoard.rvGetTotalResult.layoutManager = layoutManager
        overallAdapter = OverallResultAdapter(this, overAllDataList)
        binding.includeMainDashBoard.rvGetTotalResult.adapter = overallAdapter

    }

    /**
     * Rebuilt on each response like the overall list. Its click callback hands back a video link,
     * which is opened in the video app or the browser.
     */
    private fun setMotivateAdapter(getMotivationList: MutableList<DisobReason?>) {
        val layoutManager = LinearLayoutManager(this)
        binding.includeMainDashBoard.rvGetMotivated.layoutManager = layoutManager
        getMotivatedListAdapter = GetMotivatedListAdapter(this, getMotivationList)
        binding.includeMainDashBoard.rvGetMotivated.adapter = getMotivatedListAdapter
        getMotivatedListAdapter?.setOnClickListener(object : GetMotivatedListAdapter.OnClickListener {
            override fun onButtonClick(position: Int, youtubelink: String) {
                // Only the v query parameter is used. Example: a link ending in ?v=abc123 gives
                // vnd.youtube:abc123. The app-scheme intent is tried first, and the web watch
                // address is started only when no activity handles it.
                val videoId = Uri.parse(youtubelink).getQueryParameter("v")
                val appIntent = Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + videoId))
                val webIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://www.youtube.com/watch?v=" + videoId)
                )
                try {
                    startActivity(appIntent)
                } catch (ex: ActivityNotFoundException) {
                    startActivity(webIntent)
                }
            }
        })
    }


    /**
     * Some settings are written more than once, and the last call wins. Entry labels, hole, touch
     * and legend all end up off here until setDataToPieChart enables the legend and rotation.
     */
    private fun initPieChartTopGraph() {
        // Disable description, markers, entry labels, touch and legend
        binding.includeMainDashBoard.piechartPerformanceStatus.getDescription().setText("")
        binding.includeMainDashBoard.piechartPerformanceStatus.setDrawHoleEnabled(false)
        binding.includeMainDashBoard.piechartPerformanceStatus.setDrawMarkers(false)
        binding.includeMainDashBoard.piechartPerformanceStatus.setDrawEntryLabels(false)
        binding.includeMainDashBoard.piechartPerformanceStatus.setTouchEnabled(false)
        binding.includeMainDashBoard.piechartPerformanceStatus.getLegend().setEnabled(false)

        binding.includeMainDashBoard.piechartPerformanceStatus.setDrawEntryLabels(true)
        binding.includeMainDashBoard.piechartPerformanceStatus.setExtraOffsets(0f, 0f, -20f, 0f)

        binding.includeMainDashBoard.piechartPerformanceStatus.setDrawHoleEnabled(false)

        // Customize legend
        binding.includeMainDashBoard.piechartPerformanceStatus.setUsePercentValues(false)
        binding.includeMainDashBoard.piechartPerformanceStatus.setRotationEnabled(false)

        binding.includeMainDashBoard.piechartPerformanceStatus.setDrawEntryLabels(false)
        binding.includeMainDashBoard.piechartPerformanceStatus.getLegend()
            .setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM)
        binding.includeMainDashBoard.piechartPerformanceStatus.getLegend()
            .setOrientation(Legend.LegendOrientation.HORIZONTAL)
        binding.includeMainDashBoard.piechartPerformanceStatus.getLegend().setWordWrapEnabled(true)
    }

    /**
     * Two cases. When both stored percents are 0, an "Other" slice of 100 and a "Disobedient"
     * slice of percentageRequested (0 here) share one color. Otherwise "Obedient" and
     * "Disobedient" slices get two colors. Example: 70 and 30 give slices of 70 and 30, drawn as
     * raw numbers because percent values are off.
     */
    private fun setDataToPieChart(percentageAvailable: Float, percentageRequested: Float) {
        binding.includeMainDashBoard.piechartPerformanceStatus.setUsePercentValues(false)

        val yVals1 = ArrayList<PieEntry>()
        val colors = ArrayList<Int>()

        val dataSet = PieDataSet(yVals1, "")
        val pieData = PieData(dataSet)
        if (obeyingPercent == 0 && disobeyingPercent == 0) {
            yVals1.add(PieEntry(100f, "Other"))
            yVals1.add(PieEntry(percentageRequested, "Disobedient"))
            colors.add(Color.parseColor("#EDEFF2"))
            colors.add(Color.parseColor("#EDEFF2"))
            dataSet.setDrawValues(true)
        } else {
            yVals1.add(PieEntry(percentageAvailable, "Obedient"))
            yVals1.add(PieEntry(percentageRequested, "Disobedient"))
            colors.add(Color.parseColor("#10BC68"))
            colors.add(Color.parseColor("#FF4241"))

            dataSet.setDrawValues(true)


        }
        // Value text colors are applied in entry order, with the first color on the first slice
        // and the second on the second, in both branches.
        val strokeColor = listOf(
            Color.parseColor("#10BC68"),
            Color.parseColor("#FF4241")
        )
        dataSet.sliceSpace = 0.2f // Adjust the spacing between slices

        // Add colors to the dataset
        dataSet.colors = colors

        // Set the data to the chart
        binding.includeMainDashBoard.piechartPerformanceStatus.data = pieData
        pieData.setValueTextColor(Color.BLACK)
        binding.includeMainDashBoard.piechartPerformanceStatus.setRotationEnabled(true)
        // Values are drawn outside their slices on leader lines that take each slice's color.
        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE)
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE)
        pieData.setValueTextSize(15f)
        dataSet.setValueTextColors(strokeColor)
        dataSet.valueLinePart1Length = 0.6f // Adjust the length as needed
        dataSet.valueLinePart2Length = 0.1f // Adjust the length as needed
        dataSet.valueLineWidth = 2f // Adjust the width as needed
        dataSet.valueLinePart1OffsetPercentage = 90f // Adjust the offset as needed
        dataSet.setUsingSliceColorAsValueLineColor(true) // Use slice color for the lines

        binding.includeMainDashBoard.piechartPerformanceStatus.setEntryLabelColor(Color.BLUE)
        binding.includeMainDashBoard.piechartPerformanceStatus.setExtraOffsets(0f, 0f, -20f, 0f)
        // Customize legend
        binding.includeMainDashBoard.piechartPerformanceStatus.getLegend().setEnabled(true)

        // Adjust the hole radius
        val holeRadius = 65f // Adjust as needed
        binding.includeMainDashBoard.piechartPerformanceStatus.holeRadius = holeRadius

        // Radius of the transparent circle around the hole
        val transparentCircleRadius = holeRadius - 4f // Adjust as needed
        binding.includeMainDashBoard.piechartPerformanceStatus.transparentCircleRadius =
            transparentCircleRadius

        binding.includeMainDashBoard.piechartPerformanceStatus.setDrawHoleEnabled(true)
        binding.includeMainDashBoard.piechartPerformanceStatus.setHoleColor(Color.WHITE)
        binding.includeMainDashBoard.piechartPerformanceStatus.setDrawHoleEnabled(false)
        binding.includeMainDashBoard.piechartPerformanceStatus.setDrawCenterText(false)

        binding.includeMainDashBoard.piechartPerformanceStatus.setDrawEntryLabels(false)

        binding.includeMainDashBoard.piechartPerformanceStatus.getLegend().setEnabled(true)
        binding.includeMainDashBoard.piechartPerformanceStatus.getLegend()
            .setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER)
        binding.includeMainDashBoard.piechartPerformanceStatus.getLegend()
            .setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM)
        // Redraws the chart with the data and settings applied above.
        binding.includeMainDashBoard.piechartPerformanceStatus.invalidate()
    }

    /**
     * Screens opened after a questionnaire submission or from a notification return to a fresh
     * HomeActivity. Any other source, including a missing extra read as "null", just finishes.
     */
    override fun onBackPressed() {
        if (fromWhere == "QuestionSubmit" || fromWhere == "fromNotification") {
            val intent = Intent(this, HomeActivity::class.java)
            startActivity(intent)
            finish()
        } else {
            finish()
        }

    }

    /**
     * Declared here but assigned at the end of onCreate.
     */
    private var directoryPickerLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Tree Uri from the last picker result; createAndSavePdf refuses to write while it is null.
     */
    private var selectedDirectoryUri: Uri? = null


    /**
     * Returns true only when both the write and read storage permissions are granted; if either is
     * missing, the caller moves on to requestPermissions.
     */
    private fun checkPermissions(): Boolean {
        val writeExternalStoragePermission = ContextCompat.checkSelfPermission(
            applicationContext,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val readExternalStoragePermission = ContextCompat.checkSelfPermission(
            applicationContext,
            android.Manifest.permission.READ_EXTERNAL_STORAGE
        )

        return (writeExternalStoragePermission == PackageManager.PERMISSION_GRANTED &&
                readExternalStoragePermission == PackageManager.PERMISSION_GRANTED)


    }


    /**
     * Below API 33 it asks for write, camera and read together under REQUEST_PERMISSION. From
     * TIRAMISU on, no prompt is shown and the directory picker opens at once.
     */
    private fun requestPermissions() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {

            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.CAMERA,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE
                ),
                REQUEST_PERMISSION
            )
        } else {
            launchBaseDirectoryPicker()
        }


    }


    /**
     * Opens the system folder picker; the chosen tree arrives at the launcher registered in
     * onCreate.
     */
    fun launchBaseDirectoryPicker() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
        directoryPickerLauncher!!.launch(intent)
    }

    /**
     * Only reports the outcome. Every entry must be granted for the success text, and an empty
     * result array, which Android returns for an interrupted request, counts as not granted.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_PERMISSION) {


            if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                Toast.makeText(this, "Permissions  granted.", Toast.LENGTH_SHORT).show()

            } else {
                Toast.makeText(this, "Permissions not granted.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Paints the view's background, or plain white when it has none, before drawing the view, so
     * the shared PNG has no transparent areas. The bitmap size comes from the caller.
     */
    private fun getBitmapFromView(view: View, totalHeight: Int, totalWidth: Int): Bitmap {
        val returnedBitmap = Bitmap.createBitmap(totalWidth, totalHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(returnedBitmap)
        val bgDrawable = view.background
        if (bgDrawable != null) bgDrawable.draw(canvas) else canvas.drawColor(
            Color.WHITE
        )
        view.draw(canvas)
        return returnedBitmap
    }

    /**
     * Lossless PNG bytes for iText's Image.getInstance; for PNG the quality value 100 is ignored
     * by the encoder.
     */
    fun bitmapToByteArray(bitmap: Bitmap): ByteArray {
        val outputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
        return outputStream.toByteArray()
    }

    /**
     * Writes a one-page PDF holding the bitmap into the picked tree through DocumentFile. The name
     * starts with the current time in milliseconds, so saves made at different moments get
     * distinct names. Any exception while creating or writing is caught and shown as a failure
     * toast.
     */
    fun createAndSavePdf(bitmap: Bitmap, context: Context) {
        val selectedDirectory = selectedDirectoryUri
        if (selectedDirectory != null) {
            // Generate a unique file name
            val uniqueFileName =
                System.currentTimeMillis().toString() + "_samplechurchresult.pdf"

            try {
                val documentFile = DocumentFile.fromTreeUri(context, selectedDirectory)

                if (documentFile != null && documentFile.exists() && documentFile.isDirectory) {
                    val newFile =
                        documentFile.createFile("application/pdf", uniqueFileName)
                    val outputStream = if (newFile != null)
                        context.contentResolver.openOutputStream(newFile.uri)
                    else null

                    // The page is sized to the bitmap's pixel dimensions, one point per pixel, with
                    // no margins, so the whole image fits on it.
                    val document = Document(Rectangle(bitmap.width.toFloat(), bitmap.height.toFloat()), 0f, 0f, 0f, 0f)
                    PdfWriter.getInstance(document, outputStream)

                    // The document must be opened before the image is added, and close finishes
                    // the PDF before the output stream itself is closed.
                    document.open()
                    val image: com.itextpdf.text.Image =
                        com.itextpdf.text.Image.getInstance(bitmapToByteArray(bitmap))
                    // Fits the image to the page size, which equals the bitmap's pixel size, so
                    // the image keeps its size.
                    image.scaleToFit(bitmap.width.toFloat(), bitmap.height.toFloat())
                    document.add(image)
                    document.close()

                    outputStream?.close()
                    Toast.makeText(context, "PDF saved to the selected directory", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(context, "Invalid directory", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, "Failed to save PDF", Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(context, "Please select a directory first", Toast.LENGTH_SHORT).show()
        }
    }



    /**
     * Every fetch passes through here. Offline, it shows the no-internet panel with a retry.
     * Online, it hides that panel, shows the loader and asks the view model; the onCreate observer
     * then renders the result and hides the loader.
     */
    private fun callApiForResult() {
        val isNetworkAvailable = NetworkUtil.isNetWorkAvailable(this@NewSpiritualFitnessGetstartView)
        if (isNetworkAvailable) {
            binding.includeNoInternet.rlNoData.visibility = View.GONE
            binding.includeNoInternet.tvTryAgain.visibility = View.GONE
            AppUtil.showLoader(this@NewSpiritualFitnessGetstartView, binding.layoutLoader.imageViewLoader)
            newSpiritualVm.getMasterData()
        } else {
            binding.includeNoInternet.rlNoData.visibility = View.VISIBLE
            binding.includeNoInternet.tvTryAgain.visibility = View.VISIBLE
            binding.includeNoInternet.tvTitle.text = getString(R.string.no_internet_text)
        }
    }

    /**
     * Writes to a fixed name under cacheDir/images, so each share overwrites the previous report;
     * mkdirs does nothing if the folder already exists. The authority, the package name plus
     * ".provider", must match a FileProvider declared in the manifest for this path.
     */
    private fun getBitmapUri(bitmap: Bitmap): Uri {
        val file = File(cacheDir, "images")
        file.mkdirs()
        val file2 = File(file, "spiritual report.png")
        val out = FileOutputStream(file2)
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        out.flush()
        out.close()
        return FileProvider.getUriForFile(
            this,
            this.packageName + ".provider",
            file2
        )
    }

    /**
     * Logs when notifications are permitted. Otherwise it shows the custom dialog only when the
     * stored getNotificationStatus flag is true; null or false shows nothing.
     */
    private fun checkPermissionNotification() {
        if (ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            Log.e("TAG", "onCreate: PERMISSION GRANTED")
        } else {
            if (AppLocalStore.mLocalStore?.getNotificationStatus == true) {
                dialogAlertNotification()
            }
        }
    }

    /**
     * Full-screen dialog with a transparent background, built from item_dialog_alert. Allow cannot
     * grant the permission itself; it opens this app's system settings page, where the user turns
     * notifications on. Tapping outside does not close the dialog.
     */
    fun dialogAlertNotification() {
        dialog = Dialog(this)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setContentView(R.layout.item_dialog_alert)
        dialog!!.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        dialog!!.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        val btNo = dialog!!.findViewById<Button>(R.id.btDismiss)
        val btYes = dialog!!.findViewById<Button>(R.id.btNext)
        val tvTextDescription = dialog!!.findViewById<TextView>(R.id.tvDescription)
        val tvText = dialog!!.findViewById<TextView>(R.id.tvHeading)

        tvText.text = getString(R.string.calvary_temple_would_like_to_send_you_notifications)
        tvTextDescription.text =
            getString(R.string.notification_may_includes_alerts_sound_and_icon_badges_these_can_be_configured_in_setting)
        btNo.text = getString(R.string.dismiss)
        btYes.text = "Allow"



        btNo.setSafeOnClickListener {
            dialog?.dismiss()
        }
        btYes.setSafeOnClickListener {
            dialog?.dismiss()
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val uri = Uri.fromParts("package", packageName, null)
            intent.data = uri
            startActivity(intent)
        }
        dialog!!.setCanceledOnTouchOutside(false)
        dialog!!.show()
    }




}
