/*
 * A value holder whose name, id and url are fixed by the constructor. Only lockFlag can change,
 * and it stays 0 (free) until setLockFlag is called. Being Serializable lets it travel in Intent
 * extras and Bundles.
 */
package com.zalveria.szdq.data.bean;

import java.io.Serializable;

/**
 * One resource (cover, sticker, backdrop, brush) or one cut part of a resource (named header,
 * body, footer, or ending in 01..04). url is an http address, or a mipmap name for the built-in
 * covers. lockFlag: 0 free, 1 members only. Java, so Kotlin callers may pass nullable values in and
 * read name and url as plain strings.
 */
public class ResourcesItemModel implements Serializable {

    private String name;
    private long resourceInfoId;
    private String url;
    /**
     * Nothing here checks that the value is 0 or 1.
     */
    private int lockFlag;

    public ResourcesItemModel(String name, long resourceInfoId, String url) {
        this.name = name;
        this.resourceInfoId = resourceInfoId;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public long getResourceInfoId() {
        return resourceInfoId;
    }

    public String getUrl() {
        return url;
    }

    public int getLockFlag() {
        return lockFlag;
    }

    public void setLockFlag(int lockFlag) {
        this.lockFlag = lockFlag;
    }
}
