/*
 * Runs one jigsaw round for a single image at a chosen level. onCreate reads the image and level
 * from the intent, shows the loading dialog, and starts a review-flow request and a level-list
 * load; further setup continues in ShowLoadingRunnable, which is posted to the image view. The
 * activity holds the state that helper listeners and runnables read and write, such as
 * puzzlePieces, lastBitmap, mediaPlayer and gameLevel. A round ends through onPuzzleSolved, which
 * saves progress, plays a sound, fades out the pieces and shows the result buttons. Hints, reveal,
 * reset, next image and saving go through confirmation dialogs, rewarded ads or runAfterAd before
 * acting.
 */
package com.velsalix.stitchbluekoalapuzzle.ui.puzzle

import app.ads2.AdComponents
import app.ads2.RewardedLoadShowListener
import app.ads2.UnityRewardedListener
import app.ads.AdConfig
import app.ads.AdRegistry
import ads.DismissListener
import app.ads.InterstitialAdCallback
import app.ads.RewardedAdCallback
import android.app.ProgressDialog
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.media.MediaPlayer
import android.media.MediaScannerConnection
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import viewutil.show
import base.BaseActivity
import app.imagelist.IgnoreErrorAction
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.velsalix.stitchbluekoalapuzzle.R
import com.velsalix.stitchbluekoalapuzzle.databinding.ActivityPuzzleBinding
import com.velsalix.stitchbluekoalapuzzle.domain.entity.ImageEntity
import com.unity3d.ads.UnityAds
import dialogs.LevelDialog
import game.CancelClickListener
import game.DismissClickListener
import game.ExitClickListener
import game.LevelSaveErrorConsumer
import game.MediaScanCallback
import game.PuzzleViewModel
import game.ResetClickListener
import game.RevealRunnable
import game.ShowLoadingRunnable
import game.SnackbarDismiss
import game.WatchAdClickListener
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import pieces.PuzzlePiece
import app.prefs.PrefHelper
import rxutil.applySchedulers
import tasks.DelayedRunnable
import viewutil.onClick
import kotlin.jvm.internal.Ref

class PuzzleActivity : BaseActivity<ActivityPuzzleBinding>(BindingInflater) {

    companion object {

        /**
         * Sentinel meaning no reward was earned; showHintAd compares against it, so a reported
         * amount of 0 is also treated as no reward.
         */
        const val NO_REWARD = 0

        /**
         * Puts the screen back into its loading state. It dims the image to half opacity, hides
         * the celebration animation, and hides the result buttons at alpha 0 so a later fade-in
         * starts from invisible, then calls showLoadingDialog. Above level 1 the options menu is
         * invalidated so onCreateOptionsMenu runs again.
         */
        @JvmStatic
        fun restartPuzzle(activity: PuzzleActivity) {
            activity.binding.imageView.alpha = 0.5f

            activity.binding.lottie.visibility = View.GONE
            activity.showLoadingDialog()

            activity.binding.layoutButton.visibility = View.GONE
            activity.binding.layoutButton.alpha = 0f

            if (activity.gameLevel > 1) {
                activity.invalidateOptionsMenu()
            }
        }

        /**
         * Writes the bitmap as a full-quality JPEG named puzzle- followed by twelve digits of the
         * local time down to the second. On API 29 and later it inserts a MediaStore Downloads
         * record under Download/Jigsaw Puzzle and streams into it. Earlier versions write into the
         * public Pictures directory and have the media scanner index the file. Returns the content
         * or file Uri, and IOException propagates to the caller.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun saveBitmapToGallery(activity: PuzzleActivity, bitmap: Bitmap): Uri? {
            val fileName = "puzzle-${SimpleDateFormat(
                "yyMMddHHmmss",
                Locale.US
            ).format(Date())}"
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val resolver = activity.contentResolver
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, "$fileName.jpg")
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, "Download/Jigsaw Puzzle")
                }
                // A null insert result becomes an IOException, so the caller's catch shows the
                // failure snackbar.
                val uri =
                    resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
                        ?: throw IOException("Failed to create new MediaStore record.")
                // If no stream is opened, nothing is written, but the record's Uri is still
                // returned.
                val stream: OutputStream? = resolver.openOutputStream(uri)
                if (stream != null) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                }
                stream?.flush()
                stream?.close()
                uri
            } else {
                val imagesDir =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                        .toString()
                val image = File(imagesDir, "$fileName.jpg")

                val fos = FileOutputStream(image)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.close()

                // Makes the new file visible to gallery apps; the scan result goes to
                // MediaScanCallback.
                MediaScannerConnection.scanFile(
                    activity,
                    arrayOf(image.absolutePath),
                    null,
                    MediaScanCallback()
                )
                Uri.fromFile(image)
            }
        }

    }

    /**
     * Leaves at once when no piece can move, which includes an empty piece list. Otherwise it
     * shows the exit confirmation, where Yes goes to ExitClickListener and Cancel to
     * CancelClickListener.
     */
    override fun onBackPressed() {
        if (noPiecesMovable()) {
            super.onBackPressed()
        } else {
            val exitPlayDialog = AlertDialog.Builder(this)
            val view = layoutInflater.inflate(R.layout.dialog_exit_play, null)
            exitPlayDialog.setView(view)
            val btnYa = view.findViewById<MaterialButton>(R.id.btnYa)
            val btnCancel = view.findViewById<MaterialButton>(R.id.btnCancel)

            val dialog = exitPlayDialog.create()
            btnYa.setOnClickListener(ExitClickListener(dialog, this))
            btnCancel.setOnClickListener(CancelClickListener(dialog))
            dialog.show()
        }
    }

    /**
     * The image being played; it is set in onCreate before any other use.
     */
    lateinit var imageEntity: ImageEntity

    // Resolves the view model bound to this activity on first use.
    val viewModel: PuzzleViewModel by lazy {
        getViewModel<PuzzleViewModel>()
    }

    /**
     * Pieces of the current round; move checks and hints walk this list, and it stays empty until
     * something assigns it.
     */
    var puzzlePieces: List<PuzzlePiece> = emptyList()

    lateinit var prefHelper: PrefHelper

    /**
     * Level from the intent, default 1; onPuzzleSolved compares it with levelAchieved, and level 1
     * hides the reveal menu item.
     */
    var gameLevel = 1

    /**
     * Latest image list delivered through viewModel.levels in onCreate.
     */
    var levelList: List<ImageEntity> = emptyList()

    /**
     * Created in showLoadingDialog and replaced in onPuzzleSolved; each replacement releases the
     * previous player first.
     */
    lateinit var mediaPlayer: MediaPlayer

    lateinit var progressDialog: ProgressDialog

    lateinit var reviewManager: ReviewManager
    /**
     * Stays null until the review-flow request completes successfully.
     */
    var reviewInfo: ReviewInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The ad components live in AdRegistry and are created only by the first activity that
        // finds them missing.
        if (AdRegistry.components == null) {
            AdRegistry.components = AdComponents(this)
        }
        prefHelper = PrefHelper(this)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // A missing extra yields a default ImageEntity, so the lateinit field is always assigned.
        imageEntity =
            intent.getParcelableExtra("image_entity_extra") ?: ImageEntity()

        gameLevel = intent.getIntExtra("game_level_extra", 1)

        // Must be assigned before the showLoadingDialog call below, which shows it.
        progressDialog = ProgressDialog(this).apply {
            setMessage("Preparing jigsaw puzzle...")
        }

        showLoadingDialog()

        reviewManager = ReviewManagerFactory.create(this)
        // reviewInfo is filled asynchronously; a failed request leaves it null.
        val request = reviewManager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                reviewInfo = task.result
            }
        }

        binding.btnBack.onClick {
            finish()
        }

        binding.btnChangeLevel.onClick {
            LevelDialog.show(this, imageEntity, LevelSelectedListener(this))
        }

        // Next-image and image-saved actions both go through runAfterAd, passing false for next
        // and true for saving.
        binding.btnNext.onClick {
            runAfterAd(NextImageCallback(this), false)
        }

        binding.btnSave.onClick {
            try {
                // Prefers the bitmap last delivered by BitmapTarget. Without one, it falls back to
                // the image view's drawable, which must then be a BitmapDrawable or the cast
                // throws.
                lastBitmap?.let { saveBitmapToGallery(this, it) }
                    ?: saveBitmapToGallery(
                        this,
                        (binding.imageView.drawable as BitmapDrawable).bitmap
                    )

                // Reached only when saving did not throw.
                runAfterAd(ImageSavedCallback(this), true)
            } catch (e: IOException) {
                e.printStackTrace()
                Snackbar.make(
                    binding.imageView,
                    "The picture couldn't be saved.",
                    Snackbar.LENGTH_LONG
                ).show()
            }
        }

        // levels feeds levelList. The repository load below runs through the view model's
        // schedulers, ignores errors, and its disposable is kept in the view model's composite
        // disposable.
        viewModel.levels.observe(this) { levels ->
            levelList = levels
        }
        val levelsSingle =
            viewModel.repository.getImages().applySchedulers(viewModel.schedulerProvider)
        val levelsObserver = levelsSingle.subscribe(
            { images -> viewModel.levels.value = images },
            IgnoreErrorAction::invoke
        )
        viewModel.compositeDisposable.add(levelsObserver)
    }

    /**
     * At level 1 the reveal item is hidden, so only higher levels offer it.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.puzzle_menu, menu)
        if (gameLevel == 1) {
            menu?.findItem(R.id.action_visible)?.isVisible = false
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Help and reset do nothing when no piece can move. Reveal acts only after runAfterAd calls
     * back. Every branch ends at the super call, whose result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_help -> {
                if (noPiecesMovable()) return super.onOptionsItemSelected(item)

                // first_watch_ad defaults to true, so the explanation dialog appears before the
                // first hint; after that, WatchAdClickListener takes over.
                val isFirstTimeAd = prefHelper.preferences.getBoolean("first_watch_ad", true)
                if (isFirstTimeAd) {
                    val alertDialog = AlertDialog.Builder(this)
                    val view = layoutInflater.inflate(R.layout.dialog_watch_ad, null)
                    alertDialog.setView(view)
                    val btnWatch = view.findViewById<MaterialButton>(R.id.btnWatch)

                    val dialog = alertDialog.create()

                    btnWatch.setOnClickListener(WatchAdClickListener(dialog, this))
                    dialog.show()
                } else {
                    showHintAd()
                }
            }
            R.id.action_reset -> {
                if (noPiecesMovable()) return super.onOptionsItemSelected(item)

                val exitPlayDialog = AlertDialog.Builder(this)
                val view = layoutInflater.inflate(R.layout.dialog_reset_puzzle, null)
                exitPlayDialog.setView(view)
                val btnYa = view.findViewById<MaterialButton>(R.id.btnYa)
                val btnCancel = view.findViewById<MaterialButton>(R.id.btnCancel)

                val dialog = exitPlayDialog.create()
                btnYa.setOnClickListener(ResetClickListener(dialog, this))
                btnCancel.setOnClickListener(DismissClickListener(dialog))
                dialog.show()
            }
            // Animates the image to half opacity over one second, then posts RevealRunnable five
            // seconds later.
            R.id.action_visible -> runAfterAd(
                {
                    binding.imageView.animate()
                        .alpha(0.5f)
                        .setDuration(1000)
                        .start()
                    Handler().postDelayed(RevealRunnable(this@PuzzleActivity), 5000)
                },
                false
            )
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Saves progress only when this level beats the stored one. For example, levelAchieved 1 with
     * gameLevel 2 saves 2, while replaying level 1 saves nothing. The write runs on the io
     * scheduler with errors sent to LevelSaveErrorConsumer. The in-memory entity is updated
     * immediately, without waiting for the write.
     */
    fun onPuzzleSolved() {
        if (imageEntity.levelAchieved < gameLevel) {
            val imageId = imageEntity.id
            val schedulerProvider = viewModel.schedulerProvider
            val saveLevel = viewModel.repository.updateLevelAchieved(gameLevel, imageId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
            val saveObserver = saveLevel.subscribe({ }, LevelSaveErrorConsumer(imageId))
            viewModel.compositeDisposable.add(saveObserver)
            imageEntity.levelAchieved = gameLevel
        }

        // Saving the picture is offered once this image has reached level 3.
        if (imageEntity.levelAchieved == 3) {
            binding.btnSave.show()
        }

        // Releases the player created by showLoadingDialog before the success sound replaces it,
        // so only one player is held at a time.
        mediaPlayer.release()
        mediaPlayer = MediaPlayer.create(this, R.raw.correct)
        mediaPlayer.start()

        // Pieces fade out while the full image fades to opaque and the result buttons fade in, all
        // over one second.
        puzzlePieces.forEach { piece ->
            piece.animate()
                .alpha(0f)
                .setDuration(1000)
                .start()
        }
        binding.imageView.animate()
            .alpha(1f)
            .setDuration(1000)
            .start()
        binding.lottie.show()
        binding.lottie.playAnimation()
        binding.layoutButton.visibility = View.VISIBLE
        binding.layoutButton.animate()
            .alpha(1f)
            .setDuration(1000)
            .start()

        // game_finish_count counts solved rounds, starting from 0 when absent; apply writes it
        // asynchronously.
        val preferences = prefHelper.preferences
        val finishCount = preferences.getInt("game_finish_count", 0) + 1
        val editor = preferences.edit()
        editor.putInt("game_finish_count", finishCount)
        editor.apply()

        // DelayedRunnable runs one second after the celebration starts.
        Handler().postDelayed(DelayedRunnable(this), 1000)
    }

    /**
     * Set by BitmapTarget when an image finishes loading; the save button prefers it over the
     * image view's drawable.
     */
    var lastBitmap: Bitmap? = null

    /**
     * Shows the progress dialog and swaps in a fresh clap player; the isInitialized check covers
     * the first call from onCreate, when no player exists yet. ShowLoadingRunnable is posted to
     * the image view, so it runs on the UI thread after the current work.
     */
    fun showLoadingDialog() {
        progressDialog.show()
        if (::mediaPlayer.isInitialized) mediaPlayer.release()
        mediaPlayer = MediaPlayer.create(this, R.raw.clap)
        binding.imageView.post(ShowLoadingRunnable(this))
    }

    /**
     * True when no piece has canMove set, including for an empty list; it stops at the first
     * movable piece.
     */
    fun noPiecesMovable(): Boolean {
        puzzlePieces.forEach {
            if (it.canMove) return false
        }
        return true
    }

    /**
     * Checks connectivity, then shows a rewarded ad through the first configured provider. When
     * the ad is dismissed with a reward, one still-movable piece slides to its target spot, and if
     * it was the last one the round is solved. Without a connection, an indefinite snackbar with a
     * Close action is shown instead.
     */
    @Suppress("DEPRECATION")
    fun showHintAd() {
        val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // From API 23, the active network counts only if it has Wi-Fi, cellular, Ethernet or
        // Bluetooth transport; older versions use NetworkInfo.isConnected.
        val isConnected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val activeNetwork = manager.activeNetwork
            if (activeNetwork != null) {
                val networkCapabilities = manager.getNetworkCapabilities(activeNetwork)
                networkCapabilities != null &&
                    (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH))
            } else {
                false
            }
        } else {
            manager.activeNetworkInfo?.isConnected ?: false
        }
        if (isConnected) {
            // Both lambdas capture reward. onRewardedResult writes the amount when it is earned,
            // and the dismiss listener reads it to decide between a hint and the cancel snackbar.
            var reward: Int = NO_REWARD
            val onRewardedResult = { earned: Boolean, amount: Int ->
                if (earned) {
                    reward = amount
                } else {
                    Snackbar.make(
                        binding.imageView,
                        "The rewarded ad wasn't ready yet.",
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            }
            // Registered as the shared AdRegistry listener before either provider is asked to show
            // an ad.
            AdRegistry.listener = DismissListener {
                if (reward != NO_REWARD) {
                    // Picks the first piece in list order that can still move, animates it over
                    // one second to its xCoord/yCoord target, and locks it.
                    val toMove = puzzlePieces.firstOrNull { it.canMove } as PuzzlePiece
                    toMove.animate()
                        .x(toMove.xCoord.toFloat())
                        .y(toMove.yCoord.toFloat())
                        .setDuration(1000)
                        .start()
                    toMove.canMove = false

                    if (noPiecesMovable()) {
                        onPuzzleSolved()
                    }
                } else {
                    Snackbar.make(
                        binding.imageView,
                        "Canceled ad, puzzle hint not showing :(",
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            }
            // Only the first entry of adProviders is used; any other value, or an empty ad unit or
            // placement, shows no ad.
            when (AdConfig.adProviders[0]) {
                "ADMOB" -> if (AdConfig.rewardedAdUnitId.isNotEmpty()) {
                    val adManager = AdRegistry.components!!.adManager
                    val callback = InterstitialAdCallback(onRewardedResult, false)
                    // On AdMob, the reward amount is preset to 1 for RewardedLoadShowListener;
                    // with no rewarded ad loaded, the callback's showInterstitial is used instead.
                    val rewardAmount = Ref.IntRef()
                    rewardAmount.element = 1
                    val rewardedAd = adManager.rewarded
                    if (rewardedAd != null) {
                        rewardedAd.show(
                            adManager.activity,
                            RewardedLoadShowListener(rewardAmount, callback)
                        )
                    } else {
                        callback.showInterstitial()
                    }
                }
                "UNITY" -> if (AdConfig.rewardedPlacement.isNotEmpty()) {
                    // On Unity, the rewarded placement is shown directly when unityManager.showing
                    // is true; otherwise the callback's showRewarded takes over.
                    val unityManager = AdRegistry.components!!.unityManager
                    val callback = RewardedAdCallback(onRewardedResult, false)
                    if (unityManager.showing) {
                        UnityAds.show(
                            unityManager.activity,
                            AdConfig.rewardedPlacement,
                            UnityRewardedListener(unityManager, callback)
                        )
                    } else {
                        callback.showRewarded()
                    }
                }
            }
        } else {
            // LENGTH_INDEFINITE keeps the message up until the Close action dismisses it through
            // SnackbarDismiss.
            val snackbar = Snackbar.make(
                binding.imageView,
                "You are not connected to the internet. Please verify your data connection and try again",
                Snackbar.LENGTH_INDEFINITE
            )
            snackbar.setAction("Close", SnackbarDismiss(snackbar))
            snackbar.show()
        }
    }

}
