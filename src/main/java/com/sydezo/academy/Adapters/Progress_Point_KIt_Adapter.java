/*
 * Lists PP_CourseDetail items in a RecyclerView, one row per item, built from the
 * proogress_point_kit_adapter layout. Each holder finds its row's views once, and each bind writes
 * only the title and the price text for the item at that position. The adapter keeps the caller's
 * list reference, so the row count follows that list's current size.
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

public class Progress_Point_KIt_Adapter extends RecyclerView.Adapter<Progress_Point_KIt_Adapter.My_View_Holder> {
    Context context;
    List<PP_CourseDetail> pp_courseDetails;
    /**
     * Stores the caller's list itself rather than a copy, so later changes to it show once the
     * adapter is notified.
     */
    public Progress_Point_KIt_Adapter(Context context,List<PP_CourseDetail> pp_courseDetails) {
        this.context=context;
        this.pp_courseDetails=pp_courseDetails;

    }
    /**
     * Sets only the context; pp_courseDetails keeps its default value of null here.
     */
    public Progress_Point_KIt_Adapter(Context context) {
        this.context=context;

    }
    @NonNull
    @Override
    public My_View_Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with false gives the row the parent's layout params without attaching it,
        // since RecyclerView adds the row itself.
        View view= LayoutInflater.from(context).inflate(R.layout.proogress_point_kit_adapter,parent,false);
        My_View_Holder myViewHolder=new My_View_Holder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull My_View_Holder holder, int position) {
        holder.title_text.setText(pp_courseDetails.get(position).getTitle());
        // Joins the rupee_symbol string, a space, the price and " Rp"; a price of 499 gives
        // "<rupee_symbol> 499 Rp".
        holder.rupees_symbol.setText(context.getResources().getString(R.string.rupee_symbol)+ " "+pp_courseDetails.get(position).getPrice()+" Rp");

    }

    @Override
    public int getItemCount() {
        // An empty list yields zero rows, so onBindViewHolder is never called.
        return pp_courseDetails.size();
    }

    public class My_View_Holder extends RecyclerView.ViewHolder {
        ImageView image_pp;
        TextView title_text,time_details,rupees_symbol;
        RatingBar ratingBar1;
        /**
         * Looks the views up once per holder, so rebinding a recycled row does not search its view
         * tree again.
         */
        public My_View_Holder(@NonNull View itemView) {
            super(itemView);
            image_pp = itemView.findViewById(R.id.image_pp);
            title_text = itemView.findViewById(R.id.title_text);
            time_details = itemView.findViewById(R.id.time_details);
            rupees_symbol = itemView.findViewById(R.id.rupees_symbol);
            ratingBar1 = itemView.findViewById(R.id.ratingBar1);

        }
    }
}
