/*
 * Shows a fixed set of ten multiple-choice rows from the practise_paper_adapter layout, each a
 * radio group of four answer buttons. Answers are held in the adapter's choices map, keyed by row
 * position, which outlives the recycled row views. Each bind restores that position's stored
 * answer and then attaches a listener that records later changes under the same position. Clicking
 * any answer while the group reports nothing checked shows a short toast.
 */
package com.sydezo.academy.Adapters;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydezo.academy.R;

public class Question_Paper_Adapter extends RecyclerView.Adapter<Question_Paper_Adapter.My_View_Holder> {
    Context context;
    /**
     * Maps a row position to the view id of its checked button; a position with no entry counts as
     * unanswered, which the default of -1 in the lookup expresses.
     */
    private final SparseIntArray choices = new SparseIntArray();
    public Question_Paper_Adapter(Context context) {
        this.context=context;

    }
    @NonNull
    @Override
    public My_View_Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.practise_paper_adapter,parent,false);
        My_View_Holder myViewHolder=new My_View_Holder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull My_View_Holder holder, int position) {
        // The listeners are set again on every bind and replace those left by the view's previous
        // position. The group shows the answer stored for this position (-1 clears it), and each
        // change is stored under this position, so a reused row never shows another row's choice.
        holder.radio_group.setOnCheckedChangeListener(null);
        holder.radio_group.check(choices.get(position, -1));
        holder.radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Stores the checked button's view id rather than an index from 0 to 3, so values
                // read back are R.id values; position is the one captured at this bind.
                choices.put(position, checkedId);
            }
        });
        // Each of the four answer buttons gets the same handler: when the group reports -1,
        // meaning no button is checked, a short toast is shown.
        holder.answer_one_radio.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (holder.radio_group.getCheckedRadioButtonId() == -1) {
                    Toast.makeText(context,"Please select account type Patient or Doctor", Toast.LENGTH_SHORT).show();
                }
            }
        });
        holder.answer_two_radio.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (holder.radio_group.getCheckedRadioButtonId() == -1) {
                    Toast.makeText(context,"Please select account type Patient or Doctor", Toast.LENGTH_SHORT).show();
                }
            }
        });
        holder.answer_three_radio.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                if (holder.radio_group.getCheckedRadioButtonId() == -1) {
                    Toast.makeText(context,"Please select account type Patient or Doctor", Toast.LENGTH_SHORT).show();
                }
            }
        }); holder.answer_four_radio.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (holder.radio_group.getCheckedRadioButtonId() == -1) {
                    Toast.makeText(context,"Please select account type Patient or Doctor", Toast.LENGTH_SHORT).show();
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // The count is fixed at ten whatever data exists, so positions 0 to 9 are the only keys
        // choices can receive.
        return 10;
    }

    public class My_View_Holder extends RecyclerView.ViewHolder {
        RadioGroup radio_group;
        RadioButton answer_one_radio,answer_two_radio,answer_three_radio,answer_four_radio;
        /**
         * Looks up the group and its four buttons once; onBindViewHolder relies on all five being
         * present in the layout.
         */
        public My_View_Holder(@NonNull View itemView) {
            super(itemView);
            radio_group=itemView.findViewById(R.id.radio_group);
            answer_one_radio=itemView.findViewById(R.id.answer_one_radio);
            answer_two_radio=itemView.findViewById(R.id.answer_two_radio);
            answer_three_radio=itemView.findViewById(R.id.answer_three_radio);
            answer_four_radio=itemView.findViewById(R.id.answer_four_radio);

        }
    }
}
