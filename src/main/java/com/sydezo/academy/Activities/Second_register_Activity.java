/*
 * Shows the second registration layout and nothing else; it keeps no state and handles no input.
 */
package com.sydezo.academy.Activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sydezo.academy.R;

public class Second_register_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_register_);
    }
}
