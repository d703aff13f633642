/*
 * Loads the director's message from the server when the view is created and shows it in a single
 * text view. get_director_message blocks the screen with a non-cancelable progress dialog and
 * queues the Retrofit call. The callback dismisses the dialog on every outcome, then either writes
 * the text or reports the problem by toast.
 */
package com.sydezo.academy.Fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.sydezo.academy.Models.Director_Message_Model;
import com.sydezo.academy.Models.Director_Response;
import com.sydezo.academy.Network.Api_client;
import com.sydezo.academy.R;

import java.io.IOException;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Directer_Message_About extends Fragment {

    TextView all_values;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_directer__message__about, container, false);
        all_values=v.findViewById(R.id.all_values);
        // Runs on every onCreateView after all_values is found, so recreating the view repeats the
        // network request.
        get_director_message();
        return v;
    }

    private void get_director_message() {
        // The dialog cannot be cancelled, so the user waits until onResponse or onFailure
        // dismisses it. onResponse dismisses it first thing, which makes its later dismiss calls
        // repeats.
        final ProgressDialog pd = new ProgressDialog(getActivity());
        pd.setCancelable(false);
        pd.setMessage("loading...");
        pd.show();
        Call<Director_Message_Model> call= Api_client.getClient().getDirector_messages();
        call.enqueue(new Callback<Director_Message_Model>() {
            @Override
            public void onResponse(Call<Director_Message_Model> call, Response<Director_Message_Model> response) {
                pd.dismiss();
                try {
                    if(response.isSuccessful()){
                        // String.valueOf turns the status into text whatever its declared type, so
                        // both true and True count as success. Any other status text is shown to
                        // the user as a toast.
                        String message= String.valueOf(response.body().getStatus());
                        if (message.equals("true")||message.equals("True")){
                            List<Director_Response> director_responses=response.body().getResult();
                            // Each item overwrites the text, so only the last item's value stays
                            // visible. An empty list leaves the layout's initial text.
                            for (int i=0;i<director_responses.size();i++){
                                String value=director_responses.get(i).getValue();

                                all_values.setText(value);
                            }

                            pd.dismiss();
                        }else{
                            Toast.makeText(getActivity(),message, Toast.LENGTH_LONG).show();
                            pd.dismiss();
                        }

                    }else{
                        try {
                            // The error body is parsed as JSON and its message field is toasted
                            // before the status-code toast. If the body is not JSON or has no
                            // message field, the exception skips the switch and its own message is
                            // toasted instead.
                            JSONObject jObjError = new JSONObject(response.errorBody().string());
                            Toast.makeText(getActivity(), jObjError.getString("message"), Toast.LENGTH_LONG).show();
                            // Codes without a case fall to default and still get a generic toast
                            // after the server's own message.
                            switch (response.code()) {
                                case 400:
                                    Toast.makeText(getActivity(), "The server did not understand the request.", Toast.LENGTH_SHORT).show();
                                    break;
                                case 404:
                                    Toast.makeText(getActivity(), "The server can not find the requested page.", Toast.LENGTH_SHORT).show();
                                    break;
                                case 401:
                                    Toast.makeText(getActivity(), "Unauthorized The requested page needs a username and a password.", Toast.LENGTH_SHORT).show();
                                    break;
                                case 500:
                                    Toast.makeText(getActivity(), "Internal Server Error..", Toast.LENGTH_SHORT).show();
                                    break;
                                case 503:
                                    Toast.makeText(getActivity(), "Service Unavailable..", Toast.LENGTH_SHORT).show();
                                    break;

                                case 504:
                                    Toast.makeText(getActivity(), "Gateway Timeout..", Toast.LENGTH_SHORT).show();
                                    break;

                                case 511:
                                    Toast.makeText(getActivity(), "Network Authentication Required ..", Toast.LENGTH_SHORT).show();
                                    break;

                                default:
                                    Toast.makeText(getActivity(), "unknown error", Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {
                            Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_LONG).show();

                        }
                    }
                } catch (Exception e) {
                    // Anything thrown while handling the response ends here, such as a null body
                    // on a successful code. The activity check matters because Toast needs a
                    // context, and there is none once the fragment is detached.
                    e.printStackTrace();
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), "unknown error", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<Director_Message_Model> call, Throwable t) {
                // Retrofit reports network trouble as an IOException. Other throwables come from
                // things like response conversion, and both paths dismiss the dialog. Once the user
                // has left the fragment there is no activity to toast on, so only the dialog goes.
                if (getActivity() == null) {
                    pd.dismiss();
                }
                else if (t instanceof IOException) {
                    Toast.makeText(getActivity(), "This is an actual network failure :( inform the user and possibly retry)", Toast.LENGTH_SHORT).show();
                    pd.dismiss();
                }
                else {
                    Log.e("conversion issue", String.valueOf(t.getMessage()));
                    Toast.makeText(getActivity(), "Please Check your Internet Connection....", Toast.LENGTH_SHORT).show();
                    pd.dismiss();

                }
            }

        });
    }
}
