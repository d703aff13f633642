/*
 * Collects the personal part of a multi-page registration. It inflates the form and wires the date
 * field to a picker that writes a zero-padded yyyy-MM-dd date. Radio-button click listeners store
 * the gender and category choices in static strings, and the activity's shared pager moves when
 * the user presses back or submits a fully valid form. The views and both choice strings are
 * public static, so they hold whatever the most recent onCreateView inflated and can be read
 * without an instance of the fragment. get_Gender and get_Category must run after the views are
 * looked up, because their listeners attach to those fields.
 */
package com.sydezo.academy.Fragments;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.sydezo.academy.Activities.Register_Main_Activity;
import com.sydezo.academy.R;

import java.util.Calendar;

public class Details_resgister_Fragment extends Fragment {

    /**
     * Public static view references are reassigned on every onCreateView, so code that reads them
     * elsewhere sees the latest inflated form. They are null until the first inflation.
     */
    public static EditText first_name,last_name,email_id,password,fathers_name,mothers_name,contact_number;
    public static TextView date_of_birth;
    public static RadioButton   male_radio,female_radio,genrl_radio,obc_radio,sc_radio,st_radio,dis_radio;
    public static RadioGroup gender_group,category_group;
     private int  age;
     /**
      * An empty string means no choice has been stored yet. Validation rejects the form while
      * either string is empty, and the radio listeners write the selected label here.
      */
     public static String user_gender="",categroy_str="";
    TextView back_btn,next_btn;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_details_resgister_, container, false);
        back_btn=v.findViewById(R.id.back_btn);
        next_btn=v.findViewById(R.id.next_btn);
        first_name=v.findViewById(R.id.first_name);
        last_name=v.findViewById(R.id.last_name);
        email_id=v.findViewById(R.id.email_id);
        password=v.findViewById(R.id.password);
        fathers_name=v.findViewById(R.id.fathers_name);
        mothers_name=v.findViewById(R.id.mothers_name);
        date_of_birth=v.findViewById(R.id.date_of_birth);
        contact_number=v.findViewById(R.id.contact_number);
        gender_group=v.findViewById(R.id.gender_group);
        male_radio=v.findViewById(R.id.male_radio);
        female_radio=v.findViewById(R.id.female_radio);

        category_group=v.findViewById(R.id.category_group);
        genrl_radio=v.findViewById(R.id.genrl_radio);
        obc_radio=v.findViewById(R.id.obc_radio);
        sc_radio=v.findViewById(R.id.sc_radio);
        st_radio=v.findViewById(R.id.st_radio);
        dis_radio=v.findViewById(R.id.dis_radio);

        get_Gender();
        get_Category();
        // TYPE_NULL keeps the soft keyboard from editing the date, so the field can only be filled
        // by the picker that the click listener below opens.
        date_of_birth.setInputType(InputType.TYPE_NULL);
        date_of_birth.requestFocus();
        date_of_birth.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View arg0) {
                final Calendar calender = Calendar.getInstance();
                // The picker opens on these fixed values rather than today's date;
                // DatePickerDialog months are zero-based, so 1997, 10, 20 shows 20 November 1997.
                int yy = 1997;
                int mm = 10;
                int dd = 20;

                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // Builds yyyy-MM-dd by adding one to the zero-based month and putting a 0
                        // before any part below 10. Picking 5 March 2001 gives monthOfYear 2 and
                        // dayOfMonth 5, so the first branch writes 2001-03-05. Day exactly 10 with
                        // a one-digit month skips the second branch, which needs a day above 10,
                        // and is padded by the fourth, giving 2001-03-10.
                        if (dayOfMonth < 10 && (monthOfYear + 1) < 10) {
                            date_of_birth.setText(year + "-" + "0" + (monthOfYear + 1) + "-" + "0" + dayOfMonth);

                        } else if ((monthOfYear + 1) < 10 && dayOfMonth > 10) {
                            date_of_birth.setText(year + "-" + "0" + (monthOfYear + 1) + "-" + dayOfMonth);

                        } else if (dayOfMonth >= 10 && (monthOfYear + 1) >= 10) {
                            date_of_birth.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);

                        } else if (dayOfMonth >= 10 && (monthOfYear + 1) <= 10) {
                            date_of_birth.setText(year + "-" + "0" + (monthOfYear + 1) + "-" + dayOfMonth);

                        } else if (dayOfMonth < 10 && (monthOfYear + 1) >= 10) {
                            date_of_birth.setText(year + "-" + (monthOfYear + 1) + "-" + "0" + dayOfMonth);

                        } else {
                            date_of_birth.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);

                        }

                    }
                }, yy, mm, dd);
                datePickerDialog.show();

            }


        });
        // Back returns to the pager's first page and leaves the typed text as it is.
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Register_Main_Activity.view_pager_demo.setCurrentItem(0);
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
     * Checks the fields top to bottom and stops at the first problem. A text field gets an inline
     * error and focus; gender and category get a toast, since there is no text view to mark. Only
     * when every check passes does the shared pager advance to page 1. Apart from the email
     * pattern, fields are only tested for being empty, so any non-empty text is accepted.
     */
    private void Validation() {
        String furst_name_str=first_name.getText().toString();
        String last_name_star=last_name.getText().toString();
        String email_str=email_id.getText().toString();
        String password_str=password.getText().toString();
        String father_name_str=fathers_name.getText().toString();
        String mother_name_str=mothers_name.getText().toString();
        String date_of_birth_str=date_of_birth.getText().toString();
        String contact_no_str=contact_number.getText().toString();

        if(furst_name_str.equals("")){
            first_name.setError("Please Enter Your Name");
            first_name.requestFocus();
        }
        else if(last_name_star.equals("")){
            last_name.setError("Please Enter Your Last Name");
            last_name.requestFocus();
        }  else if(email_str.equals("")){
            email_id.setError("Please Enter Your Email Id");
            email_id.requestFocus();
        }

        else if (!email_str.matches("[A-Z0-9a-z._%+-]{2,}+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")) {
            email_id.setError(getString(R.string.please_enetr_valid_email));
            email_id.requestFocus();
        }else if(password_str.equals("")){
            password.setError("Please Enter Your Password");
            password.requestFocus();
        }
        else if(father_name_str.equals("")){
            fathers_name.setError("Enter Your Father's Name");
            fathers_name.requestFocus();
        }
        else if(mother_name_str.equals("")){
            mothers_name.setError("Enter Your Mother's Name");
            mothers_name.requestFocus();
        } else if(date_of_birth_str.equals("")){
            // The date field is a plain TextView filled only by the picker, so an empty value
            // means no date has been chosen.
            date_of_birth.setError("Choose Your D.O.B");
            date_of_birth.requestFocus();
        } else if(contact_no_str.equals("")){
            contact_number.setError("Enter your Contact Number");
            contact_number.requestFocus();
        }else if(user_gender.equals("")){
            Toast.makeText(getContext(), "Choose Your Gender", Toast.LENGTH_SHORT).show();
        }else if(categroy_str.equals("")){
            Toast.makeText(getContext(), "Choose Your category", Toast.LENGTH_SHORT).show();
        }
        else{
            Register_Main_Activity.view_pager_demo.setCurrentItem(1);
        }
    }

    /**
     * Each category button gets its own click listener that reads the group's checked id. A value
     * of -1 means nothing is checked, which resets the stored category to empty and asks for a
     * choice. Otherwise the button's fixed label (Gen, OBC, SC, ST or Disability) is stored for
     * Validation. Only the Gen and SC listeners also toast the stored label.
     */
    private void get_Category() {
       genrl_radio.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               if (category_group.getCheckedRadioButtonId() == -1)
               {
                   categroy_str="";
                   Toast.makeText(getActivity(), "Please select Category Type", Toast.LENGTH_SHORT).show();
               }
               else
               {


                   categroy_str="Gen";
                   Toast.makeText(getActivity(), categroy_str, Toast.LENGTH_LONG).show();


               }
           }
       });
        obc_radio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (category_group.getCheckedRadioButtonId() == -1)
                {
                    categroy_str="";
                    Toast.makeText(getActivity(), "Please select Category Type", Toast.LENGTH_SHORT).show();
                }
                else
                {


                    categroy_str="OBC";



                }
            }
        });
        sc_radio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (category_group.getCheckedRadioButtonId() == -1)
                {
                    categroy_str="";
                    Toast.makeText(getActivity(), "Please select Category Type", Toast.LENGTH_SHORT).show();
                }
                else
                {


                    categroy_str="SC";
                    Toast.makeText(getActivity(), categroy_str, Toast.LENGTH_LONG).show();


                }
            }
        });
        st_radio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (category_group.getCheckedRadioButtonId() == -1)
                {
                    categroy_str="";
                    Toast.makeText(getActivity(), "Please select Category Type", Toast.LENGTH_SHORT).show();
                }
                else
                {

 categroy_str="ST";

                }
            }
        });
        dis_radio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (category_group.getCheckedRadioButtonId() == -1)
                {
                    categroy_str="";
                    Toast.makeText(getActivity(), "Please select Category Type", Toast.LENGTH_SHORT).show();
                }
                else
                {

                    categroy_str="Disability";

                }
            }
        });
    }

    /**
     * Uses the same pattern as get_Category for the two gender buttons. A checked group stores
     * Male or Female in user_gender, and an unchecked one clears it and asks for a choice.
     */
    private void get_Gender() {
        male_radio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (gender_group.getCheckedRadioButtonId() == -1)
                {
                    user_gender="";
                    Toast.makeText(getActivity(), "Please select Gender Type", Toast.LENGTH_SHORT).show();
                }
                else
                {


                    user_gender="Male";
                    Toast.makeText(getActivity(),user_gender , Toast.LENGTH_LONG).show();


                }
            }
        });

        female_radio.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               if (gender_group.getCheckedRadioButtonId() == -1)
               {
                   user_gender="";
                   Toast.makeText(getActivity(), "Please select Gender", Toast.LENGTH_SHORT).show();
               }
               else
               {

                   user_gender="Female";



               }
           }
       });
    }

}
