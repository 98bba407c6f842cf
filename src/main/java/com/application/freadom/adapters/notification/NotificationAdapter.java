/*
 * Shows notifications as rows with an optional image, a title, a description and the creation time
 * written as time elapsed. The list is set through updateList and each row is filled from the item
 * at its position.
 */
package com.application.freadom.adapters.notification;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.application.freadom.R;
import com.application.freadom.controller.database.entity.home.NotificationDetail;
import com.application.freadom.utils.ImageUtils;
import com.application.freadom.utils.Utils;

import java.util.List;

/**
 * Has no list until updateList is called, and getItemCount returns 0 while the list is null.
 */
public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {
    private Context context;
    private List<NotificationDetail> list;

    public NotificationAdapter(Context context) {
       this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder;
        View mView = LayoutInflater.from(context).inflate(R.layout.notification_list_layout, null);
        viewHolder = new ViewHolder(mView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        NotificationDetail notificationDetail = list.get(position);
        // The image view is GONE when the URL is empty, so the row collapses instead of leaving a
        // blank slot; otherwise the image loads with a white profile placeholder and a fade-in.
        if (Utils.isNotEmpty(notificationDetail.getNotificationImage())) {
            holder.ivNotification.setVisibility(View.VISIBLE);
            ImageUtils.loadImageWithAnimation(context, notificationDetail.getNotificationImage(), R.drawable.ic_profile_white, R.anim.imagefadein_animation, holder.ivNotification);
        } else {
            holder.ivNotification.setVisibility(View.GONE);
        }
        Utils.setTextView(holder.tvTitle, notificationDetail.getTitle());
        Utils.setTextView(holder.tvDescription, notificationDetail.getDescription());
        // An empty creation time gives an empty label, so it is never passed to the elapsed-time
        // formatter.
        Utils.setTextView(holder.tvTime, Utils.isNotEmpty(notificationDetail.getCreatedAt()) ? Utils.getTimeInAgoFormat(notificationDetail.getCreatedAt()) : "");
    }

    @Override
    public int getItemCount() {
        return (list != null) ? list.size() : 0;
    }

    /**
     * Takes the caller's list as it is and refreshes every row.
     */
    public void updateList(List<NotificationDetail> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Holds the row's text and image views, looked up once at creation.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle, tvDescription, tvTime;
        private ImageView ivNotification;

        public ViewHolder(View mView) {
            super(mView);
            tvTitle = mView.findViewById(R.id.tv_title);
            tvDescription = mView.findViewById(R.id.tv_description);
            tvTime = mView.findViewById(R.id.tv_time);
            ivNotification = mView.findViewById(R.id.ivNotification);
        }
    }
}
