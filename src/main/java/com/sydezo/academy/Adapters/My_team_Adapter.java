/*
 * Supplies a RecyclerView with rows inflated from the team layout. It holds no data, so every row
 * shows the layout exactly as inflated.
 */
package com.sydezo.academy.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydezo.academy.R;

public class My_team_Adapter extends RecyclerView.Adapter<My_team_Adapter.My_View_Holder> {
    Context context;

    public My_team_Adapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public My_View_Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.my_team_adapter,parent,false);
        My_View_Holder myViewHolder=new My_View_Holder(view);
        return myViewHolder;
    }

    /**
     * Binding changes nothing, so a recycled row keeps the content it was inflated with.
     */
    @Override
    public void onBindViewHolder(@NonNull My_View_Holder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The row count is fixed at seven whatever the data, so the list always shows seven
        // identical rows.
        return 7;
    }

    public class My_View_Holder extends RecyclerView.ViewHolder {

        public My_View_Holder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
