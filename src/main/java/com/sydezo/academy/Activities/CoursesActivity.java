/*
 * Builds one text row per course in the intent extra and binds the rows to a ListView through a
 * stock ArrayAdapter layout. Nothing is fetched here, so the caller must put the whole list in the
 * intent.
 */
package com.sydezo.academy.Activities;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.sydezo.academy.Models.Course;
import com.sydezo.academy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the courses of the "Course" extra, each with its title and price.
 */
public class CoursesActivity extends AppCompatActivity {
    ListView courses_list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_courses);
        courses_list=findViewById(R.id.courses_list);
        // The extra must be an ArrayList of Course. When it is missing, this yields null and the
        // loop throws.
        ArrayList<Course> courses=(ArrayList<Course>) getIntent().getSerializableExtra("Course");
        List<String> rows=new ArrayList<>();
        for (Course course : courses){
            // Title "Kit A" and price "499" give "Kit A", a newline, the rupee_symbol string, a
            // space and 499.
            rows.add(course.getTitle()+"\n"+getString(R.string.rupee_symbol)+" "+course.getPrice());
        }
        courses_list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }
}
