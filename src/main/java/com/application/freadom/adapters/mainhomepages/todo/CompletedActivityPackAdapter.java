/*
 * Shows a list of activity packs as cards, each with its name, description, background image,
 * completed-activity count, up to three achiever photos, an achiever count and an optional
 * unlock-point badge. Data arrives through updateList, which redraws every row. onBindViewHolder
 * fills each card from the pack at its position and stores that position as the card's tag. The
 * adapter is also the click handler for every card, so onClick reads the tag back and passes the
 * position, not the pack, to the listener.
 */
package com.application.freadom.adapters.mainhomepages.todo;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.application.freadom.R;
import com.application.freadom.controller.database.entity.home.ActivityPack;
import com.application.freadom.controller.database.entity.profile.User;
import com.application.freadom.listeners.AdapterResponseListener;
import com.application.freadom.utils.ImageUtils;
import com.application.freadom.utils.Utils;

import java.util.List;

/**
 * Stays empty until updateList is called, and getItemCount reports 0 until then.
 */
public class CompletedActivityPackAdapter extends RecyclerView.Adapter<CompletedActivityPackAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * Limits how many achiever photos are drawn per card and sets the offset for the "+ n" count
     * text.
     */
    private static final int MAX_PROFILE_PHOTO_SHOWN_COUNT  = 3;
    private Context context;
    private List<ActivityPack> list;
    private AdapterResponseListener listener;

    public CompletedActivityPackAdapter(Context context, AdapterResponseListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Keeps the caller's list reference and redraws every row, so later changes to that list
     * appear only after another notify call.
     */
    public void updateList(List<ActivityPack> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder;
        View itemLayoutView = LayoutInflater.from(context).inflate(R.layout.list_row_individual_activity, parent, false);
        viewHolder = new ViewHolder(itemLayoutView);
        // Shows the counter and star once, when the holder is created; binding never hides them,
        // so recycled rows keep them visible.
        viewHolder.tvCompletedActivityCount.setVisibility(View.VISIBLE);
        viewHolder.ivCompletedStar.setVisibility(View.VISIBLE);
        // One listener instance serves all rows; the row is told apart only by the tag set in
        // onBindViewHolder.
        viewHolder.rlActivityPackContainer.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ActivityPack activityPack = list.get(position);

        // Stores the adapter position as an Integer, which onClick forwards unchanged to the
        // listener.
        holder.rlActivityPackContainer.setTag(position);
        holder.tvActivityPackName.setText(activityPack.getName());
        holder.tvActivityPackDescription.setText(activityPack.getDescription());

        ImageUtils.loadImageWithAnimation(context, activityPack.getImage(), (R.drawable.img_activity_default_placeholder),
                R.anim.imagefadein_animation, holder.ivActivityThemeBg);

        // Example: 2 of 5 completed gives "2/5 Activities completed"; a total of 0 gives "No
        // Activities" whatever the completed count is.
        if (activityPack.getTotalActivities() > 0) {
            holder.tvCompletedActivityCount.setText(activityPack.getCompletedActivities() + "/" + activityPack.getTotalActivities() + " Activities completed");
        } else {
            holder.tvCompletedActivityCount.setText("No Activities");
        }

        // INVISIBLE rather than GONE keeps the achiever row's space, so cards with and without
        // achievers stay the same height.
        holder.llAchieverDetails.setVisibility((activityPack.getTopAchievers() == null || activityPack.getTopAchievers().size() <= 0)
                                                ? View.INVISIBLE : View.VISIBLE);

        // Runs even when the list is null or empty so that photos from a recycled row are cleared.
        setAchieversDetails(activityPack.getTopAchievers(), holder.flTopAchievers);

        // Example: 7 achievers gives "+ 4", which counts the ones beyond the three photos; 3 or
        // fewer gives the plain number, so 0 gives "0".
        String achieverCountText = (activityPack.getTotalAchievers() > MAX_PROFILE_PHOTO_SHOWN_COUNT)
                ? ("+ " + (activityPack.getTotalAchievers() - MAX_PROFILE_PHOTO_SHOWN_COUNT))
                : ("" + activityPack.getTotalAchievers());

        holder.tvPeopleCompletedCount.setText(achieverCountText+" Unlocked this");

        // The badge is removed with GONE when the pack has no positive unlock point.
        if (activityPack.getUnlockPoint()>0) {
            holder.llFreadomPointContainer.setVisibility(View.VISIBLE);
            holder.tvFreadomPoints.setText(String.valueOf(activityPack.getUnlockPoint()));
        } else {
            holder.llFreadomPointContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return (list != null) ? list.size() : 0;
    }

    @Override
    public void onClick(View view) {
        // Only the card container is handled; clicks from any other view id are ignored.
        switch (view.getId()) {
            case R.id.rl_activity_container:
                // A null tag is skipped, so a click before binding is not forwarded.
                if (listener != null && view.getTag() != null) {
                    listener.onAdapterResponded(view.getTag());
                }
                break;
        }

    }

    /**
     * Looks up the row's views once so that binding does not search the layout again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private CardView rlActivityPackContainer;
        private ImageView ivActivityThemeBg, ivCompletedStar;
        private TextView  tvActivityPackName, tvActivityPackDescription, tvCompletedActivityCount,
                tvPeopleCompletedCount, tvFreadomPoints;
        private LinearLayout llAchieverDetails, llFreadomPointContainer;
        private FrameLayout flTopAchievers;

        public ViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            rlActivityPackContainer = (CardView) itemLayoutView.findViewById(R.id.rl_activity_container);
            ivActivityThemeBg = (ImageView) itemLayoutView.findViewById(R.id.iv_activity_bg);
            ivCompletedStar   = (ImageView) itemLayoutView.findViewById(R.id.iv_completed_star);
            tvActivityPackName = (TextView) itemLayoutView.findViewById(R.id.tv_activity_name);
            tvActivityPackDescription = (TextView) itemLayoutView.findViewById(R.id.tv_activity_genre);
            tvCompletedActivityCount = (TextView) itemLayoutView.findViewById(R.id.tv_completed_activity_count);
            llAchieverDetails = (LinearLayout) itemLayoutView.findViewById(R.id.ll_user_count);
            flTopAchievers = (FrameLayout) itemLayoutView.findViewById(R.id.fl_top_achievers);
            tvPeopleCompletedCount = (TextView) itemLayoutView.findViewById(R.id.tv_people_completed_count);
            tvFreadomPoints  = (TextView) itemLayoutView.findViewById(R.id.tv_freadom_point);
            llFreadomPointContainer = (LinearLayout) itemLayoutView.findViewById(R.id.ll_freadom_point_container);
        }
    }

    /**
     * Rebuilds the stacked photo row from the first three achievers, right-aligned, loading each
     * image as a circle with a grey placeholder.
     */
    private void setAchieversDetails(List<User> achievers, FrameLayout flContainer) {
        // Recycled holders still carry the previous item's photos
        flContainer.removeAllViews();
        if (achievers != null && achievers.size() > 0) {
            for (int i= 0; i< achievers.size() && i<MAX_PROFILE_PHOTO_SHOWN_COUNT; i++) {
                // Inflated without a parent, so the view has no layout params until addView gives
                // it FrameLayout defaults.
                View mView = LayoutInflater.from(context).inflate(R.layout.item_user_profile_photo, null);
                ImageView ivUserProfilePhoto = mView.findViewById(R.id.iv_user_profile_photo);
                ImageView ivBorderPhoto = mView.findViewById(R.id.iv_border_photo);
                // Must come before getLayoutParams below, because the cast needs the FrameLayout
                // params that addView assigns.
                flContainer.addView(mView);
                // Tints the border's background white through SRC_IN, which keeps the drawable's
                // shape and replaces its color.
                ivBorderPhoto.getBackground().setColorFilter(context.getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mView.getLayoutParams();
                layoutParams.gravity = Gravity.RIGHT;
                // Photo 0 sits flush right, and every later photo is placed 16dp in from the right
                // edge.
                if (i > 0)   layoutParams.rightMargin = Utils.dpToPx(16);
                mView.setLayoutParams(layoutParams);
                ImageUtils.loadCircleImageWithAnimation(context, achievers.get(i).getImage(), R.drawable.xml_circle_grey,
                        R.anim.imagefadein_animation, ivUserProfilePhoto);
            }
        }
    }


}
