/*
 * Works out whether the user holds a subscription, then signs up and logs in before opening
 * MainActivity. onCreate calls checkPurchase, and each of its billing outcomes launches loadData.
 * loadData enqueues a sign-up call and passes the returned id token to getToken, which logs in and
 * stores the result in Constants.AUTH_TOKEN. Failed responses, exceptions and a missing id token
 * go to uploadError, which still moves on to MainActivity. Constants.isPremium and
 * Constants.AUTH_TOKEN are global state written here for later screens.
 */
package com.galberio.facesong.scences.splash

import android.content.Intent
import android.os.Bundle

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.galberio.facesong.R
import com.galberio.facesong.grpc.ApiClientSignRef
import com.galberio.facesong.grpc.GrpcLoginReviClient
import com.galberio.facesong.grpc.SignUpResponse
import com.galberio.facesong.grpc.SignUpReviveRequest
import com.galberio.facesong.scences.base.BaseActivity
import com.galberio.facesong.scences.main.MainActivity
import com.galberio.facesong.utils.Constants
import com.galberio.facesong.utils.Utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SplashActivity : BaseActivity() {
    /**
     * Assigned in checkPurchase from onCreate; onDestroy catches the exception thrown if it is
     * still unset.
     */
    private lateinit var billingClient: BillingClient

    /**
     * Connects to Play Billing, sets Constants.isPremium from the subscription purchases, then
     * starts loadData on every outcome: disconnect, failed setup, failed query or success.
     */
    private fun checkPurchase() {

        // Create BillingClient
        billingClient = BillingClient.newBuilder(this)
            .enablePendingPurchases()
            .setListener { billingResult: BillingResult, purchases: List<Purchase>? -> }
            .build()
        // Reset before the query, so the flag ends true only when a matching purchase is found; if
        // billing fails it stays false.
        Constants.isPremium = false

        // Start connection
        billingClient.startConnection(object : BillingClientStateListener {
            // On disconnect the flow goes on without premium status rather than waiting for a
            // reconnect.
            override fun onBillingServiceDisconnected() {
                CoroutineScope(Dispatchers.IO).launch {
                    loadData()
                }
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // Query active purchases after billing setup
                    billingClient.queryPurchasesAsync(
                        QueryPurchasesParams.newBuilder()
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build()
                    ) { billingResult, inappList ->

                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            // The first purchase that matches sets premium and breaks out of the
                            // loop, so any later purchases are not checked.
                            for (purchase in inappList) {
                                // Only the first product of each purchase is compared; a purchase
                                // whose matching id is not first is not counted.
                                val productId = purchase.products[0]

                                // Check if product ID matches one of the subscription product IDs
                                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && (productId == "facesong_weekly" ||
                                            productId == "facesong_monthly" ||
                                            productId == "facesong_yearly")
                                ) {
                                    Constants.isPremium = true
                                    break
                                }
                            }
                            // Runs after the loop whether or not premium was found, so billing
                            // never blocks the rest of the startup flow.
                            CoroutineScope(Dispatchers.IO).launch {
                                loadData()
                            }
                        } else {
                            CoroutineScope(Dispatchers.IO).launch {
                                loadData()
                            }
                        }
                    }
                } else {
                    CoroutineScope(Dispatchers.IO).launch {
                        loadData()
                    }
                }
            }

        })
    }

    /**
     * Sign-up step. enqueue returns at once, so this suspend function finishes before the response
     * arrives; the result is handled in the callbacks.
     */
    private suspend fun loadData() = withContext(Dispatchers.IO) {
        val apiService = ApiClientSignRef().create()
        val call = apiService.signUpNewUserRevi(SignUpReviveRequest("CLIENT_TYPE_IOS", true), "YOUR_API_KEY")

        call.enqueue(object : Callback<SignUpResponse> {
            override fun onResponse(call: Call<SignUpResponse>, response: Response<SignUpResponse>) {
                if (response.isSuccessful) {
                    // A successful response with a null body goes to uploadError through the elvis
                    // operator.
                    response.body()?.let { signUpResponse ->
                        val idToken = signUpResponse.idToken
                        CoroutineScope(Dispatchers.IO).launch {
                            getToken(idToken)
                        }
                    } ?: uploadError()
                } else {
                    uploadError()
                }
            }

            override fun onFailure(call: Call<SignUpResponse>, t: Throwable) {
                uploadError()
            }
        })
    }

    /**
     * Logs in with the stored user id and the id token. A null or empty token, the onError
     * callback or a thrown exception each lead to uploadError.
     */
    private suspend fun getToken(idToken: String?) = withContext(Dispatchers.IO) {
        try {
            if (idToken != null && idToken != "") {
                GrpcLoginReviClient(applicationContext).login(Utils.getUserID(), idToken, {
                    // A null token in the success callback is ignored, so neither navigation nor
                    // uploadError runs on that path.
                    it?.let { token ->
                        Constants.AUTH_TOKEN = token
                        // Navigation is posted to the main thread because startActivity and finish
                        // are called from the login callback.
                        CoroutineScope(Dispatchers.Main).launch {
                            gotoNextScreen()
                        }
                    }
                }, onError = {
                    uploadError()
                })
            } else {
                uploadError()
            }
        } catch (e: Exception) {
            uploadError()
        }
    }

    /**
     * Only navigates forward on the main thread; nothing is reported or stored here.
     */
    private fun uploadError() {
        CoroutineScope(Dispatchers.Main).launch {
            gotoNextScreen()
        }
    }

    private fun gotoNextScreen() {
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing removes the splash screen from the back stack, so Back from MainActivity does
        // not return to it.
        finish()
    }

    // Back navigation is disabled on the splash screen
    override fun onBackPressed() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // Starts the whole chain: billing, then sign-up, then login, then navigation.
        checkPurchase()
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // The exception is caught so that a billing client that was never initialized does not
            // crash teardown.
            billingClient.endConnection()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
