/*
 * Inflates the last registration step and wires its two buttons. Back moves the registration pager
 * to page 2. Next runs Validation, which leaves the pager alone and starts
 * Second_register_Activity once all four fields hold text.
 */
package com.sydezo.academy.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.sydezo.academy.Activities.Register_Main_Activity;
import com.sydezo.academy.Activities.Second_register_Activity;
import com.sydezo.academy.R;

/**
 * Professional education step, the last of registration. The fields are public static like those of the
 * other steps.
 */
public class Professinal_Education_Fragment extends Fragment {
    /**
     * Null until the first onCreateView. Validation reads these statics, so it checks whichever
     * view was inflated last.
     */
    public static EditText course_name,university_name,year_of_passing,percentage;
    TextView back_btn,next_btn;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_professinal__education_, container, false);
        back_btn=v.findViewById(R.id.back_btn);
        next_btn=v.findViewById(R.id.next_btn);
        course_name=v.findViewById(R.id.course_name);
        university_name=v.findViewById(R.id.university_name);
        year_of_passing=v.findViewById(R.id.year_of_passing);
        percentage=v.findViewById(R.id.percentage);

        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back goes to pager page 2.
                Register_Main_Activity.view_pager_demo.setCurrentItem(2);
            }
        });
        next_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Validation();

            }
        });
        return v;
    }

    /**
     * Fields are checked in screen order, stopping at the first empty one, which gets an error
     * marker and focus.
     */
    private void Validation() {
        // Only "" counts as empty, so year and percentage are not checked to be numbers or within
        // a range: "abc" as a year passes. When everything except percentage is filled, percentage
        // is marked and nothing starts.
        String course_name_str=course_name.getText().toString();
        String university_name_str=university_name.getText().toString();
        String year_of_passing_str=year_of_passing.getText().toString();
        String percentage_str=percentage.getText().toString();
        if(course_name_str.equals("")){
            course_name.setError("Enter Your Course Name");
            course_name.requestFocus();
        }
        else if(university_name_str.equals("")){
            university_name.setError("Enter Your University Name");
            university_name.requestFocus();
        }
        else if(year_of_passing_str.equals("")){
            year_of_passing.setError("Enter Your Passing Year");
            year_of_passing.requestFocus();
        }
        else if(percentage_str.equals("")){
            percentage.setError("Enter Your Percentage");
            percentage.requestFocus();
        }
        else{
            // Once all four fields are filled, registration goes on in Second_register_Activity.
            startActivity(new Intent(getActivity(), Second_register_Activity.class));
        }
    }
}
