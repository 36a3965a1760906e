/*
 * Hook the host activity implements to grant a reward.
 */
package com.galberio.facesong.scences.ads

interface DemoActivityListener {
    fun closeRewardAds()
}
