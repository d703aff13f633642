/*
 * Declares the portal calls as Retrofit methods returning Calls, which the caller must execute or
 * enqueue.
 */
package com.sydezo.academy.Network;

import com.sydezo.academy.JSONSchemas.CourseSchema;
import com.sydezo.academy.Models.Director_Message_Model;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The learning portal's API, relative to its api/ path.
 */
public interface Api {
    @GET("courses")
    Call<List<CourseSchema>> getCourses(@Query("category_id") int categoryId);

    @GET("director_message")
    Call<Director_Message_Model> getDirector_messages();
}
