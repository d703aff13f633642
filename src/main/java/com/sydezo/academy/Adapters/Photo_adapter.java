/*
 * Shows photo gallery thumbnails in a RecyclerView, one image per entry. Each holder keeps the
 * row's single image view. Each bind gives Glide a URL built from the entry's thumbnail file name,
 * and Glide loads the image into that view.
 */
package com.sydezo.academy.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sydezo.academy.Models.Image_Model_Response;
import com.sydezo.academy.Network.Api_client;
import com.sydezo.academy.R;

import java.util.List;

public class Photo_adapter extends RecyclerView.Adapter<Photo_adapter.My_View_Holder> {
    Context context;
    List<Image_Model_Response> image_model_responses;

    public Photo_adapter(Context context, List<Image_Model_Response> image_model_responses) {
        this.context = context;
        this.image_model_responses = image_model_responses;
    }

    @NonNull
    @Override
    public My_View_Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.all_photo_adapter,parent,false);
        My_View_Holder myViewHolder=new My_View_Holder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull My_View_Holder holder, int position) {
        Glide.with(context)
                .load(Api_client.BASE_URL + "uploads/thumbnails/photo_gallery_thumbnails/" + image_model_responses.get(position).getThumbnail())

                .into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        // The row count equals the list size; an empty list shows no thumbnails.
        return image_model_responses.size();
    }

    public class My_View_Holder extends RecyclerView.ViewHolder {
        ImageView imageView;
        public My_View_Holder(@NonNull View itemView) {
            super(itemView);
            imageView=itemView.findViewById(R.id.image_my);
        }
    }
}
