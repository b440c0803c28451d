/*
 * Shows a chat-style conversation in a RecyclerView, one row per MessageBean, with a person layout
 * or a machine layout chosen by each bean's isIsmachine flag. getItemViewType picks the type,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder writes the bean's content
 * into that holder's TextView. The adapter reads the list it was given by reference and never
 * changes it, so callers update that list and then call notifyAlls or addItems.
 */
package com.cyratra.voicesystem.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyratra.voicesystem.R;
import com.cyratra.voicesystem.bean.MessageBean;

import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int MESSAGE_TYPE_IS_PERSON = 0;

    private static final int MESSAGE_TYPE_IS_MACHINE = 1;

    private Context mContext = null;

    private List<MessageBean> messageList;

    private LayoutInflater mLayoutInflater = null;

    /**
     * message must not be null, since getItemCount and the bind methods use it without a check.
     */
    public MessageAdapter(Context mContext, List<MessageBean> message) {
        this.mContext = mContext;
        this.messageList = message;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        mLayoutInflater = LayoutInflater.from(mContext);
        switch (viewType) {
            case MESSAGE_TYPE_IS_PERSON:
                return new PersonViewHolder(
                        mLayoutInflater
                                .inflate(R.layout.person_message_item, viewGroup, false));
            case MESSAGE_TYPE_IS_MACHINE:
                return new MachineViewHolder(
                        mLayoutInflater
                                .inflate(R.layout.machine_message_item, viewGroup, false));
        }
        // Reached only for a view type other than the two that getItemViewType returns.
        return null;
    }

    public void notifyAlls() {
        if (messageList != null) {
            notifyDataSetChanged();
        }
    }

    /**
     * Does not add messageBean to the list; it only reports the last position as inserted, so the
     * bean must already be appended to the shared list. With 5 messages it notifies position 4. A
     * null bean causes no notification.
     */
    public void addItems(MessageBean messageBean) {
        if (messageBean != null) {
            if (messageList != null) {
                notifyItemInserted(messageList.size() - 1);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Any holder that is not a PersonViewHolder is cast to MachineViewHolder, which holds
        // because onCreateViewHolder builds only these two types.
        if (viewHolder instanceof PersonViewHolder) {
            ((PersonViewHolder) viewHolder)
                    .tv_person_message.setText(messageList.get(position).getContent());
        } else {
            ((MachineViewHolder) viewHolder)
                    .tv_machine_message.setText(messageList.get(position).getContent());
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position,
            @NonNull List<Object> payloads) {
        // Both branches rebind fully, so payloads from partial change notifications are ignored.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        return messageList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // isIsmachine true selects the machine layout; false selects the person layout.
        if (messageList.get(position).isIsmachine()) {
            return MESSAGE_TYPE_IS_MACHINE;
        } else {
            return MESSAGE_TYPE_IS_PERSON;
        }
    }

    public class PersonViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_person_message;

        public PersonViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_person_message = itemView.findViewById(R.id.person_text);
        }
    }

    public class MachineViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_machine_message;

        public MachineViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_machine_message = itemView.findViewById(R.id.machine_text);
        }
    }
}
