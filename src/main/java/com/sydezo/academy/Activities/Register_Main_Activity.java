/*
 * Hosts a four-step registration flow in a pager whose swiping is turned off, so pages change only
 * from code. The pages are fragments at indices 0 to 3. The on-screen back control and the device
 * back key both step one page down through the same index checks, and both close the activity from
 * page 0. The pager sits in a public static field, so it can be reached from outside the activity.
 */
package com.sydezo.academy.Activities;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.sydezo.academy.Adapters.MyPagerAdapter;
import com.sydezo.academy.Fragments.Address_Fragment;
import com.sydezo.academy.Fragments.Details_resgister_Fragment;
import com.sydezo.academy.Fragments.Educational_Fragment;
import com.sydezo.academy.Fragments.Professinal_Education_Fragment;
import com.sydezo.academy.Models.CustomViewPager;
import com.sydezo.academy.R;

import java.util.List;
import java.util.Vector;

public class Register_Main_Activity extends AppCompatActivity {
    RelativeLayout relatice_back_change_password;
    public static CustomViewPager view_pager_demo;
    MyPagerAdapter myPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register__main_);
        relatice_back_change_password=findViewById(R.id.relatice_back_change_password);
        view_pager_demo=findViewById(R.id.view_pager_demo);
        view_pager_demo.setCurrentItem(view_pager_demo.getCurrentItem());
        // With paging disabled the user cannot swipe between steps, so every page change goes
        // through a setCurrentItem call.
        view_pager_demo.setPagingEnabled(false);

        List<Fragment> fragments = new Vector<Fragment>();
        myPagerAdapter =new MyPagerAdapter(getSupportFragmentManager(), fragments);
        // Insertion order fixes the page indices: details is 0, address 1, educational 2,
        // professional 3. The back handlers depend on this numbering, and the list is filled
        // before setAdapter attaches the adapter to the pager.
        fragments.add(Fragment.instantiate(this, Details_resgister_Fragment.class.getName()));
        fragments.add(Fragment.instantiate(this, Address_Fragment.class.getName()));
        fragments.add(Fragment.instantiate(this, Educational_Fragment.class.getName()));
        fragments.add(Fragment.instantiate(this, Professinal_Education_Fragment.class.getName()));
        view_pager_demo.setAdapter(myPagerAdapter);
        relatice_back_change_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps back one page. For example, on page 3 it scrolls smoothly to page 2. On
                // page 0 there is nowhere to go back to, so the activity finishes. This mirrors
                // the back-key logic in onKeyDown.
                if (view_pager_demo.getCurrentItem() == 1) {
                    view_pager_demo.setCurrentItem(0,true);
                }
                else  if (view_pager_demo.getCurrentItem() == 2) {
                    view_pager_demo.setCurrentItem(1,true);
                }
                else  if (view_pager_demo.getCurrentItem() == 0) {
                    finish();
                }
                else  if (view_pager_demo.getCurrentItem() == 3) {
                    view_pager_demo.setCurrentItem(2,true);
                }
            }
        });
    }

    // Back key steps the registration pager back one page, closing on the first page
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK){
            if (view_pager_demo.getCurrentItem() == 1) {
                view_pager_demo.setCurrentItem(0,true);
            }
            else  if (view_pager_demo.getCurrentItem() == 2) {
                view_pager_demo.setCurrentItem(1,true);
            }
            else  if (view_pager_demo.getCurrentItem() == 0) {
                finish();
            }
            else  if (view_pager_demo.getCurrentItem() == 3) {
                view_pager_demo.setCurrentItem(2,true);
            }
            // Returning true consumes the back key on every page, so the default handling never
            // closes the activity; closing happens only through finish on page 0.
            return  true;
        }
        // Keys other than back fall through to the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
