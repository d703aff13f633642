/*
 * Shows one WebView per Video_Response, each loaded with a small HTML page that embeds that item's
 * URL in an iframe. Binding reads the URL, logs it under the URL_DATA tag and hands it to
 * set_Video, which configures the WebView and then loads the page. The client and settings are
 * applied again on every bind, so a recycled row's WebView is set up anew before it receives the
 * next page.
 */
package com.sydezo.academy.Adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydezo.academy.Models.Video_Response;
import com.sydezo.academy.R;

import java.util.List;

public class Video_Adapter extends RecyclerView.Adapter<Video_Adapter.My_View_Holder> {
    Context context;
    List<Video_Response> video_responses;
    public Video_Adapter(Context context, List<Video_Response> video_responses) {
        this.context=context;
        this.video_responses=video_responses;
    }
    @NonNull
    @Override
    public My_View_Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Takes the inflater from the parent's context here, not from the stored context field.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.video_adapter,parent,false);
        My_View_Holder holder=new My_View_Holder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull My_View_Holder holder, int position) {
        String url = video_responses.get(position).getUrl();
        Log.d("URL_DATA",url);
        set_Video(holder.video_view, url);
    }
    private void set_Video(WebView video_view, String url) {
        // Puts the url unchanged between the quotes of the iframe's src attribute, inside a page
        // with a heading and a fixed 320 by 200 frame.
        String s = "<html><body><h2>Video From YouTube</h2><br><iframe width=\"320\" height=\"200\" src=\""+url+"\" frameborder=\"0\" allowfullscreen/></body></html>";
        video_view.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets this WebView load navigated URLs itself instead of passing
                // them to another app.
                return false;
            }
        });
        // Turns on JavaScript for everything this WebView loads, including the framed page.
        video_view.getSettings().setJavaScriptEnabled(true);
        // Loads the page from the string with a text/html type and utf-8 encoding, so it is read
        // as plain rather than base64 content.
        video_view.loadData(s, "text/html", "utf-8");
    }

    @Override
    public int getItemCount() {
        // One row per response; an empty list creates no WebViews.
        return video_responses.size();
    }

    public class My_View_Holder extends RecyclerView.ViewHolder {
        ImageView image_data, play_btn;
        WebView video_view;
        /**
         * Finds the two images and the WebView once; only video_view is used when binding.
         */
        public My_View_Holder(@NonNull View itemView) {
            super(itemView);
            image_data=itemView.findViewById(R.id.image_data);
            play_btn=itemView.findViewById(R.id.play_btn);
            video_view=itemView.findViewById(R.id.video_view);

        }
    }
}
