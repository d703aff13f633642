/*
 * Gson-filled. AdaptersTest expects each video row's page to contain its own url.
 */
package com.sydezo.academy.Models;

/**
 * A video entry; url is the address of its embedded player.
 */
public class Video_Response {
    private String url;

    public String getUrl() {
        return url;
    }
}
