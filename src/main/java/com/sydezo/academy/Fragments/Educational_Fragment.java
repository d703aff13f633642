/*
 * Collects high-school and intermediate exam details as a further registration step. The eight
 * fields are stored in public static references when the view is inflated. Back moves the shared
 * pager to page 1, and next runs Validation, which moves it to page 3 only when every field is
 * filled.
 */
package com.sydezo.academy.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.sydezo.academy.Activities.Register_Main_Activity;
import com.sydezo.academy.R;

public class Educational_Fragment extends Fragment {
    /**
     * Static so the values can be read from outside the fragment. Each onCreateView replaces them
     * with the newly inflated fields, and they stay null until the first inflation.
     */
    public static EditText name_of_board_high,year_Of_passing_high,marks_high,percebtage_high;
    public static  EditText name_of_board_inter,marks_inter,year_Of_passing_inter,percentage_inter;
    TextView back_btn,next_btn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_educational_, container, false);
        back_btn=v.findViewById(R.id.back_btn);
        next_btn=v.findViewById(R.id.next_btn);

        name_of_board_high=v.findViewById(R.id.name_of_board_high);
        year_Of_passing_high=v.findViewById(R.id.year_Of_passing_high);
        marks_high=v.findViewById(R.id.marks_high);
        percebtage_high=v.findViewById(R.id.percebtage_high);

        name_of_board_inter=v.findViewById(R.id.name_of_board_inter);
        year_Of_passing_inter=v.findViewById(R.id.year_Of_passing_inter);
        marks_inter=v.findViewById(R.id.marks_inter);
        percentage_inter=v.findViewById(R.id.percentage_inter);


        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back goes to pager page 1.
                Register_Main_Activity.view_pager_demo.setCurrentItem(1);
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
     * Checks the high-school block first and then the intermediate block, each as board, passing
     * year, marks, percentage. It stops at the first empty field, showing an inline error and
     * moving focus there. Only emptiness is tested, so any non-empty text is accepted, whether or
     * not it is a number.
     */
    private void Validation() {
        String  high_school_board=name_of_board_high.getText().toString();
        String  high_school_passing_year=year_Of_passing_high.getText().toString();
        String amrks_high=marks_high.getText().toString();
        String high_persent=percebtage_high.getText().toString();

        String inter_board_str=name_of_board_inter.getText().toString();
        String inter_marks_str=marks_inter.getText().toString();
        String inter_passing_str=year_Of_passing_inter.getText().toString();
        String inter_persentage_str=percentage_inter.getText().toString();
        if(high_school_board.equals("")){
            name_of_board_high.setError("Enter Your High School Board Name");
            name_of_board_high.requestFocus();
        }
        else if(high_school_passing_year.equals("")){
            year_Of_passing_high.setError("Enter Your High School Passing Year");
            year_Of_passing_high.requestFocus();
        }
        else if(amrks_high.equals("")){
            marks_high.setError("Enter Your High School Marks");
            marks_high.requestFocus();
        }
        else if(high_persent.equals("")){
            percebtage_high.setError("Enter Your High School Percentage");
            percebtage_high.requestFocus();
         //////////////////Intermedite///////////
        }
        else if(inter_board_str.equals("")){
            name_of_board_inter.setError("Enter Your InterMediate School Board Name");
            name_of_board_inter.requestFocus();
        }
        else if(inter_passing_str.equals("")){
            year_Of_passing_inter.setError("Enter Your InterMediate Passing Year");
            year_Of_passing_inter.requestFocus();
        }
        else if(inter_marks_str.equals("")){
            marks_inter.setError("Enter Your InterMediate Marks ");
            marks_inter.requestFocus();
        }
        else if(inter_persentage_str.equals("")){
            percentage_inter.setError("Enter Your  InterMediate Percentage");
            percentage_inter.requestFocus();
        }
        else{
            // Reached only when all eight fields hold text. The values are not copied anywhere;
            // they remain in the static EditText references.
            Register_Main_Activity.view_pager_demo.setCurrentItem(3);
        }
    }
}
