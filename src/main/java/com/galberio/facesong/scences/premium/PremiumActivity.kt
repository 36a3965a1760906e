/*
 * Shows a subscription screen that loops a video and offers three Google Play Billing
 * subscriptions. Once one is bought, it marks the app premium and closes. onCreate builds the
 * billing client and connects it. An OK connection queries the weekly, monthly and yearly product
 * details, which fill the price labels and three nullable detail fields that the plan and
 * subscribe buttons read to start billing. New purchases from the listener and unacknowledged ones
 * found in onResume both go through handleBuyCodePurchase. The player exists only between onStart
 * and onStop.
 */
package com.galberio.facesong.scences.premium

import android.net.Uri
import android.os.Bundle
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.galberio.facesong.R
import com.galberio.facesong.extensions.gone
import com.galberio.facesong.extensions.visible
import com.galberio.facesong.scences.base.BaseActivity
import com.galberio.facesong.utils.Constants
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import kotlinx.android.synthetic.main.activity_premium.*

class PremiumActivity : BaseActivity() {
    // Selected plan read by the subscribe button: 1 is weekly, 2 is monthly, and any other value
    // is yearly. It starts at 2, which is monthly.
    private var mIndex = 2
    // Kept outside the player, so a muted state survives the new player that each onStart builds.
    private var mIsMuted = false
    // Default video source, replaced in initData by a non-null "path" intent extra.
    private var mUrlVideo = "https://videos.example/data/facesong/premium/face_song_premium.mp4"

    // Set only by the showSubProducts callback. While a field is still null, clicking its plan
    // starts no purchase.
    private var mSubProductDetails1: ProductDetails? = null
    private var mSubProductDetails2: ProductDetails? = null
    private var mSubProductDetails3: ProductDetails? = null

    // Assigned in initData during onCreate. onResume and onDestroy use it and rely on onCreate
    // having run first.
    private lateinit var billingClient: BillingClient
    private lateinit var player: SimpleExoPlayer

    // Only an OK setup result triggers the product query. A dropped service connection calls this
    // method again, starting a fresh connection with a new listener.
    private fun establishConnection() {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    showSubProducts()
                }
            }

            override fun onBillingServiceDisconnected() {
                establishConnection()
            }
        })
    }

    // Purchases that are already acknowledged are ignored here. Otherwise the purchase is
    // acknowledged, and an OK result leads to the product check below.
    private fun handleBuyCodePurchase(purchase: Purchase) {
        if (!purchase.isAcknowledged) {
            val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            billingClient.acknowledgePurchase(params) { billingResult ->
                if (billingResult.responseCode == BillingResponseCode.OK) {
                    // Only the first product id is checked. Any id other than the three
                    // subscriptions falls through the when with no effect, so the screen stays
                    // open.
                    when(purchase.products[0]) {
                        "facesong_weekly", "facesong_monthly", "facesong_yearly" -> {
                            purchaseSuccess()
                        }
                    }
                }
            }
        }
    }

    private fun handleEvents() {
        // Keeps the icon and the player volume in step. The volume is either 0 (muted) or 1
        // (full).
        btnSound.setOnClickListener {
            mIsMuted = !mIsMuted
            if (mIsMuted) {
                btnSound.setImageResource(R.drawable.ic_sound_off)
                player.volume = 0.0f
            } else {
                btnSound.setImageResource(R.drawable.ic_sound_on)
                player.volume = 1.0f
            }
        }
        btnClose.setOnClickListener {
            finish()
        }
        // Each plan button sets mIndex and restyles all three backgrounds and checkmarks so that
        // exactly one plan appears selected. It then starts billing for that plan at once if its
        // details have loaded.
        btnWeekly.setOnClickListener {
            mIndex = 1
            btnWeekly.setBackgroundResource(R.drawable.bg_item_premium_selected)
            btnMonthly.setBackgroundResource(R.drawable.bg_item_premium_regular)
            btnYearly.setBackgroundResource(R.drawable.bg_item_premium_regular)
            // The best-price tag gets its highlighted background only when monthly is selected.
            txtBestPrice.setBackgroundResource(R.drawable.bg_text_best_price_regular)
            imgCheckWeekly.setImageResource(R.drawable.ic_checked)
            imgCheckMonthly.setImageResource(R.drawable.ic_unchecked)
            imgCheckYearly.setImageResource(R.drawable.ic_unchecked)
            mSubProductDetails1?.let { it1 -> launchPurchaseFlowSub(it1) }
            imgCheckWeekly.setImageResource(R.drawable.ic_checked)
        }
        btnMonthly.setOnClickListener {
            mIndex = 2
            btnMonthly.setBackgroundResource(R.drawable.bg_item_premium_selected)
            btnWeekly.setBackgroundResource(R.drawable.bg_item_premium_regular)
            btnYearly.setBackgroundResource(R.drawable.bg_item_premium_regular)
            txtBestPrice.setBackgroundResource(R.drawable.bg_text_best_price)
            imgCheckMonthly.setImageResource(R.drawable.ic_checked)
            imgCheckWeekly.setImageResource(R.drawable.ic_unchecked)
            imgCheckYearly.setImageResource(R.drawable.ic_unchecked)
            mSubProductDetails2?.let { it1 -> launchPurchaseFlowSub(it1) }
        }
        btnYearly.setOnClickListener {
            mIndex = 3
            btnYearly.setBackgroundResource(R.drawable.bg_item_premium_selected)
            btnMonthly.setBackgroundResource(R.drawable.bg_item_premium_regular)
            btnWeekly.setBackgroundResource(R.drawable.bg_item_premium_regular)
            txtBestPrice.setBackgroundResource(R.drawable.bg_text_best_price_regular)
            imgCheckYearly.setImageResource(R.drawable.ic_checked)
            imgCheckMonthly.setImageResource(R.drawable.ic_unchecked)
            imgCheckWeekly.setImageResource(R.drawable.ic_unchecked)
            mSubProductDetails3?.let { it1 -> launchPurchaseFlowSub(it1) }
        }
        // Subscribes to the plan in mIndex. For example, mIndex 3 matches neither 1 nor 2, falls
        // to else and uses the yearly details.
        btnSub.setOnClickListener {
            when(mIndex) {
                1 -> {
                    mSubProductDetails1?.let { it1 -> launchPurchaseFlowSub(it1) }
                }
                2 -> {
                    mSubProductDetails2?.let { it1 -> launchPurchaseFlowSub(it1) }
                }
                else -> {
                    mSubProductDetails3?.let { it1 -> launchPurchaseFlowSub(it1) }
                }
            }
        }
    }

    // Builds the billing client with a listener that forwards every purchase from an OK update to
    // handleBuyCodePurchase. A non-OK result, such as a user cancel, or a null list is ignored.
    private fun initData() {
        // Read during onCreate, before onStart builds the player that plays mUrlVideo.
        intent.getStringExtra("path")?.let { mUrlVideo = it }
        billingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener { billingResult, purchases ->
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK
                            && purchases != null) {
                        for (purchase: Purchase in purchases) {
                            handleBuyCodePurchase(purchase)
                        }
                    }
                }
                .build()
        // Connecting starts the chain that ends in showSubProducts filling the price labels.
        establishConnection()
        // A user who is already premium sees the pro layout instead of the purchase controls,
        // while the billing setup above still runs.
        if (Constants.isPremium) {
            layoutBottom.gone()
            layoutPro.visible()
        }
    }

    // Builds a fresh player each time, applies the current mute state and loops the single media
    // item endlessly. Because it is called from onStart, every return to the foreground replays
    // the video from the beginning.
    private fun initializePlayer() {
        player = SimpleExoPlayer.Builder(this)
                .build()
        playerView.player = player
        if (mIsMuted) {
            player.volume = 0.0f
        } else {
            player.volume = 1.0f
        }
        val mediaItem = MediaItem.fromUri(Uri.parse(mUrlVideo))
        player.setMediaItem(mediaItem)
        player.repeatMode = Player.REPEAT_MODE_ALL
        player.playWhenReady = true
        player.prepare()
        player.play()
    }

    // Starts billing for a single product without choosing an offer token.
    private fun launchPurchaseFlow(productDetails: ProductDetails) {
        val productDetailsParamsList = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .build()
        )
        val billingFlowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList).build()
        billingClient.launchBillingFlow(this, billingFlowParams)
    }

    // Buys the first subscription offer. A null or empty offer list throws inside the try, the
    // exception is printed, and no billing flow starts.
    private fun launchPurchaseFlowSub(productDetails: ProductDetails) {
        try {
            val productDetailsParamsList = listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    .setOfferToken(productDetails.subscriptionOfferDetails!!.get(0).offerToken)
                    .build()
            )
            val billingFlowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList).build()
            billingClient.launchBillingFlow(this, billingFlowParams)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    // Sets the shared premium flag, which initData checks on later visits, then closes the screen.
    private fun purchaseSuccess() {
        Constants.isPremium = true
        finish()
    }

    // Frees the player built in onStart. The next onStart creates a new one, so no player is
    // reused.
    private fun releasePlayer() {
        player.release()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_premium)
        initData()
        handleEvents()
    }

    // Any exception from ending the connection is printed rather than rethrown.
    override fun onDestroy() {
        super.onDestroy()
        try {
            billingClient.endConnection()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume re-queries owned subscriptions and passes on only the ones that are
        // PURCHASED and still unacknowledged. Pending purchases are skipped until a later resume
        // finds them completed.
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        billingClient.queryPurchasesAsync(params) { billingResult, list ->
            if (billingResult.responseCode == BillingResponseCode.OK) {
                for (purchase in list) {
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        if (!purchase.isAcknowledged) {
                            handleBuyCodePurchase(purchase)
                        }
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        initializePlayer()
    }

    override fun onStop() {
        super.onStop()
        releasePlayer()
    }

    // Requests details for the three subscription ids in one query. Each product that comes back
    // is stored in its field, and its label shows the formatted price of the first pricing phase
    // of the first offer.
    fun showSubProducts() {
        val productList = listOf(
            QueryProductDetailsParams.Product
                .newBuilder()
                .setProductId("facesong_weekly")
                .setProductType(BillingClient.ProductType.SUBS)
                .build(),
            QueryProductDetailsParams.Product
                .newBuilder()
                .setProductId("facesong_monthly")
                .setProductType(BillingClient.ProductType.SUBS)
                .build(),
            QueryProductDetailsParams.Product
                .newBuilder()
                .setProductId("facesong_yearly")
                .setProductType(BillingClient.ProductType.SUBS)
                .build(),
        )
        val params = QueryProductDetailsParams.newBuilder().setProductList(productList).build()
        billingClient.queryProductDetailsAsync(params) {
                billingResult,
                productDetailsList ->
            for (productDetail in productDetailsList) {
                when(productDetail.productId) {
                    "facesong_weekly" -> {
                        mSubProductDetails1 = null
                        mSubProductDetails1 = productDetail
                        // The post moves the text update onto the main thread. The runnable reads
                        // the field when it runs, not the local productDetail.
                        txtWeeklyPrice.post {
                            txtWeeklyPrice.text = mSubProductDetails1!!.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0].formattedPrice
                        }
                    }
                    "facesong_monthly" -> {
                        mSubProductDetails2 = null
                        mSubProductDetails2 = productDetail
                        txtMonthlyPrice.post {
                            txtMonthlyPrice.text = mSubProductDetails2!!.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0].formattedPrice
                        }
                    }
                    "facesong_yearly" -> {
                        mSubProductDetails3 = null
                        mSubProductDetails3 = productDetail
                        txtYearlyPrice.post {
                            txtYearlyPrice.text = mSubProductDetails3!!.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0].formattedPrice
                        }
                    }
                }
            }
        }
    }
}
