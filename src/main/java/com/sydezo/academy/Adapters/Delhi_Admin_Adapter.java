/*
 * Shows district admin records in a RecyclerView, one card per record. The holder looks up each
 * card's views once at inflation. Each bind fills them from the record at that position: full
 * name, designation, labelled address, phone and email, and a photo that Glide fetches from the
 * server's uploads folder. The list is held by reference, so its current size sets the row count.
 */
package com.sydezo.academy.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sydezo.academy.Models.Admin_District_Response;
import com.sydezo.academy.Network.Api_client;
import com.sydezo.academy.R;

import java.util.List;

public class Delhi_Admin_Adapter extends RecyclerView.Adapter<Delhi_Admin_Adapter.My_View_Holder> {
    Context context;
    List<Admin_District_Response> admin_district_responses;

    public Delhi_Admin_Adapter(Context context, List<Admin_District_Response> admin_district_responses) {
        this.context = context;
        this.admin_district_responses = admin_district_responses;
    }

    @NonNull
    @Override
    public My_View_Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the card the parent's layout
        // params while leaving the actual attaching to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.district_admin, parent, false);
        My_View_Holder myViewHolder = new My_View_Holder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull My_View_Holder holder, int position) {
        // The full name joins first and last name with one space; for example, first "A" and last
        // "B" shows "A B".
        holder.title_name.setText(admin_district_responses.get(position).getFirstName()+" "+admin_district_responses.get(position).getLastName());
        // The address, phone and email lines each put a string resource label before the value,
        // separated by one space.
        holder.address.setText(context.getResources().getString(R.string.adres)+" "+admin_district_responses.get(position).getAddress());
        holder.designation.setText(admin_district_responses.get(position).getDesignation());
        holder.contact_number.setText(context.getResources().getString(R.string.contact)+" "+admin_district_responses.get(position).getPhone());
        holder.emial.setText(context.getResources().getString(R.string.email)+" "+admin_district_responses.get(position).getEmail());
        // The image loads as a bitmap from BASE_URL plus uploads/ plus the record's image file
        // name. Glide fetches it asynchronously and ties the request to the context's lifecycle.
        Glide.with(context)
                .asBitmap()
                .load(Api_client.BASE_URL + "uploads/" + admin_district_responses.get(position).getImage())
                .into(holder.image_logo);
    }

    @Override
    public int getItemCount() {
        // An empty list shows no cards.
        return admin_district_responses.size();
    }

    public class My_View_Holder extends RecyclerView.ViewHolder {
        ImageView image_logo;
        TextView title_name,designation,address,contact_number,emial;
        public My_View_Holder(@NonNull View itemView) {
            super(itemView);
            image_logo=itemView.findViewById(R.id.image_logo);
            title_name=itemView.findViewById(R.id.title_name);
            designation=itemView.findViewById(R.id.designation);
            address=itemView.findViewById(R.id.address);
            contact_number=itemView.findViewById(R.id.contact_number);
            emial=itemView.findViewById(R.id.emial);
        }
    }
}
