/*
 * Implements every ATBannerListener method as a no-op, so callers of loadBanner can subclass it
 * and override only the events they need.
 */
package ad.banner

import com.anythink.banner.api.ATBannerListener
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError

open class SimpleBannerListener : ATBannerListener {
    override fun onBannerLoaded() {}

    override fun onBannerFailed(p0: AdError?) {}

    override fun onBannerClicked(p0: ATAdInfo?) {}

    override fun onBannerShow(p0: ATAdInfo?) {}

    override fun onBannerClose(p0: ATAdInfo?) {}

    override fun onBannerAutoRefreshed(p0: ATAdInfo?) {}

    override fun onBannerAutoRefreshFail(p0: AdError?) {}
}
