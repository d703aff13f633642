/*
 * Feeds course entries to a RecyclerView using the online classes row layout, showing each entry's
 * title and a price line. Each holder looks up its views once at inflation, and binding writes
 * text for the entry at the given position.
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

public class Online_Classes_Adapter extends RecyclerView.Adapter<Online_Classes_Adapter.My_View_Holder> {
    Context context;
    List<PP_CourseDetail> pp_courseDetails;

    public Online_Classes_Adapter(Context context, List<PP_CourseDetail> pp_courseDetails) {
        this.context = context;
        this.pp_courseDetails = pp_courseDetails;
    }

    @NonNull
    @Override
    public My_View_Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflation uses the constructor's context, so that context's theme styles the row.
        View view= LayoutInflater.from(context).inflate(R.layout.online_classes_adapter,parent,false);
        My_View_Holder myViewHolder=new My_View_Holder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull My_View_Holder holder, int position) {
        holder.title_text.setText(pp_courseDetails.get(position).getTitle());

        // Builds the price as the rupee symbol resource, a space, the price and then " Rp"; a
        // price of 250 reads as the symbol followed by " 250 Rp".
        holder.rupees_symbol.setText(context.getResources().getString(R.string.rupee_symbol)+" "+pp_courseDetails.get(position).getPrice()+" Rp");
    }

    @Override
    public int getItemCount() {
        // The row count tracks the list held by reference; an empty list shows nothing.
        return pp_courseDetails.size();
    }

    public class My_View_Holder extends RecyclerView.ViewHolder {
        ImageView image_pp;
        TextView title_text,time_details,rupees_symbol;
        RatingBar ratingBar1;
        public My_View_Holder(@NonNull View itemView) {
            super(itemView);

            image_pp=itemView.findViewById(R.id.image_pp);
            title_text=itemView.findViewById(R.id.title_text);
            time_details=itemView.findViewById(R.id.time_details);
            rupees_symbol=itemView.findViewById(R.id.rupees_symbol);
            ratingBar1=itemView.findViewById(R.id.ratingBar1);
        }
    }
}
