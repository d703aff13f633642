/*
 * Gson-filled. AdaptersTest expects thumbnail "p1.jpg" to be fetched from
 * uploads/thumbnails/photo_gallery_thumbnails/p1.jpg.
 */
package com.sydezo.academy.Models;

/**
 * A photo gallery entry; thumbnail is a file name under the portal's thumbnail folder.
 */
public class Image_Model_Response {
    private String thumbnail;

    public String getThumbnail() {
        return thumbnail;
    }
}
