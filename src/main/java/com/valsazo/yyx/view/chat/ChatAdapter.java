/*
 * Shows device console messages as a chat list. insertInfo appends a message and animates only the
 * new row. Each message's send flag picks the right-hand layout for sent messages or the left-hand
 * one for received messages, and both layouts bind into the same Holder, which keeps only the text
 * view.
 */
package com.valsazo.yyx.view.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valsazo.yyx.databinding.VhChatLeftLayoutBinding;
import com.valsazo.yyx.databinding.VhChatRightLayoutBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The device console as a chat: what was sent on the right, what came back on the left.
 */
public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.Holder> {
    /**
     * These two values are the view types that keep the sent and received layouts in separate
     * recycle pools.
     */
    private static final int RECEIVED = 0, SENT = 1;
    private final Context context;
    private final List<ChatInfo> infos = new ArrayList<>();

    public ChatAdapter(Context context) {
        this.context = context;
    }

    public void insertInfo(ChatInfo info) {
        // The third message gets position 2, so only that row is inserted and the existing rows
        // are not rebound.
        infos.add(info);
        notifyItemInserted(infos.size() - 1);
    }

    @Override
    public int getItemCount() {
        return infos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from the message at the position, so a message always gets the layout
        // that matches its direction.
        return infos.get(position).isSend() ? SENT : RECEIVED;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Any type other than SENT falls through to the received layout.
        if (viewType == SENT) {
            VhChatRightLayoutBinding binding = VhChatRightLayoutBinding.inflate(inflater, parent, false);
            return new Holder(binding.getRoot(), binding.content);
        }
        VhChatLeftLayoutBinding binding = VhChatLeftLayoutBinding.inflate(inflater, parent, false);
        return new Holder(binding.getRoot(), binding.content);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The same binding works for both types because each layout exposes its text as content.
        holder.content.setText(infos.get(position).getContent());
    }

    /**
     * Holds only the text view, so rebinding a row never searches the view tree.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final TextView content;

        Holder(android.view.View itemView, TextView content) {
            super(itemView);
            this.content = content;
        }
    }
}
