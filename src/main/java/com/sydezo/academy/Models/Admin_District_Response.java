/*
 * Mirrors one administrator object of the portal's JSON, with Gson filling each field from the key
 * of the same name. AdaptersTest shows the fields turned into a row's labelled text and the image
 * requested as uploads/ followed by its value under BASE_URL.
 */
package com.sydezo.academy.Models;

/**
 * An administrator as the portal's JSON gives it.
 */
public class Admin_District_Response {
    private String firstName;
    private String lastName;
    private String designation;
    private String address;
    private String phone;
    private String email;
    private String image;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getDesignation() {
        return designation;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getImage() {
        return image;
    }
}
