package oaid.provider

import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Binder
import android.os.Looper
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OaidProvidersTest {
    private val context: Context get() = RuntimeEnvironment.getApplication()

    /** Nubia's id provider as the device would serve it. */
    class NubiaProvider : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor =
            MatrixCursor(arrayOf("device_ids_grndid")).apply { addRow(arrayOf("nubia-oaid")) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun vendorHelpersReportNotSupported() {
        val sdk = SdkOaidProvider()
        val init = InitializingOaidProvider()
        listOf(HelperOaidProvider(), init, ProxyOaidProvider(), VendorOaidProvider(), sdk).forEach {
            assertNull(it.javaClass.simpleName, it.getOaid(context))
            assertNull(it.getOaid(null))
        }
        assertTrue(init.initialized)
        assertTrue(sdk.initialized)
        assertFalse(sdk.supported)
    }

    @Test
    fun nubiaReadsItsContentProvider() {
        assertNull(NubiaIdProvider().getOaid(context))
        Robolectric.buildContentProvider(NubiaProvider::class.java)
            .create(ProviderInfo().apply { authority = "cn.nubia.provider.deviceid.dataid" })
        assertEquals("nubia-oaid", NubiaIdProvider().getOaid(context))
    }

    @Test
    fun samsungAsksTheBoundServiceAndUnbinds() {
        val component = ComponentName(
            "com.samsung.android.deviceidservice", "com.samsung.android.deviceidservice.DeviceIdService")
        val service = object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                data.enforceInterface("com.samsung.android.deviceidservice.IDeviceIdService")
                reply!!.writeNoException()
                reply.writeString(if (code == 1) "samsung-oaid" else null)
                return true
            }
        }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        app.setComponentNameAndServiceForBindServiceForIntent(Intent().setComponent(component), component, service)

        // The provider waits for the connection, which arrives on the main thread: ask off it.
        var oaid: String? = null
        val worker = Thread { oaid = SamsungOaidProvider().getOaid(context) }
        worker.start()
        while (worker.isAlive) {
            shadowOf(Looper.getMainLooper()).idle()
            worker.join(10)
        }

        assertEquals("samsung-oaid", oaid)
        assertEquals(1, app.unboundServiceConnections.size)
    }

    @Test
    fun samsungWithoutTheServiceGivesNull() {
        val component = ComponentName(
            "com.samsung.android.deviceidservice", "com.samsung.android.deviceidservice.DeviceIdService")
        shadowOf(RuntimeEnvironment.getApplication()).declareComponentUnbindable(component)
        assertNull(SamsungOaidProvider().getOaid(context))
    }
}
