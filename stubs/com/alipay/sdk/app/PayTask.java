/*
 * Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app), which is not available here.
 * Billing stand-in: no payment is ever made; every payV2 answers resultStatus "6001" (the user
 * cancelled). Only a test's own call to setTestResultStatus makes it answer otherwise.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile String testResultStatus = null;

    public final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** Answers the result map (resultStatus, result, memo) of a payment that did not happen. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        // Alipay's payV2 opens the payment and blocks until it ends, so it runs off the main
        // thread; this stub ignores both arguments and returns at once.
        String status = testResultStatus;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status != null ? status : "6001");
        result.put("result", "");
        result.put("memo", status != null ? "" : "cancelled: no Alipay in this build");
        return result;
    }

    /** For tests only: the resultStatus later payments answer; null restores "6001". */
    public static void setTestResultStatus(String resultStatus) {
        testResultStatus = resultStatus;
    }
}
