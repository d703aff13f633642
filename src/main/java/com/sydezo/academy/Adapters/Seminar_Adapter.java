/*
 * Lists PP_CourseDetail items as seminar rows built from the seminar_adapter layout. A holder
 * finds its views once when created, and binding fills just the title and the price text for the
 * item at that position. The list given to the constructor is held by reference and decides the
 * row count.
 */
package com.sydezo.academy.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydezo.academy.Models.PP_CourseDetail;
import com.sydezo.academy.R;

import java.util.List;

public class Seminar_Adapter extends RecyclerView.Adapter<Seminar_Adapter.MY_View_Holder> {
    Context context;
    List<PP_CourseDetail> pp_courseDetails;
    public Seminar_Adapter(Context context,List<PP_CourseDetail> pp_courseDetails) {
        this.context=context;
        // Keeps the caller's list without copying it; changes to it show after the adapter is
        // notified.
        this.pp_courseDetails=pp_courseDetails;

    }
    @NonNull
    @Override
    public MY_View_Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against parent for its layout params but leaves attaching to RecyclerView.
        View view= LayoutInflater.from(context).inflate(R.layout.seminar_adapter,parent,false);
        MY_View_Holder myViewHolder=new MY_View_Holder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MY_View_Holder holder, int position) {
        holder.title_text.setText(pp_courseDetails.get(position).getTitle());
        // Builds the rupee_symbol string, a space, the price and " Rp"; a price of 250 reads
        // "<rupee_symbol> 250 Rp".
        holder.rupees_symbol.setText(context.getResources().getString(R.string.rupee_symbol)+ " "+pp_courseDetails.get(position).getPrice()+" Rp");

    }

    @Override
    public int getItemCount() {
        // Row count follows the list's current size, so an empty list shows nothing.
        return pp_courseDetails.size();
    }

    public class MY_View_Holder extends RecyclerView.ViewHolder {
        ImageView image_pp;
        TextView title_text,time_details,rupees_symbol;
        RatingBar ratingBar1;
        /**
         * Finds each view once so recycled rows can be rebound without further lookups.
         */
        public MY_View_Holder(@NonNull View itemView) {
            super(itemView);
            image_pp = itemView.findViewById(R.id.image_pp);
            title_text = itemView.findViewById(R.id.title_text);
            time_details = itemView.findViewById(R.id.time_details);
            rupees_symbol = itemView.findViewById(R.id.rupees_symbol);
            ratingBar1 = itemView.findViewById(R.id.ratingBar1);
        }
    }
}
