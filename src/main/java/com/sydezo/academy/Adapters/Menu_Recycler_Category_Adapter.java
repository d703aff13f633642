/*
 * Shows course categories in a RecyclerView and, when a category row is tapped, fetches that
 * category's courses from the server and opens CoursesActivity with them. Binding sets the title
 * and course count and attaches a click listener holding the row's category id. The click builds a
 * Retrofit client and calls getCourses with that id. On success it turns each CourseSchema into a
 * Course before starting the activity. Any failure, including a missing response body, ends in a
 * short toast instead of navigation.
 */
package com.sydezo.academy.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydezo.academy.Activities.CoursesActivity;
import com.sydezo.academy.JSONSchemas.CourseSchema;
import com.sydezo.academy.Models.Category;
import com.sydezo.academy.Models.Course;
import com.sydezo.academy.Network.Api;
import com.sydezo.academy.Network.Api_client;
import com.sydezo.academy.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Menu_Recycler_Category_Adapter extends RecyclerView.Adapter<Menu_Recycler_Category_Adapter.My_View_Holder> {
    private static final String TAG="CategoryAdapter";
    /**
     * The constructor replaces this list with the caller's list, held by reference.
     */
    private ArrayList<Category> mCategory= new ArrayList<>();
    /**
     * Rebuilt on every response, so courses from an earlier tap never carry over.
     */
    private ArrayList<Course> mCourses = new ArrayList<>();
    private Context mContext;

    public Menu_Recycler_Category_Adapter(Context context, ArrayList<Category> category) {
        mCategory=category;
        mContext=context;
    }

    @NonNull
    @Override
    public My_View_Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.categoies_menu_adapter,parent,false);
        My_View_Holder myViewHolder=new My_View_Holder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull My_View_Holder holder, int position) {
        holder.category.setText(mCategory.get(position).getTitle());
        // The count is joined to "Courses" with no space, so 5 shows "5Courses".
        holder.sub_cat.setText(mCategory.get(position).getNumberOfCourses() + "Courses");
        holder.layout_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position value from this bind. The listener is replaced on every
                // rebind, so it follows the category currently shown in the row.
                getCoursesByCategoryId(mCategory.get(position).getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mCategory.size();
    }

    public class My_View_Holder extends RecyclerView.ViewHolder {
        RelativeLayout layout_click;
        TextView category,sub_cat;
        public My_View_Holder(@NonNull View itemView) {
            super(itemView);
            layout_click=itemView.findViewById(R.id.layout_click);
            category=itemView.findViewById(R.id.category);
            sub_cat=itemView.findViewById(R.id.sub_cat);
        }
    }

    // Loads the courses of a category and opens them in CoursesActivity
    private void getCoursesByCategoryId(int categoryId){
        // A new Retrofit client is built on every tap. It is rooted at BASE_URL plus api/, and
        // Gson converts the JSON reply into CourseSchema objects.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Api_client.BASE_URL + "api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api api = retrofit.create(Api.class);
        Call<List<CourseSchema>> call =api.getCourses(categoryId);

        // enqueue runs the request off the main thread, and on Android the callback arrives on the
        // main thread, so the toasts and startActivity below run where UI work is allowed.
        call.enqueue(new Callback<List<CourseSchema>>() {
            @Override
            public void onResponse(Call<List<CourseSchema>> call, Response<List<CourseSchema>> response) {
                mCourses= new ArrayList<>();

                List<CourseSchema> courseSchemas = response.body();
                // Retrofit gives a null body for non-success HTTP responses as well as for an
                // empty one, so both cases end here with a toast and no navigation.
                if (courseSchemas == null) {
                    Toast.makeText(mContext, "Some error occurred", Toast.LENGTH_SHORT).show();
                    return;
                }
                for(CourseSchema m : courseSchemas){
                    // Each schema maps field by field to a Course, with the rating and enrollment
                    // counts narrowed to int through intValue.
                    mCourses.add(new Course(m.getId(),
                            m.getTitle(),
                            m.getThumbnail(),
                            m.getPrice(),
                            m.getInstructorName(),
                            m.getRating(),
                            m.getNumberOfRatings().intValue(),
                            m.getTotalEnrollment().intValue(),
                            m.getShareableLink(),
                            m.getCourseOverviewProvider(),
                            m.getCourseOverviewUrl()));
                }

                Intent intent = new Intent(mContext, CoursesActivity.class);
                // The list goes in as a Serializable extra under the key "Course", and the
                // receiving activity must read it with that same key.
                intent.putExtra("Course",mCourses);
                // The new-task flag lets startActivity work when mContext is not an Activity, such
                // as an application context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }

            @Override
            public void onFailure(Call<List<CourseSchema>> call, Throwable t) {
                // Network and conversion errors land here and show the same toast as a missing
                // body.
                Toast.makeText(mContext, "Some error occurred", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
