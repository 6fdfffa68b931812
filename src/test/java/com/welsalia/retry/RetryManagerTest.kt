/*
 * Checks that RetryManager retries stored requests: one succeeds on its second attempt, and the
 * other fails until its retryMaxCount of 2 is used up. The retry actions run off the test thread,
 * so the test polls until a deadline and then keeps waiting to catch any extra calls.
 */
package com.welsalia.retry

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Collections

@RunWith(RobolectricTestRunner::class)
class RetryManagerTest {

    @Test
    fun storedRequestIsRetriedUntilItSucceedsOrRunsOutOfAttempts() {
        // Synchronized because the retry actions append to it from other threads while the test
        // thread reads it.
        val calls = Collections.synchronizedList(mutableListOf<String>())
        RetryManager.init(RuntimeEnvironment.getApplication(), 50)
        // Fails once, then succeeds: two attempts, and the row is gone after the success.
        RetryManager.addRetryData("a-data", "a", retryMaxCount = 5, retryAction = object : RetryManager.RetryAction {
            override suspend fun retry(data: String?): Boolean {
                calls += "a:$data"
                // Counts a's calls including this one: the first call gives 1 and returns false,
                // the second gives 2 and returns true.
                return calls.count { it.startsWith("a:") } >= 2
            }
        })
        // Always fails: dropped after its retryMaxCount of 2 attempts.
        RetryManager.addRetryData("b-data", "b", retryMaxCount = 2, retryAction = object : RetryManager.RetryAction {
            override suspend fun retry(data: String?): Boolean {
                calls += "b:$data"
                return false
            }
        })

        val deadline = System.currentTimeMillis() + 10_000
        while (calls.size < 4 && System.currentTimeMillis() < deadline) Thread.sleep(20)
        // Several more passes of the loop: neither row may come back.
        Thread.sleep(400)

        assertEquals(listOf("a:a-data", "a:a-data"), calls.filter { it.startsWith("a:") })
        assertEquals(listOf("b:b-data", "b:b-data"), calls.filter { it.startsWith("b:") })
    }
}
