package com.zalveria.szdq

import android.view.LayoutInflater
import android.widget.RatingBar
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LinkedResourcesTest {
    @Test
    fun splashLayoutInflatesFromTheLinkedResources() {
        val context = RuntimeEnvironment.getApplication()
        context.setTheme(R.style.AppTheme)
        val root = LayoutInflater.from(context).inflate(R.layout.activity_splash, null)
        val progress = root.findViewById<RatingBar>(R.id.rb_progress_bar)
        assertEquals(5, progress.numStars)
        assertEquals("手账本", context.getString(R.string.app_name))
    }
}
