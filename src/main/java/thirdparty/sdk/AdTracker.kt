/*
 * Declares an ad tracker that is initialised with an application and base URL, then saves ad
 * income, reports events, looks up event ops by type and uploads pending data at a settable
 * interval.
 */
package thirdparty.sdk

import android.app.Application
import com.welsalia.common.data.bean.StoreAdvertisingAdIncome
import com.welsalia.common.data.bean.StoreAdvertisingEventOp

interface AdTracker {
    fun init(application: Application, baseUrl: String)
    fun setUploadInterval(gapMillis: Long)
    suspend fun saveAdIncome(storeAdvertisingAdIncome: StoreAdvertisingAdIncome)
    fun getEventOpsByType(cvType: String): List<StoreAdvertisingEventOp?>
    suspend fun reportEvent(type: String, extra: Map<String, Any>?)
    suspend fun uploadPending()
}
