/*
 * Gson-filled. Price stays a string; for price "499", AdaptersTest expects the course card
 * adapters to show "₹ 499 Rp".
 */
package com.sydezo.academy.Models;

/**
 * A course card's title and price as the portal's JSON gives them.
 */
public class PP_CourseDetail {
    private String title;
    private String price;

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }
}
