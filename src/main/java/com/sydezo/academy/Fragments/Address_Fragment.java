/*
 * Inflates the address step and wires back and next. Next runs Validation, which reads the four
 * fields and moves the registration pager to page 2 only when none is empty; otherwise the pager
 * stays where it is.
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

/**
 * Address step of registration. The fields are public static like those of the other steps.
 */
public class Address_Fragment extends Fragment {
    /**
     * Static, so these are null until the first onCreateView and afterwards point to the fields of
     * the view inflated last.
     */
    public static EditText address,city,state,pin_code;
    TextView back_btn,next_btn;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_address_, container, false);
        back_btn=v.findViewById(R.id.back_btn);
        next_btn=v.findViewById(R.id.next_btn);
        address=v.findViewById(R.id.address);
        city=v.findViewById(R.id.city);
        state=v.findViewById(R.id.state);
        pin_code=v.findViewById(R.id.pin_code);

        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back goes to pager page 0.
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
     * Fields are checked in screen order, stopping at the first empty one, which gets an error
     * marker and focus.
     */
    private void Validation() {
        // Only the empty string counts as missing, so a field holding just spaces passes. With
        // address "12 Park Road" and city "", city is marked and focused, state and pin code are
        // not checked, and the page stays.
        String address_str=address.getText().toString();
        String city_str=city.getText().toString();
        String state_str=state.getText().toString();
        String pin_code_str=pin_code.getText().toString();
        if(address_str.equals("")){
            address.setError("Enter Your Address");
            address.requestFocus();
        }
        else if(city_str.equals("")){
            city.setError("Enter Your City");
            city.requestFocus();
        }
        else if(state_str.equals("")){
            state.setError("Enter Your State");
            state.requestFocus();
        }
        else if(pin_code_str.equals("")){
            pin_code.setError("Enter Your Pin Code");
            pin_code.requestFocus();
        }
        else{
            // Page 2 is also where Professinal_Education_Fragment's back button returns, so it is
            // the step between this one and that one.
            Register_Main_Activity.view_pager_demo.setCurrentItem(2);
        }
    }
}
