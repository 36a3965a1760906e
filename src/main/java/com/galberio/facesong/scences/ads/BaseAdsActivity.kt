/*
 * Base for screens that offer rewarded ads. For non-premium users it sets up the IronSource SDK in
 * onCreate, forwards pause and resume to it, and answers the premium sheet's choices. Watching an
 * ad shows a rewarded video if one is available. If none is, it tries to spend a stored credit
 * through subCredits, and on success runs closeRewardAds as if an ad had finished. closeRewardAds
 * is empty here; it is the hook subclasses override to grant the reward.
 */
package com.galberio.facesong.scences.ads

import android.content.Intent
import android.os.Bundle
import com.galberio.facesong.data.source.local.sharepref.SharedPrefsImpl
import com.galberio.facesong.scences.base.BaseActivity
import com.galberio.facesong.scences.premium.PremiumActivity
import com.galberio.facesong.utils.Constants
import com.ironsource.mediationsdk.IronSource

open class BaseAdsActivity : BaseActivity(), DemoActivityListener,
    AdsPremiumFragment.OnAdsPremiumListener {
    /**
     * Assigned in onCreate, so reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var mSharedPrefsImpl: SharedPrefsImpl

    override fun closeRewardAds(){}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mSharedPrefsImpl = SharedPrefsImpl(this)
        // Premium users never set up the SDK, and the same flag guards the pause and resume
        // forwarding below.
        if(!Constants.isPremium){
            setupIronSourceSdk()
        }
    }

    fun showAdsPremiumDialog(){
        // The activity passes itself as listener, so the sheet's buttons end up in
        // onGotoPremiumClick and onWatchAdsClick.
        AdsPremiumFragment.newInstance().apply { setListener(this@BaseAdsActivity) }
            .show(supportFragmentManager, AdsPremiumFragment::class.java.simpleName)
    }

    override fun onGotoPremiumClick() {
        startActivity(Intent(this,PremiumActivity::class.java))
    }

    override fun onWatchAdsClick() {
        if (IronSource.isRewardedVideoAvailable()) {
            IronSource.showRewardedVideo()
        } else {
            // When subCredits returns true, the reward is granted without any ad being shown. When
            // it returns false, an error appears.
            if(mSharedPrefsImpl.subCredits()){
              closeRewardAds()
            }else{
                // Passing false keeps the activity open after the user presses OK.
                showDialogError("Ads are not available","Please wait and try again later",false)
            }
        }
    }

    /**
     * setup the IronSource SDK
     */
    private fun setupIronSourceSdk() {
        // The listener is registered before init, so ad-closed events go through
        // DemoRewardedVideoAdListener to this activity's closeRewardAds.
        IronSource.setLevelPlayRewardedVideoListener(DemoRewardedVideoAdListener(this))

        IronSource.init(this, "YOUR_IRONSOURCE_APP_KEY")
    }


    override fun onPause() {
        super.onPause()
        if(!Constants.isPremium){
            IronSource.onPause(this)
        }
    }
    override fun onResume() {
        super.onResume()
        if(!Constants.isPremium){
            IronSource.onResume(this)
        }
    }

}
